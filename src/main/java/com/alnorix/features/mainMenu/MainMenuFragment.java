/*
 * Shows the main menu: the user's carts, login name and email, and entries for playlists, tracks,
 * settings, profile, support and logout. The fragment is the view for MainMenuPresenter. Once the
 * view exists it asks the presenter to load carts and stored user data. The presenter calls back
 * through IMainMenu with results, errors and loading state. The presenter is injected with objects
 * built around the host Activity, and network actions show a bottom-sheet error instead while
 * offline. Child screens are pushed with a depth one greater than this fragment's own count.
 */
package com.alnorix.features.mainMenu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnorix.R;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.MainMenuFragmentBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.login.LoginActivity;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.cartDetails.CartDetailsFragment;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.adapter.CartAdapter;
import com.alnorix.features.mainMenu.settings.SettingsFragment;
import com.alnorix.features.playerList.PlayerListFragment;
import com.alnorix.features.trackList.TrackListFragment;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.network.TokenHandler;
import com.alnorix.shared.Constants;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.NetworkManager;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.util.List;

public class MainMenuFragment extends PresentedFragment<MainMenuPresenter> implements MainMenuPresenter.IMainMenu, View.OnClickListener {
    private MainMenuFragmentBinding binding;
    private MainMenuPresenter presenter;
    private BottomSheetDialog errorMessageDialog;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private CartAdapter cartAdapter;
    private InitialUserData initialUserData;
    /**
     * Original layout params of the cart list, saved the first time the list is capped so they can
     * be restored later; null until then.
     */
    private ViewGroup.LayoutParams recyclerCartParams;
    /**
     * Navigation depth of this screen, read from the arguments; every pushed child gets fragCount
     * + 1.
     */
    int fragCount;


    public static MainMenuFragment newInstance(int fragCount) {
        MainMenuFragment fragment = new MainMenuFragment();
        Bundle args = new Bundle();
        // The key "com.alnorix" must match the getInt in onCreateView, or fragCount silently
        // stays 0.
        args.putInt("com.alnorix", fragCount);
        fragment.setArguments(args);
        return fragment;
    }

