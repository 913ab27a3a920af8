/*
 * Drives a settings screen with two tabs, audio formats and carts, and hands every network action
 * to SettingsPresenter, which calls back into setAudioFormats, setCarts, showError and the
 * loading-dialog hooks. onCreateView builds three dialogs each time it runs: a cart-options
 * dialog, an add-or-rename dialog shared by both cart flows, and a bottom-sheet error dialog
 * reused for every offline or server message. The fields currentCartId, currentCartName and
 * newCartIsDefault carry state from a list click, through the dialog it opens, to the button that
 * finally calls the presenter. Every network call is first checked with
 * NetworkManager.isNetworkConnected; when offline, the error sheet shows the no-connection text
 * instead.
 */
package com.alnorix.features.mainMenu.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogCartOptionsBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.SettingsFragmentBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.mainMenu.settings.adapter.AudioFormatAdapter;
import com.alnorix.features.mainMenu.settings.adapter.SettingCartAdapter;
import com.alnorix.features.mainMenu.settings.model.AudioFormatResponse;
import com.alnorix.features.mainMenu.settings.model.FormatsItem;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.NetworkManager;

import java.util.List;

public class SettingsFragment extends PresentedFragment<SettingsPresenter> implements SettingsPresenter.ISettingActivity, View.OnClickListener {
    private SettingsFragmentBinding binding;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private DialogCartOptionsBinding dialogCartOptionsBinding;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    /**
     * cartOptionDialog opens from a cart row's option click; addNewCartDialog serves both "add"
     * and "rename", told apart by the tag on its create button.
     */
    private Dialog cartOptionDialog, addNewCartDialog;
    private BottomSheetDialog errorMessageDialog;
    /**
     * Mirrors the make-default switch in the add dialog and is read only when an "add" is
     * submitted; every close or submit path resets it to false.
     */
    private boolean newCartIsDefault = false;
    /**
     * Id of the cart whose options were last opened; -1 until a row's option is clicked, and
     * rename, make-default and delete read it afterwards.
     */
    private int currentCartId = -1;
    /**
     * Prefills the name field when the rename dialog opens.
     */
    private String currentCartName = "";
    /**
     * Navigation depth read from the arguments; the search button pushes SearchFragment with this
     * value plus one.
     */
    int fragCount;

    private SettingsPresenter presenter;

