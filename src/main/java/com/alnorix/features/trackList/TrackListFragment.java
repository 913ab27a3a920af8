/*
 * Shows the user's tracks in a paged list and lets the user queue tracks for playback or add them
 * to a cart. The fragment asks TrackListPresenter for pages, carts and cart changes. The presenter
 * answers through the ITrackListCallback methods, which rebuild or extend the adapter, open the
 * cart picker or recolour the row whose button was tapped. Fields such as currentDataItem,
 * currentChildView and cpdId carry the tapped row and the target cart from the tap to the later
 * callback, so only one cart action is tracked at a time. Playback state comes from MainActivity
 * on view creation, on resume and through mainCallback, and is pushed into the adapter.
 */
package com.alnorix.features.trackList;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FragmentTrackListBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.trackList.adapter.TrackListAdapter;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.ExpanCollapseVerticallyAnimation;
import com.alnorix.utils.NetworkManager;
import com.alnorix.utils.customRealm.RealmInteger;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The host must be MainActivity, because view setup, onResume, the all button and the row
 * listeners all cast getActivity() to it.
 */
public class TrackListFragment extends PresentedFragment<TrackListPresenter>
        implements TrackListPresenter.ITrackListCallback, View.OnClickListener {

    private FragmentTrackListBinding binding;
    private TrackListPresenter presenter;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private BottomSheetDialog errorMessageDialog;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private Dialog addNewCartDialog;
    /**
     * Depth in the navigation stack, read from the arguments; the search fragment pushed from the
     * toolbar gets this value plus one.
     */
    private int fragCount;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stops the next page from being requested twice: the scroll listener clears it before a
     * request, and setTrackList sets it again only when a non-empty page arrives.
     */
    private boolean pagingFlag = true;
    private TrackListAdapter trackListAdapter;
    private InitialUserData initialUserData;
    /**
     * Paging state copied from the last non-empty response: the total item count, the items per
     * page and the page number, which together decide whether another page exists.
     */
    private int totalItem = 0;
    private int currentPage = 1;
    private int ipp = 0;
    /**
     * Id of the cart whose default flag is 1, taken from the stored user data and refreshed from
     * each cart list; -1 means none is known, and the quick add button then does nothing.
     */
    private int defaultCartId = -1;
    /**
     * Whether the cart picker panel is expanded; while true it blocks another cart lookup, and it
     * tells the drop-up button whether there is anything to collapse.
     */
    private boolean isOpenCartSelectView = false;
    /**
     * Set by a select tap before the cart lookup; the picker opens from a closed state only then.
     */
    private boolean cartPickRequested = false;
    /**
     * Row view and item of the last add or select tap, kept until addedCartItem or the picker
     * click uses them.
     */
    private View currentChildView;
    private DataItem currentDataItem;
    private boolean newCartIsDefault = false;
    /**
     * Set to the target cart just before an add request; while it is -1, addedCartItem skips the
     * cpd update.
     */
    private int cpdId = -1; // this is for the update the cpd value in dataList
    private boolean allBtnPressedFlag = true;
    /**
     * Items of all loaded pages: page 1 replaces it, later pages extend it, and the all button
     * hands it whole to MainActivity.
     */
    private List<DataItem> currentDataList;
    /**
     * Playing track and its progress, passed to each new adapter so the playing row shows its
     * state from the start.
     */
    private DataItem playingTrack;
    private int currentProgress = 0;


    /**
     * Stores the navigation depth in the arguments, where onCreateView reads it back.
     */
    public static TrackListFragment newInstance(int fragmentCount) {
        TrackListFragment trackListFragment = new TrackListFragment();
        Bundle args = new Bundle();
        args.putInt("com.alnorix", fragmentCount);
        trackListFragment.setArguments(args);
        return trackListFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // reuse the binding if the view was already inflated
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_track_list, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
            }
        }

        // Both dialogs are rebuilt on every call, including when the binding above is reused.
        setErrorDialog(inflater, container);
        loadAddCartDialog(inflater, container);

        // region toolbar set up
        binding.backableToolbar.titleTv.setText(R.string.my_tracks);
        binding.backableToolbar.backNavBtn.setOnClickListener(this);
        binding.backableToolbar.toolbarSearch.setOnClickListener(this);
        // endregion

        // region add all layout
        binding.backableToolbar.allBtn.setVisibility(View.VISIBLE);
        binding.backableToolbar.allBtn.setOnClickListener(this);
        // endregion


        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.tracklistRecycleView.setLayoutManager(linearLayoutManager);
        binding.tracklistRecycleView.setHasFixedSize(true);
        binding.tracklistRecycleView.clearOnScrollListeners();
        binding.tracklistRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = linearLayoutManager.getItemCount();
                int currentItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires once the last adapter position is visible; clearing pagingFlag stops
                // further scroll events from repeating the request until the page arrives.
                if (lastItem > 0 && lastItem - 1 == currentItem && pagingFlag) {
                    pagingFlag = false;
                    // Another page exists only while the pages loaded so far hold fewer slots than
                    // the total: with 45 items, 20 per page and page 2 loaded, 45 > 40 requests
                    // page 3; on page 3, 45 > 60 fails and loading stops.
                    if (totalItem > ipp * currentPage) {
                        presenter.getMyTracks(currentPage + 1);
                    }
                }
            }
        });
        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);
        // Snapshot of playback taken before the list loads, so setTrackList can pass it to the
        // first adapter.
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested only once the view exists; without a connection the error
        // sheet is shown instead and nothing loads.
        if (NetworkManager.isNetworkConnected(getActivity())) {
            presenter.getMyTracks(1);
        } else {
            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
            errorMessageDialog.show();
            // Stretches the shown sheet to the full screen width.
            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback may have changed while the fragment was paused, so the state is read again and
        // mainCallback is registered so that later changes reach the adapter.
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        if (trackListAdapter != null)
            trackListAdapter.setProgress(currentProgress);
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        if (trackListAdapter != null)
            trackListAdapter.setPlayingTrack(playingTrack);
        ((MainActivity) getActivity()).setMainCallback(mainCallback);
    }

    /**
     * Builds the bottom-sheet error dialog used for server messages and connection errors; because
     * it is not cancelable, back and outside touches do not dismiss it, and only its close button
     * does.
     */
    private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_error_message,
                container, false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageDialog.dismiss();
            }
        });
        errorMessageDialog = new BottomSheetDialog(getContext());
        errorMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    /**
     * Builds the new-cart dialog, routes its buttons to onClick, and keeps the default switch, its
     * label and newCartIsDefault in step.
     */
    private void loadAddCartDialog(LayoutInflater inflater, ViewGroup container) {
        dialogAddNewCartBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_add_new_cart,
                container, false);

        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the name error once more than one character is typed, which matches the
                // two-character minimum checked on create.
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
        addNewCartDialog.setCancelable(false);
        addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());
        dialogAddNewCartBinding.makeDefaultSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            dialogAddNewCartBinding.makeDefaultTxt
                                    .setText(R.string.default_cart);
                            newCartIsDefault = true;
                        } else {
                            dialogAddNewCartBinding.makeDefaultTxt
                                    .setText(R.string.make_default_cart);
                            newCartIsDefault = false;
                        }
                    }
                });
    }

    @Override
    protected TrackListPresenter onCreatePresenter() {
        // The presenter is also kept in a field, because the listeners call it directly.
        return presenter = new TrackListPresenter(this);
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent,
                                   TrackListPresenter presenter) {
        // Fills the presenter's injected fields through the generated component; the presenter's
        // onCreate subscribes to eventBus and reads the data store, so it depends on this
        // injection.
        DaggerTrackListPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .trackListApplicationModule(new TrackListApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    @Override
    public void onClick(View v) {
        // Handles, by view id, every click registered with this listener: the toolbar, the cart
        // picker controls and the new-cart dialog.
        switch (v.getId()) {
            case R.id.toolbar_search:
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
                break;
            case R.id.all_btn:
                // Queues every track loaded so far across all pages; before the first page
                // arrives, currentDataList is null and nothing happens.
                if (allBtnPressedFlag) {
                    if (currentDataList != null)
                        ((MainActivity) getActivity()).addMultipleSongs(currentDataList);
                }
                break;
            case R.id.add_cart_btn:
                // Clears the default label, the flag and the name before the dialog is shown
                // again.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
            case R.id.drop_up_btn:
                // Collapses the picker panel only when it is open, and marks it closed so that the
                // next select tap can fetch carts again.
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout,
                            1);
                    binding.selectCartLayout.startAnimation(verticallyAnimation);
                    isOpenCartSelectView = false;
                }
                break;
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.make_default_layout:
                // Toggles the flag, switch and label together; setting the switch also runs its
                // listener, which writes the same values.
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

                // Names shorter than two characters after trimming show the error and keep the
                // dialog open; for example, " a " trims to "a" of length 1 and is refused.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    // The dialog closes whether or not a request is sent, and its state is reset
                    // afterwards in both cases.
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(),
                                newCartIsDefault);
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
                break;
        }
    }

    @Override
    public void showDialog() {
        // The presenter shows this before each request and hides it on every event it receives.
        LoadingDialog.showDialog();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    @Override
    public void showError(String message) {
        // Server messages from the presenter appear in the same sheet as connection errors.
        dialogErrorMessageBinding.messageTxt.setText(message);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTrackList(CartDetailsResponse detailsResponse) {
        // Page 1 replaces the list and the adapter, and later pages are appended; a missing or
        // empty page hides the list and leaves pagingFlag cleared, so scrolling requests nothing
        // more.
        if (detailsResponse != null && detailsResponse.getData() != null &&
                detailsResponse.getData().size() != 0) {
            binding.tracklistRecycleView.setVisibility(View.VISIBLE);
            pagingFlag = true;
            totalItem = detailsResponse.getItems();
            ipp = detailsResponse.getIpp();
            // currentPage follows the server's page number, and the scroll listener adds one to it
            // for the next request.
            currentPage = detailsResponse.getPage();

            if (detailsResponse.getPage() == 1) {
                currentDataList = new ArrayList<>(detailsResponse.getData());
                // A new adapter gets the stored user data and the playback snapshot;
                // initialUserData stays null if the presenter found no stored data.
                trackListAdapter = new TrackListAdapter(getContext(), detailsResponse.getData(),
                        initialUserData, playingTrack, currentProgress);
                binding.tracklistRecycleView.setAdapter(trackListAdapter);
            } else {
                currentDataList.addAll(detailsResponse.getData());
                // Later pages go to both currentDataList and the adapter, so the all button sees
                // every loaded item.
                trackListAdapter.updateDataItemInserted(detailsResponse.getData());
            }
            // The listener is set again after every page, on either the new adapter or the
            // existing one.
            trackListAdapter.setClickListener(new TrackListAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View v, DataItem item) {
                    ((MainActivity) getActivity()).addSingleSong(item);
                }

                @Override
                public void addCartClick(int position, View v, DataItem item) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        // Quick add goes to the default cart; if no default is known, the tap does
                        // nothing.
                        if (defaultCartId != -1) {
                            currentChildView = v;
                            currentDataItem = item;
                            cpdId = defaultCartId;
                            // Items whose release value is 1 are added as a title and the others
                            // as a single track; both requests share one response path into
                            // addedCartItem.
                            if (item.getRelease() == 1) {
                                presenter.addTitleToCart(defaultCartId, item.getId());
                            } else {
                                presenter.addTrackToCart(defaultCartId, item.getId());
                            }
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void selectCartClick(int position, View v, DataItem item) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        // While the picker is open, further select taps are ignored; otherwise the
                        // row is remembered, and setCartsForMove opens the picker when the carts
                        // arrive.
                        if (!isOpenCartSelectView) {
                            currentChildView = v;
                            currentDataItem = item;
                            cartPickRequested = true;
                            presenter.getCarts();
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            });
        } else {
            binding.tracklistRecycleView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setInitData(InitialUserData initialUserData) {
        // Called from the presenter's onCreate with the stored user data; the scan keeps the last
        // cart flagged as default if several are flagged.
        this.initialUserData = initialUserData;
        int cartNum = this.initialUserData.getCarts().size();
        for (int i = 0; i < cartNum; i++) {
            if (this.initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = this.initialUserData.getCarts().get(i).getId();
            }
        }
    }

    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        // Runs after a successful add. It records the target cart in the item's cpd list, updates
        // the adapter, then recolours the tapped row's add and select buttons, pink for preorders
        // and green otherwise.
        if (cpdId != -1) {
            // The cpd list is replaced by a one-element list holding the target cart; for example,
            // adding to cart 12 leaves cpd = [12].
            RealmList<RealmInteger> integerList = new RealmList<>();
            integerList.add(new RealmInteger(cpdId));
            currentDataItem.setCpd(integerList);
            if (trackListAdapter != null && cpdId != -1) {
                trackListAdapter.updateDataCpd(currentDataItem);
            }
        }

        if (currentDataItem.getPreorder() == 1) {
            currentChildView.findViewById(R.id.add_btn)
                    .setBackground(getResources()
                            .getDrawable(R.drawable.bg_light_pink_left_corner_round));
            currentChildView.findViewById(R.id.select_cart_btn)
                    .setBackground(getResources()
                            .getDrawable(R.drawable.bg_light_pink_right_corner_round));
        } else {
            currentChildView.findViewById(R.id.add_btn)
                    .setBackground(getResources()
                            .getDrawable(R.drawable.bg_light_green_left_corners_round));
            currentChildView.findViewById(R.id.select_cart_btn)
                    .setBackground(getResources()
                            .getDrawable(R.drawable.bg_light_green_right_corners_round));
        }

    }

    @Override
    public void setCartsForMove(List<Cart> carts) {

        // Receives the carts for the picker, including after a new cart is created. It refreshes
        // defaultCartId, fills the picker with an adapter bound to currentDataItem, and expands
        // the panel if it is closed and a select tap asked for it; an empty or null list shows a
        // toast instead.
        if (carts != null && carts.size() != 0) {
            // region set the defaultCartId
            int cartNum = carts.size();
            for (int i = 0; i < cartNum; i++) {
                if (carts.get(i).getDefault() == 1) {
                    defaultCartId = carts.get(i).getId();
                }
            }
            // endregion
            if (!isOpenCartSelectView && !cartPickRequested) return;
            AddCartAdapter addCartAdapter = new AddCartAdapter(getContext(), carts, currentDataItem);
            binding.selectCartRecycleView.setAdapter(addCartAdapter);
            addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View v, Cart cart) {
                    // Picking a cart collapses the panel first, then sends the add with cpdId set
                    // to the chosen cart so that addedCartItem records it.
                    ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout,
                            1);
                    binding.selectCartLayout.startAnimation(verticallyAnimation);
                    isOpenCartSelectView = false;
                    cpdId = cart.getId();
                    if (currentDataItem.getRelease() == 1) {
                        presenter.addTitleToCart(cart.getId(), currentDataItem.getId());
                    } else {
                        presenter.addTrackToCart(cart.getId(), currentDataItem.getId());
                    }
                }
            });
            if (!isOpenCartSelectView) {
                ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout,
                        0);
                // Posts the expand animation to the UI thread, whichever thread delivered this
                // callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectCartLayout.startAnimation(verticallyAnimation);
                    }
                });

                // Marked open at once, before the posted animation runs, so that another select
                // tap is ignored.
                isOpenCartSelectView = true;
                cartPickRequested = false;
            }
        } else {
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Receives playback updates from MainActivity
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
        @Override
        public void setPlayingTrack(DataItem dataItem) {
            // A new track resets the shown progress to 0; playingTrack is kept so that an adapter
            // built later starts with it.
            playingTrack = dataItem;
            if (trackListAdapter != null) {
                trackListAdapter.setPlayingTrack(dataItem);
                trackListAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if (trackListAdapter != null) {
                trackListAdapter.setProgress(progress);
            }
        }

        // Player list changes are not used by this screen.
        @Override
        public void setPlayerList(List<DataItem> dataItemList) {

        }
    };

}