    public MainMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps binding while the Activity stays the same. That is why
        // onCreateView inflates only when binding is null.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // On a configuration change the Activity is rebuilt, so the old binding and saved params
        // are dropped and onCreateView inflates against the new Activity. When the view is torn
        // down for any other reason, both are kept and reused.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            binding = null;
            recyclerCartParams = null;
        }
    }

    @Override
    protected MainMenuPresenter onCreatePresenter() {
        // Keeps its own reference so onViewCreated and the click handlers can call the presenter
        // directly.
        presenter = new MainMenuPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, MainMenuPresenter presenter) {
        // Each injection builds a new component whose module holds the current Activity, so the
        // rest service and data store use that Activity as their context.
        DaggerMainMenuPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .mainMenuApplicationModule(new MainMenuApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.main_menu_fragment, container, false);

            // Arguments are read only on the first inflate; a reused binding keeps the fragCount
            // already read.
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
            }
        }
        ((MainActivity) getActivity()).hideMusicMenu();
        // The error sheet is rebuilt on every view creation so it belongs to the current context.
        // Every error path writes into dialogErrorMessageBinding before showing it.
        setErrorDialog(inflater, container);
        return binding.getRoot();
    }

    private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_message, container, false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageDialog.dismiss();
            }
        });
        errorMessageDialog = new BottomSheetDialog(getContext());
        // Back presses and outside touches don't dismiss the sheet; only the close button does.
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Carts load only when online. Offline, the error sheet shows instead and the cart list
        // keeps whatever it showed before.
        if (NetworkManager.isNetworkConnected(getActivity())) {
            presenter.getCarts();
        } else {
            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
            errorMessageDialog.show();
            // Stretches the sheet's window to full width and content height; the same two steps
            // follow every show in this class.
            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Stored user data is read whether or not there is a network, since it comes from a local
        // file.
        presenter.getUserData();

        binding.llSetting.setOnClickListener(this);
        binding.accountProfile.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.playlist.setOnClickListener(this);
        binding.myTracks.setOnClickListener(this);
        binding.llContactUs.setOnClickListener(this);
    }

    @Override
    public void showDialog() {
        // Both loading calls are static, so they act on the shared LoadingDialog rather than on a
        // dialog owned by this fragment.
        LoadingDialog.showDialog();
    }

    @Override
    public void showError(String message) {
        dialogErrorMessageBinding.messageTxt.setText(message);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    @Override
    public void showCart(List<Cart> carts) {
        // Null and empty lists both show the "no cart" text and clear the list view's adapter.
        if (carts != null && carts.size() != 0) {
            binding.noCartTv.setVisibility(View.GONE);
            // A new adapter and layout manager are set on every call, replacing the previous list
            // and its click listener.
            cartAdapter = new CartAdapter(getActivity(), carts);
            binding.recyclerCart.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerCart.setAdapter(cartAdapter);
            cartAdapter.setClickListener(new CartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cart) {
                    // Tapping a cart opens its details one level deeper. Nothing happens if no
                    // navigation host is attached.
                    if (mFragmentNavigation != null) {
                        mFragmentNavigation.pushFragment(CartDetailsFragment.newInstance(fragCount + 1, cart));
                    }
                }

                @Override
                public void onClickOption(int position, View view, Cart cart) {
                    // The option button makes this cart the default. The presenter's reply to that
                    // request redraws the list through showCart.
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.makeDefaultCart(cart.getId());
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            });
        } else {
            binding.noCartTv.setVisibility(View.VISIBLE);
            binding.recyclerCart.setAdapter(null);
        }

        // Cap the list height when there are more than five carts
        if (carts != null && carts.size() > 5) {
            // Saved only once, so the stored params are always the list's original ones, never the
            // capped ones. Example: 7 carts saves the original params and sets the height to 470;
            // a later result of 3 carts restores the original params.
            if (recyclerCartParams == null) {
                recyclerCartParams = binding.recyclerCart.getLayoutParams();
            }
            // Works only while the list's parent is a RelativeLayout. The 470 height is in pixels,
            // not dp.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 470);
            binding.recyclerCart.setLayoutParams(param);
        } else if (recyclerCartParams != null) {
            binding.recyclerCart.setLayoutParams(recyclerCartParams);
        }
    }

    @Override
    public void setUserProfile(InitialUserData initialUserData) {
        this.initialUserData = initialUserData;
        // Empty fields leave the current text in place, so a missing email doesn't blank the view;
        // getUser must not return null here.
        if (!TextUtils.isEmpty(initialUserData.getUser().getEmail()))
            binding.userEmailTv.setText(initialUserData.getUser().getEmail());
        if (!TextUtils.isEmpty(initialUserData.getUser().getLogin()))
            binding.userNameTv.setText(initialUserData.getUser().getLogin());
    }

    @Override
    public void logedout() {
        ((MainActivity) getActivity()).stopPlayer();
        // Turns off the easter egg mode and clears its URL, so neither outlives the logged-out
        // session.
        if (Constants.EASTER_EGG_ENABLE) {
            Constants.EASTER_EGG_ENABLE = false;
            Constants.EASTER_EGG_API_URL = "";
        }
        // The access token is removed before the login screen starts.
        new TokenHandler(getContext()).removeAccessToken();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK ends the current task, so Back cannot return to the menu after
        // logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The IDs match the views wired in onViewCreated; a click from any other view does
        // nothing.
        switch (v.getId()) {
            case R.id.playlist:
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(PlayerListFragment.newInstance(fragCount + 1));
                }
                break;
            case R.id.logout:
                // Logout needs the server call, so offline it only shows the error and the user
                // stays logged in.
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    presenter.logout();
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            case R.id.my_tracks:
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(TrackListFragment.newInstance(fragCount + 1));
                }
                break;
            case R.id.llSetting:
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SettingsFragment.newInstance(fragCount + 1));
                }
                break;
            case R.id.account_profile:
                if (initialUserData != null) {
                    // Only works after the profile has loaded. The profile path is appended to
                    // ALNORIX_URL as is.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.ALNORIX_URL + initialUserData.getAddresses().getProfile()));
                    startActivity(browserIntent);
                }
                break;
            case R.id.llContactUs:
                // The support identity uses the stored login and email when the profile has
                // loaded; otherwise it is an anonymous identity named Generic.
                if (initialUserData != null) {
                    Identity identity = new AnonymousIdentity.Builder()
                            .withNameIdentifier(initialUserData.getUser().getLogin())
                            .withEmailIdentifier(initialUserData.getUser().getEmail())
                            .build();
                    ZendeskConfig.INSTANCE.setIdentity(identity);
                } else {
                    Identity identity = new AnonymousIdentity.Builder()
                            .withNameIdentifier("Generic")
                            .build();
                    ZendeskConfig.INSTANCE.setIdentity(identity);
                }

                // Every support request opened from here carries the same fixed subject.
                BaseZendeskFeedbackConfiguration config = new BaseZendeskFeedbackConfiguration() {
                    @Override
                    public String getRequestSubject() {
                        return "App Ticket";
                    }
                };

                ContactZendeskActivity.startActivity(getActivity(), config);
                break;
        }
    }
}