    /**
     * Stores fragCount under the "com.alnorix" key, which onCreateView reads back the first
     * time it inflates the layout.
     */
    public static SettingsFragment newInstance(int fragCount) {
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putInt("com.alnorix", fragCount);
        settingsFragment.setArguments(args);
        return settingsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the layout is inflated and fragCount is
        // read only on the first call; the dialogs below are rebuilt on every call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
            if (getArguments() != null) {
                fragCount = getArguments().getInt("com.alnorix");
            }
        }
        // Must run before onViewCreated, which may show errorMessageDialog right away when there
        // is no connection.
        setErrorDialog(inflater, container);
        // All cart-option buttons route to this fragment's onClick, which tells them apart by view
        // id.
        dialogCartOptionsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_cart_options, container, false);
        dialogCartOptionsBinding.renameCartBtn.setOnClickListener(this);
        dialogCartOptionsBinding.makeDefaultBtn.setOnClickListener(this);
        dialogCartOptionsBinding.deleteCartBtn.setOnClickListener(this);
        dialogCartOptionsBinding.cancelBtn.setOnClickListener(this);
        cartOptionDialog = new Dialog(getContext());
        cartOptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cartOptionDialog.setContentView(dialogCartOptionsBinding.getRoot());

        dialogAddNewCartBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_new_cart, container, false);
        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the name error once more than one character is typed; the submit check in
                // onClick trims the text before comparing, so "a " still fails there.
                if (s.length() > 1) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addNewCartDialog = new Dialog(getContext());
        addNewCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so it closes only through close_add_cart_btn or a valid submit, and both
        // of those reset the dialog state.
        addNewCartDialog.setCancelable(false);
        addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());

        binding.audioFormatRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.audioFormatRecycleView.setHasFixedSize(true);

        binding.cartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.cartRecycleView.setHasFixedSize(true);

        binding.audioBtn.setOnClickListener(this);
        binding.cartsBtn.setOnClickListener(this);
        binding.addNewCartBtn.setOnClickListener(this);
        binding.titleLayout.backNavBtn.setOnClickListener(this);
        binding.titleLayout.titleTv.setText(getResources().getString(R.string.settings));
        binding.titleLayout.toolbarSearch.setOnClickListener(this);

        // Keeps the label and newCartIsDefault in step with the switch; setChecked calls in
        // onClick also fire this listener whenever the checked state changes.
        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                    newCartIsDefault = true;
                } else {
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
            }
        });
        binding.versionNameTv.setText(getString(R.string.alnorix_version) + " 2.2.2");
        return binding.getRoot();
    }

    /**
     * Builds the single bottom sheet used for both no-connection and server error messages;
     * callers set messageTxt before show.
     */
    private void setErrorDialog(LayoutInflater inflater, final ViewGroup container) {
        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_message, container, false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageDialog.dismiss();
            }
        });

        errorMessageDialog = new BottomSheetDialog(this.getContext());
        // Not cancelable, so the close button is the only way to dismiss it.
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    /**
     * Loads audio formats as soon as the view exists, so the audio tab has data without a tap;
     * uses presenter, which is assigned in onCreatePresenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (NetworkManager.isNetworkConnected(getActivity())) {
            presenter.getAudioFormats();
        } else {
            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
            errorMessageDialog.show();
            // The window is sized after show so the sheet spans the full width and wraps its
            // content height; the same pattern follows each dialog show below.
            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void showDialog() {
        LoadingDialog.showDialog();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    @Override
    public void showError(String errorMessage) {
        dialogErrorMessageBinding.messageTxt.setText(errorMessage);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Keeps its own reference so listeners and onClick can call the concrete presenter methods.
     */
    @Override
    protected SettingsPresenter onCreatePresenter() {
        presenter = new SettingsPresenter(this);
        return presenter;
    }

    /**
     * Fills the presenter's injected EventBus and SettingsRestService, using the activity for
     * SettingsApplicationModule.
     */
    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, SettingsPresenter presenter) {
        DaggerSettingsPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .settingsApplicationModule(new SettingsApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    /**
     * Called by the presenter for both the fetch and the set result, so a new adapter replaces the
     * list after each format change.
     */
    @Override
    public void setAudioFormats(AudioFormatResponse audioFormatResponse) {
        if (audioFormatResponse != null) {
            final AudioFormatAdapter audioFormatAdapter = new AudioFormatAdapter(getContext(), audioFormatResponse);
            binding.audioFormatRecycleView.setAdapter(audioFormatAdapter);
            // Tapping a format sends its id to the server, and the reply comes back here to
            // rebuild the list.
            audioFormatAdapter.setClickListener(new AudioFormatAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, FormatsItem formatsItem) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.setAudioFormats(formatsItem.getId());
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            });
        } else {
            // Reached only on a null response; server error codes are already routed to showError
            // by the presenter.
            Toast.makeText(getContext(), "Audio format not found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called after fetch, add, rename, delete and make-default, each time replacing the adapter
     * with the returned list.
     */
    @Override
    public void setCarts(List<Cart> carts) {
        if (carts != null) {
            final SettingCartAdapter settingCartAdapter = new SettingCartAdapter(getContext(), carts);
            binding.cartRecycleView.setAdapter(settingCartAdapter);
            settingCartAdapter.setClickListener(new SettingCartAdapter.ItemClickListener() {
                @Override
                public void onClickOption(int position, View view, Cart cart) {
                    // Saved so that the rename, make-default and delete buttons, clicked later in
                    // the options dialog, know which cart to act on.
                    currentCartId = cart.getId();
                    currentCartName = cart.getName();
                    // Carts with id 0 or 1 never show delete, and make-default shows only if
                    // getDefault() is not 1; for any other cart a default cart shows neither
                    // button. Example: id 5 with getDefault() 0 shows both, id 1 with getDefault()
                    // 0 shows only make-default, id 7 with getDefault() 1 shows neither.
                    if (cart.getId() == 0 || cart.getId() == 1) {
                        dialogCartOptionsBinding.deleteCartBtn.setVisibility(View.GONE);
                        if (cart.getDefault() == 1) {
                            dialogCartOptionsBinding.makeDefaultBtn.setVisibility(View.GONE);
                        } else {
                            dialogCartOptionsBinding.makeDefaultBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (cart.getDefault() == 1) {
                            dialogCartOptionsBinding.makeDefaultBtn.setVisibility(View.GONE);
                            dialogCartOptionsBinding.deleteCartBtn.setVisibility(View.GONE);
                        } else {
                            dialogCartOptionsBinding.makeDefaultBtn.setVisibility(View.VISIBLE);
                            dialogCartOptionsBinding.deleteCartBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    cartOptionDialog.show();
                    cartOptionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // Plain row taps do nothing; only the option control opens the dialog.
                @Override
                public void onClickItem(int position, View view, Cart cart) {

                }
            });
        } else {
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Single handler for the screen, the cart-options dialog and the add/rename dialog, all of
        // which register this fragment as listener in onCreateView.
        switch (v.getId()) {
            case R.id.audio_btn:
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    presenter.getAudioFormats();
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The tab switches even when offline, leaving any previously loaded list in place.
                binding.cartLayout.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.VISIBLE);
                binding.addCartLayout.setVisibility(View.GONE);
                binding.cartsBtn.setTextColor(getResources().getColor(R.color.colorGray3));
                binding.audioBtn.setTextColor(getResources().getColor(R.color.colorBlue));
                break;
            case R.id.carts_btn:
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    presenter.getCarts();
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                binding.cartLayout.setVisibility(View.VISIBLE);
                binding.audioLayout.setVisibility(View.GONE);
                // The add-cart row is visible only while the carts tab is active.
                binding.addCartLayout.setVisibility(View.VISIBLE);
                binding.cartsBtn.setTextColor(getResources().getColor(R.color.colorBlue));
                binding.audioBtn.setTextColor(getResources().getColor(R.color.colorGray3));
                break;
            // Puts the shared dialog into "add" mode: the tag picks addCart on submit, the default
            // toggle is shown, and the name starts empty.
            case R.id.add_new_cart_btn:
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.createNewCartBtn.setTag("add");
                dialogAddNewCartBinding.makeDefaultLayout.setVisibility(View.VISIBLE);
                dialogAddNewCartBinding.createNewCartBtn.setText(R.string.create);
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
            // Resets the default flag and label so the next open starts clean; the error text is
            // also hidden.
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            // Tapping the row toggles the switch; setChecked also fires the switch listener, which
            // sets the same text and flag.
            case R.id.make_default_layout:
                if (newCartIsDefault) {
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                } else {
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(true);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                    newCartIsDefault = true;
                }
                break;
            case R.id.create_new_cart_btn:
                // Names shorter than two characters after trimming keep the dialog open with the
                // error shown. Example: "  a " trims to "a", length 1, so it is rejected; "ab"
                // passes.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                    break;
                }
                // The dialog closes before the connection check, so when offline the error sheet
                // replaces it and the typed name is not resubmitted.
                addNewCartDialog.dismiss();
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // The tag is always set before this dialog is shown, since it opens only from
                    // the add_new_cart_btn and rename_cart_btn cases.
                    if (dialogAddNewCartBinding.createNewCartBtn.getTag().equals("add")) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    } else if (dialogAddNewCartBinding.createNewCartBtn.getTag().equals("rename")) {
                        presenter.renameCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), currentCartId);
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Resets the dialog for its next use whether or not a request was sent.
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                break;
            case R.id.rename_cart_btn:
                cartOptionDialog.dismiss();
                // Reuses the add dialog in "rename" mode; the default toggle is hidden because
                // renameCart takes no default flag.
                dialogAddNewCartBinding.createNewCartBtn.setTag("rename");
                dialogAddNewCartBinding.makeDefaultLayout.setVisibility(View.GONE);
                dialogAddNewCartBinding.createNewCartBtn.setText(R.string.rename);
                dialogAddNewCartBinding.cartNameTxt.setText(currentCartName);
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.make_default_btn:
                cartOptionDialog.dismiss();
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // The -1 check skips the call if no cart's options were ever opened.
                    if (currentCartId != -1) {
                        presenter.makeDefaultCart(currentCartId);
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            // Delete is visible only for carts whose id is not 0 or 1 and that are not default,
            // per setCarts.
            case R.id.delete_cart_btn:
                cartOptionDialog.dismiss();
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (currentCartId != -1) {
                        presenter.deleteCart(currentCartId);
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            case R.id.cancel_btn:
                cartOptionDialog.dismiss();
                break;
            case R.id.toolbar_search:
                if (mFragmentNavigation != null) {
                    // mFragmentNavigation is checked first because the push depends on it being
                    // set.
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
                break;
        }
    }
}
