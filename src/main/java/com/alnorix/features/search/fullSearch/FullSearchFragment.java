/*
 * Shows paged search results for one search category, with one tab per category, and lets the user
 * play items, open a release or bundle in a slide-up panel, and add items to carts. It sends
 * requests to the presenter (getFullSearchResult, releaseSlideUp, getCarts, addTrackToCart,
 * addTitleToCart, getAllTracks, addCart), and the presenter answers through the IFullSearch
 * callbacks such as searchResponse, showReleaseSlideUp, setCartsForMove, addedCartItem and
 * saveAllTracks. A request and its callback share state only through fields. The fields
 * currentDataItem, currentChildView, cpdId and addAllCartPressed must be set before a cart request
 * so that addedCartItem marks the right item and buttons. Playback state flows the other way, from
 * MainActivity through mainCallback into both adapters.
 */
package com.alnorix.features.search.fullSearch;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FragmentReleaselistBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Search;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.adapter.FullSearchAdapter;
import com.alnorix.features.search.model.FullSearchResponse;
import com.alnorix.features.top.adapter.SlideUpAdapter;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.shared.Constants;
import com.alnorix.shared.SocialMediaSharing;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.ExpanCollapseVerticallyAnimation;
import com.alnorix.utils.NetworkManager;
import com.alnorix.utils.customRealm.RealmInteger;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for FullSearchPresenter and as the single click listener for the toolbar, cart
 * chooser and add-cart dialog buttons, which onClick tells apart by view id.
 */
public class FullSearchFragment extends PresentedFragment<FullSearchPresenter> implements FullSearchPresenter.IFullSearch, View.OnClickListener {

    private FullSearchPresenter presenter;
    private FragmentReleaselistBinding binding;
    private ImageLoader imageLoader;
    private Search search;
    /**
     * All result items loaded so far: page 1 replaces this list and later pages are appended to it
     * by the adapter, which shares it. The All button reads from it.
     */
    private List<DataItem> currentDataList;
    /**
     * Screen depth taken from the arguments; a label screen pushed from the slide-up gets this
     * value plus one.
     */
    private int fragCount;
    private FullSearchAdapter fullSearchAdapter;
    SlideUpAdapter slideupAdapter;
    private Dialog addNewCartDialog;
    private BottomSheetDialog errorMessageDialog;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private LinearLayoutManager linearLayoutManager;
    private InitialUserData initialUserData;
    /**
     * Maps tab text to its Search category so that a selected tab can be turned back into a
     * request URL; it is filled while the tabs are built.
     */
    final HashMap<String, Search> searchMap = new HashMap<>();
    /**
     * Item the pending cart request is for; addedCartItem updates its cpd list, so it must be set
     * before addTrackToCart or addTitleToCart is called.
     */
    private DataItem currentDataItem;
    /**
     * Cleared on every resume. When it is set and its id matches the open release, the slide-up
     * whole-release buttons reuse it instead of building a new DataItem.
     */
    private DataItem currentReleaseDataItem;
    private String fullSearchString;
    /**
     * Id of the cart flagged as default, or -1 when none is known; quick-add buttons do nothing
     * while it is -1.
     */
    private int defaultCartId = -1;
    /**
     * Follows the make-default switch in the add-cart dialog and is reset to false whenever the
     * dialog opens, closes or is submitted.
     */
    private boolean newCartIsDefault = false;
    /**
     * Row view whose add and select-cart buttons are recolored after a single-item cart add
     * succeeds.
     */
    private View currentChildView;
    /**
     * Records whether the cart chooser is expanded, so the open animation runs only from the
     * closed state and the drop-up button collapses it only from the open state.
     */
    private boolean isOpenCartSelectView = false;
    /**
     * True when the pending cart add came from the slide-up whole-release buttons; addedCartItem
     * then recolors those header buttons instead of a list row.
     */
    private boolean addAllCartPressed = false;
    private DataItem playingTrack;
    /**
     * Relative URL of the release or bundle opened last; the share buttons append it to the master
     * server address.
     */
    private String clickURL;
    /**
     * Holds Constants.RELEASE_SLIDE_UP or Constants.BUNDLE_SLIDE_UP. It is set on item click and
     * read when the slide-up response arrives.
     */
    private int type;
    /**
     * Stops the next page from being requested twice. It is cleared when a page request is sent
     * and set again by a non-empty searchResponse.
     */
    private boolean pagingFlag = true;
    /**
     * The paging counters (total items, page number, items per page) come from the last response
     * and are reset to 0, 1 and 0 before each first-page request.
     */
    private int totalItem = 0;
    private int currentPage = 1;
    private int ipp = 0;
    /**
     * Cart id the pending add goes to, or -1; addedCartItem adds it to the item's cpd list.
     */
    private int cpdId = -1;
    private boolean isTabCreated = false;
    private View currentAddView;
    /**
     * Tracks collected for the All button: plain tracks are added at once, and the tracks of
     * releases and bundles are appended later in saveAllTracks.
     */
    private List<DataItem> trackListToPlayAll = new ArrayList<>();
    /**
     * Lets the All button run once per loaded page: addAllTrackToPlayList clears it and a
     * non-empty searchResponse sets it again.
     */
    private boolean allBtnPressedFlag = true;
    private int currentProgress = 0;


    /**
     * Packs the category, query text and depth into the arguments; onCreateView reads them back
     * under the same keys, so the keys must match.
     */
    public static FullSearchFragment newInstance(Search search, String fullSearch, int fragCount) {

        FullSearchFragment fragment = new FullSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("search_category", search);
        bundle.putString("full_search", fullSearch);
        bundle.putInt("com.alnorix", fragCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, for example on return from the back
        // stack, so inflation and argument reading happen only the first time; the setup below
        // runs on every call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_releaselist, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
                fullSearchString = bundle.getString("full_search");
                search = (Search) bundle.getSerializable("search_category");
            }
        }

        // With zero panel height and touch disabled, the slide-up panel can only be opened and
        // closed from code (showReleaseSlideUp, hideSlideMenu).
        binding.slidingLayout.setPanelHeight(0);
        binding.slidingLayout.setTouchEnabled(false);
        setErrorDialog(inflater, container);
        loadAddCartDialog(inflater, container);

        binding.titleLayout.titleTv.setText(fullSearchString);
        imageLoader = ImageLoader.getInstance();
        binding.titleLayout.backNavBtn.setOnClickListener(this);
        /*** searching layout visibility off and all btn visibilty on*****/
        binding.titleLayout.toolbarSearch.setVisibility(View.GONE);
        binding.titleLayout.allBtn.setVisibility(View.VISIBLE);
        binding.titleLayout.allBtn.setOnClickListener(this);
        binding.searchListTabLayout.setVisibility(View.VISIBLE);
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);

        // Paging counters are cleared before page 1 is requested. With totalItem and ipp at 0, the
        // scroll check 0 > 0 fails, so no second page is requested before the first response.
        if (null != search) {
            totalItem = 0;
            currentPage = 1;
            this.ipp = 0;
            presenter.getFullSearchResult(search.getUrl(), fullSearchString, currentPage);
        }
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rlReleaseList.setLayoutManager(linearLayoutManager);
        binding.rlReleaseList.setHasFixedSize(true);
        // Loads the next page when the last row becomes visible. With 45 items, 20 per page and
        // page 2 loaded, 45 > 40 and page 3 is requested; after page 3, 45 > 60 fails and paging
        // stops.
        binding.rlReleaseList.clearOnScrollListeners();
        binding.rlReleaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int count = linearLayoutManager.getItemCount();
                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (count > 0 && (count - 1) == lastItemPosition) {
                    if (pagingFlag) {
                        // Cleared before the request so that further scroll events while it is in
                        // flight send no duplicates.
                        pagingFlag = false;
                        if (search != null) {
                            if (totalItem > (ipp * currentPage)) {
                                presenter.getFullSearchResult(search.getUrl(), fullSearchString, currentPage + 1);
                            }
                        }
                    }
                }
            }
        });

        // Tabs are built once per fragment instance, and only if setInitData has already supplied
        // the category list; the tab whose name matches the current category is selected as it is
        // added.
        if (null != initialUserData && !isTabCreated && null != initialUserData.getSearch() && initialUserData.getSearch().size() != 0) {
            int size = initialUserData.getSearch().size();
            for (int i = 0; i < size; i++) {
                if (initialUserData.getSearch().get(i).getName().equals(search.getName())) {
                    binding.searchListTabLayout.addTab(binding.searchListTabLayout.newTab().setText(initialUserData.getSearch().get(i).getName()), true);
                } else {
                    binding.searchListTabLayout.addTab(binding.searchListTabLayout.newTab().setText(initialUserData.getSearch().get(i).getName()));
                }
                searchMap.put(initialUserData.getSearch().get(i).getName(), initialUserData.getSearch().get(i));
            }
            isTabCreated = true;
        }

        binding.searchListTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching category restarts paging at page 1. Without network the current
                // results stay and the error sheet is shown instead.
                totalItem = 0;
                currentPage = 1;
                ipp = 0;
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    /*** set tab in search for select another tab **/
                    search = searchMap.get(tab.getText());
                    // Old rows are removed before the new first page replaces the adapter in
                    // searchResponse.
                    binding.rlReleaseList.removeAllViews();
                    currentDataList = null;
                    presenter.getFullSearchResult(searchMap.get(tab.getText()).getUrl(), fullSearchString, currentPage);
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /*** get currently playing track from main activity ****/
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        // Captured so that an adapter created later in searchResponse starts with the current
        // track and progress.
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSlideMenu();  /*** hide currently used slide menu if it is opened before ***/
        currentReleaseDataItem = null;

        /*****get progress from main activity when again comes on resume state *******/
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        if (fullSearchAdapter != null) {
            fullSearchAdapter.setProgress(currentProgress);
        }

        DataItem currentPlayingTrack = ((MainActivity) getActivity()).getCurrentSong();
        // The field is refreshed too, because new adapters take playingTrack when they are
        // created.
        playingTrack = currentPlayingTrack;
        if (fullSearchAdapter != null)
            fullSearchAdapter.setPlayingTrack(currentPlayingTrack);

        ((MainActivity) getActivity()).setMainCallback(mainCallback);
    }

    /**
     * Receives playback events from MainActivity once onResume registers it. A new track is pushed
     * to both adapters with progress reset to 0, and progress ticks are forwarded to whichever
     * adapters exist.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
        @Override
        public void setPlayerList(List<DataItem> dataItemList) {

        }

        @Override
        public void setPlayingTrack(DataItem dataItem) {
            playingTrack = dataItem;
            if (fullSearchAdapter != null) {
                fullSearchAdapter.setPlayingTrack(playingTrack);
                fullSearchAdapter.setProgress(0);
            }
            if (slideupAdapter != null) {
                slideupAdapter.setPlayingTrack(playingTrack);
                slideupAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            /**** get progress of playing song from main activity ****/
            if (fullSearchAdapter != null) {
                fullSearchAdapter.setProgress(progress);
            }
            if (slideupAdapter != null)
                slideupAdapter.setProgress(progress);

        }
    };

    /**
     * Builds one reusable bottom-sheet error dialog; callers set messageTxt and then show it.
     * Because it cannot be cancelled, only the close button dismisses it.
     */
    private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_message, container, false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageDialog.dismiss();
            }
        });
        errorMessageDialog = new BottomSheetDialog(getContext());
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    /**
     * Builds the dialog for naming a new cart. Its buttons are handled in onClick, and the switch
     * listener keeps newCartIsDefault and the label text in step.
     */
    private void loadAddCartDialog(LayoutInflater inflater, ViewGroup container) {
        dialogAddNewCartBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_new_cart, container, false);
        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the name error once more than one character is typed, matching the
                // two-character minimum checked on submit.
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

        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                    newCartIsDefault = true;
                } else {
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
            }
        });


    }

    @Override
    protected FullSearchPresenter onCreatePresenter() {
        // Kept in a field so that listeners and callbacks can call the presenter directly.
        presenter = new FullSearchPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, FullSearchPresenter presenter) {
        // Supplies the presenter's dependencies through the generated Dagger component, with a
        // module built from the hosting activity.
        DaggerFullSearchPresenterComponent.builder().presenterComponent(presenterComponent)
                .fullSearchApplicationModule(new FullSearchApplicationModule(getActivity()))
                .build().inject(presenter);
    }

    @Override
    public void showDialog() {
        // Shows the shared loading dialog while the presenter waits on a request; hideDialog
        // dismisses it.
        LoadingDialog.showDialog();

    }

    @Override
    public void showError(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drop_up_btn:
                // Collapses the cart chooser and cancels a pending whole-release choice. The
                // animation takes 1 wherever the panel closes and 0 where openSlide opens it.
                if (isOpenCartSelectView) {
                    Animation a = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(a);
                    isOpenCartSelectView = false;
                    addAllCartPressed = false;
                }
                break;
            case R.id.add_cart_btn:
                // Each opening starts from an empty name and the non-default state.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.make_default_layout:
                // Tapping the row toggles the switch; setChecked also fires the switch listener,
                // which sets the same text and flag.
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
                // Names shorter than two characters after trimming are rejected while the dialog
                // stays open; for example " a " trims to "a" and shows the error.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    // The dialog closes and resets its fields whether or not the request could be
                    // sent.
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(getActivity()))
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
                break;

            case R.id.all_btn:
                // Presses after the first are ignored until the next page response sets the flag
                // again.
                if (allBtnPressedFlag) {
                    if (null != currentDataList) {
                        addAllTrackToPlayList(currentDataList);
                    }
                }
                break;
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
        }
    }


    /**
     * Handles one page of results: page 1 replaces the list and the adapter, later pages append to
     * both. An empty page shows the no-data text and leaves pagingFlag unchanged, so a page
     * request made by scrolling keeps paging stopped.
     */
    @Override
    public void searchResponse(InitialUserData initialUserData, FullSearchResponse fullSearchResponse) {
        if (fullSearchResponse.getData() != null && fullSearchResponse.getData().size() != 0) {
            allBtnPressedFlag = true;
            pagingFlag = true;
            totalItem = fullSearchResponse.getItems();
            ipp = fullSearchResponse.getIpp();
            // The page number is taken from the response, so the next scroll request asks for that
            // page plus one.
            currentPage = fullSearchResponse.getPage();
            binding.noDataTv.setVisibility(View.GONE);
            binding.rlReleaseList.setVisibility(View.VISIBLE);
            if (fullSearchResponse.getPage() == 1) {
                currentDataList = fullSearchResponse.getData();
                fullSearchAdapter = new FullSearchAdapter(getActivity(), fullSearchResponse.getData(), initialUserData, fullSearchResponse.getType(), playingTrack, currentProgress);
                binding.rlReleaseList.setAdapter(fullSearchAdapter);

            } else {
                fullSearchAdapter.updateDataItemInserted(fullSearchResponse.getData());
            }
            // Set again on every page. A click on a release or bundle fetches its details for the
            // slide-up, and any other item is played at once.
            fullSearchAdapter.setClickListener(new FullSearchAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, DataItem dataItem) {
                    if (dataItem.getRelease() == 1) {
                        type = Constants.RELEASE_SLIDE_UP;
                        clickURL = dataItem.getUrl();
                        presenter.releaseSlideUp(dataItem.getUrl());
                    } else if (dataItem.getBundle() == 1) {
                        type = Constants.BUNDLE_SLIDE_UP;
                        clickURL = dataItem.getUrl();
                        presenter.releaseSlideUp(dataItem.getUrl());
                    } else {
                        ((MainActivity) getActivity()).addSingleSong(dataItem);
                    }
                }

                @Override
                public void onAddCartClick(int position, View view, DataItem dataItem) {
                    // Quick add to the default cart. The item, row and cart id are stored first
                    // for addedCartItem; releases use the title request and everything else uses
                    // the track request.
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        if (defaultCartId != -1) {
                            addAllCartPressed = false;
                            currentChildView = view;
                            currentDataItem = dataItem;
                            cpdId = defaultCartId;
                            if (dataItem.getRelease() == 1) {
                                presenter.addTitleToCart(defaultCartId, dataItem.getId());
                            } else {
                                presenter.addTrackToCart(defaultCartId, dataItem.getId());
                            }
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void onSelectCartClick(int position, View view, DataItem dataItem) {
                    // Stores the item and row, then fetches the carts; the chooser opens when
                    // setCartsForMove receives them.
                    addAllCartPressed = false;
                    currentDataItem = dataItem;
                    currentChildView = view;
                    presenter.getCarts();
                }
            });


        } else {
            binding.noDataTv.setVisibility(View.VISIBLE);
            binding.rlReleaseList.setVisibility(View.GONE);
        }
    }

    /**
     * Fills and expands the slide-up panel for the release or bundle fetched after an item click,
     * with type choosing the adapter mode. Track rows play, quick-add or choose a cart just as the
     * main list does, while the header buttons act on the whole release.
     */
    @Override
    public void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse releaseListInfoResponse) {

        /****show slide Up Panel with release information ****/
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);

        if (type == Constants.RELEASE_SLIDE_UP) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.RELEASE_SLIDE_UP, playingTrack, currentProgress);
            binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
            binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);

            slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, DataItem dataItem) {
                    // Tracks without their own artwork get the release image before playback.
                    if (TextUtils.isEmpty(dataItem.getImage())) {
                        dataItem.setImage(releaseListInfoResponse.getImage());
                    }
                    ((MainActivity) getActivity()).addSingleSong(dataItem);
                }

                @Override
                public void addCartClick(int position, View view, DataItem dataItem) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        if (defaultCartId != -1) {
                            currentChildView = view;
                            currentDataItem = dataItem;
                            cpdId = defaultCartId;
                            if (dataItem.getRelease() == 1) {
                                presenter.addTitleToCart(defaultCartId, dataItem.getId());
                            } else {
                                presenter.addTrackToCart(defaultCartId, dataItem.getId());
                            }
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void selectCartClick(int position, View view, DataItem dataItem) {
                    currentDataItem = dataItem;
                    currentChildView = view;
                    presenter.getCarts();
                }
            });
        } else if (type == Constants.BUNDLE_SLIDE_UP) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.BUNDLE_SLIDE_UP, playingTrack, currentProgress);
            binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
            binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);

            slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, DataItem dataItem) {
                    if (TextUtils.isEmpty(dataItem.getImage())) {
                        dataItem.setImage(releaseListInfoResponse.getImage());
                    }
                    ((MainActivity) getActivity()).addSingleSong(dataItem);
                }

                @Override
                public void addCartClick(int position, View view, DataItem dataItem) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        if (defaultCartId != -1) {
                            currentChildView = view;
                            currentDataItem = dataItem;
                            cpdId = defaultCartId;
                            if (dataItem.getRelease() == 1) {
                                presenter.addTitleToCart(defaultCartId, dataItem.getId());
                            } else {
                                presenter.addTrackToCart(defaultCartId, dataItem.getId());
                            }
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void selectCartClick(int position, View view, DataItem dataItem) {
                    currentDataItem = dataItem;
                    currentChildView = view;
                    presenter.getCarts();
                }
            });
        }

        // Bundles hide the whole-release cart buttons and the more-from section; releases show
        // them.
        if (type == Constants.BUNDLE_SLIDE_UP) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.VISIBLE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.VISIBLE);
        }

        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentNavigation != null) {
                    // The label screen is pushed one level deeper than this screen.
                    mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", releaseListInfoResponse.getLabel(), null, fragCount + 1));
                }

            }
        });
        // The image path is relative and is joined to the images server address.
        imageLoader.displayImage(initialUserData.getServers().getImages() + releaseListInfoResponse.getImage(), binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponse.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponse.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponse.getDate());

        // Chooses the badge from the preorder and promo flags: both flags give the combined badge,
        // one flag gives its own badge, and neither clears the image.
        if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() != 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseListInfoResponse.getPreorder() != 1 && releaseListInfoResponse.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // Pink marks preorder and green everything else. The light shade is used when the cpd list
        // is non-empty, the same shade addedCartItem applies after a successful add.
        if (releaseListInfoResponse.getPreorder() == 1) {
            if (null != releaseListInfoResponse.getCpd() && releaseListInfoResponse.getCpd().size() != 0) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        } else {
            if (null != releaseListInfoResponse.getCpd() && releaseListInfoResponse.getCpd().size() != 0) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            }
        }

        binding.includeSlidingPanelChildtwo.ivSliderDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSlideMenu();
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).socialShare(initialUserData.getServers().getMaster() + clickURL);
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivFbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaSharing.shareFB(getActivity(), initialUserData.getServers().getMaster() + clickURL);
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivTwitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaSharing.shareTwitter(getActivity(), initialUserData.getServers().getMaster() + clickURL);
            }
        });

        // Adds the whole release to the default cart. If no matching release item is remembered, a
        // DataItem is built from the response so addedCartItem has an item to mark; nothing
        // happens while defaultCartId is -1.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId != -1) {
                        if (currentReleaseDataItem != null && currentReleaseDataItem.getId() == releaseListInfoResponse.getId()) {
                            currentDataItem = currentReleaseDataItem;
                        } else {
                            // make a object of DataItem for all TitleToCart parameter and also its id
                            DataItem dataItem = new DataItem();
                            dataItem.setId(releaseListInfoResponse.getId());
                            dataItem.setPromo(releaseListInfoResponse.getPromo());
                            dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                            dataItem.setCpd(releaseListInfoResponse.getCpd());
                            dataItem.setRelease(1);
                            currentDataItem = dataItem;
                            currentDataItem = dataItem;
                        }
                        addAllCartPressed = true;
                        cpdId = defaultCartId;
                        presenter.addTitleToCart(defaultCartId, releaseListInfoResponse.getId());
                    }

                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets up the target item the same way, then fetches the carts for the chooser;
                // cpdId is set only when a cart is picked in openSlide.
                if (currentReleaseDataItem != null && currentReleaseDataItem.getId() == releaseListInfoResponse.getId()) {
                    currentDataItem = currentReleaseDataItem;
                } else {
                    // make a object of DataItem for all TitleToCart parameter and also its id
                    DataItem dataItem = new DataItem();
                    dataItem.setId(releaseListInfoResponse.getId());
                    dataItem.setPromo(releaseListInfoResponse.getPromo());
                    dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                    dataItem.setCpd(releaseListInfoResponse.getCpd());
                    dataItem.setRelease(1);
                    currentDataItem = dataItem;
                    currentDataItem = dataItem;
                }
                addAllCartPressed = true;
                presenter.getCarts();
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each track gets the release's promo, preorder and cpd values, and the release
                // image if it has none, before the whole list goes to the player.
                if (null != releaseListInfoResponse.getTracks() && releaseListInfoResponse.getTracks().size() != 0) {
                    List<DataItem> dataItemList = new ArrayList<>();
                    int size = releaseListInfoResponse.getTracks().size();
                    for (int i = 0; i < size; i++) {
                        DataItem dataItem = releaseListInfoResponse.getTracks().get(i);
                        if (TextUtils.isEmpty(dataItem.getImage())) {
                            dataItem.setImage(releaseListInfoResponse.getImage());
                        }
                        dataItem.setPromo(releaseListInfoResponse.getPromo());
                        dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                        dataItem.setCpd(releaseListInfoResponse.getCpd());
                        dataItemList.add(dataItem);
                    }
                    if (dataItemList.size() > 0)
                        ((MainActivity) getActivity()).addMultipleSongs(dataItemList);
                }

            }
        });
        // Expanded only after every view and listener is set, so the panel opens already filled.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

    }

    /**
     * Stores the user data used for the tabs and the image and share server addresses, and records
     * the default cart; if several carts are flagged default, the last one in the list wins.
     */
    @Override
    public void setInitData(InitialUserData initialUserData) {
        this.initialUserData = initialUserData;
        /**** save id of default cart , which is loaded from server ****/
        int size = initialUserData.getCarts().size();
        for (int i = 0; i < size; i++) {
            if (initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = initialUserData.getCarts().get(i).getId();
            }
        }
    }

    @Override
    public void setCartsForMove(List<Cart> carts) {
        // The chooser opens only when at least one cart comes back.
        if (carts != null && carts.size() != 0) {
            openSlide(carts);
        }
    }

    /**
     * Runs after a cart add succeeds and reads the fields set before the request. It adds cpdId to
     * currentDataItem's cpd list so the adapters show the item as in a cart, then gives the
     * buttons that started the add the light shade.
     */
    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        // Whole-release path: it also updates the remembered release item and recolors the
        // slide-up header buttons.
        if (addAllCartPressed) {

            if (cpdId != -1) {
                RealmList<RealmInteger> cpd = currentDataItem.getCpd();
                RealmInteger realmInteger = new RealmInteger(cpdId);
                if (null != cpd && !cpd.contains(cpdId)) {
                    cpd.add(realmInteger);
                } else {
                    cpd = new RealmList<>();
                    cpd.add(realmInteger);
                }
                currentDataItem.setCpd(cpd);
                if (null != currentReleaseDataItem) {
                    currentReleaseDataItem.setCpd(cpd);
                }
                if (null != fullSearchAdapter)
                    fullSearchAdapter.updateDataCpd(currentDataItem);
            }
            addAllCartPressed = false;

            if (currentDataItem.getPreorder() == 1) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));

            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        } else {

            // Single-item path: both adapters refresh the item, then the row buttons in
            // currentChildView are recolored.
            if (cpdId != -1) {
                RealmList<RealmInteger> cpd = currentDataItem.getCpd();
                RealmInteger realmInteger = new RealmInteger(cpdId);
                if (null != cpd && !cpd.contains(cpdId)) {
                    cpd.add(realmInteger);
                } else {
                    cpd = new RealmList<>();
                    cpd.add(realmInteger);
                }
                currentDataItem.setCpd(cpd);
                if (null != fullSearchAdapter)
                    fullSearchAdapter.updateDataCpd(currentDataItem);
                if (null != slideupAdapter)
                    slideupAdapter.updateDataCpd(currentDataItem);
            }

            if (currentDataItem.getPreorder() == 1) {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }

        }
    }

    /**
     * Receives the tracks of the releases and bundles requested by addAllTrackToPlayList. Null
     * images are filled from the parent entry, and the tracks are appended after the plain tracks
     * already in trackListToPlayAll before the whole list goes to the player.
     */
    @Override
    public void saveAllTracks(List<TracksResponse> tracksResponseList) {
        if (tracksResponseList != null && tracksResponseList.size() != 0) {
            int size = tracksResponseList.size();
            for (int i = 0; i < size; i++) {
                int tracksSize = tracksResponseList.get(i).getTracks().size();
                for (int j = 0; j < tracksSize; j++) {
                    if (tracksResponseList.get(i).getTracks().get(j).getImage() == null) {
                        tracksResponseList.get(i).getTracks().get(j).setImage(tracksResponseList.get(i).getImage());
                    }
                    trackListToPlayAll.add(tracksResponseList.get(i).getTracks().get(j));
                }
            }
            ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        }
    }

    /**
     * Refreshes the default cart id from the new list, shows the carts with currentDataItem passed
     * to the adapter, and expands the chooser if it is closed. Picking a cart collapses the
     * chooser, stores cpdId and sends the add request for currentDataItem.
     */
    private void openSlide(List<Cart> carts) {

        if (null != carts && carts.size() != 0) {
            int size = carts.size();
            for (int i = 0; i < size; i++) {
                if (carts.get(i).getDefault() == 1) {
                    defaultCartId = carts.get(i).getId();
                }
            }
            AddCartAdapter addCartAdapter = new AddCartAdapter(getActivity(), carts, currentDataItem);
            binding.selectCartRecycleView.setAdapter(addCartAdapter);

            addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cart) {
                    Animation a = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(a);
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
                final Animation animation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
                // The expand animation is started through the activity's UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectCartLayout.startAnimation(animation);
                    }
                });
                isOpenCartSelectView = true;
            }
        } else {
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Splits the loaded results: plain tracks go straight into trackListToPlayAll, and release and
     * bundle ids are joined into one string for getAllTracks. For ids 12 and 34 the loop builds
     * ",12,34". With no releases or bundles the tracks go to the player at once; otherwise
     * saveAllTracks finishes the job.
     */
    private void addAllTrackToPlayList(List<DataItem> dataItemList) {
        if (dataItemList != null && dataItemList.size() != 0) {
            int size = dataItemList.size();
            // Cleared here so that each press starts a new list; saveAllTracks only appends to it.
            trackListToPlayAll.clear();
            String ids = "";
            for (int i = 0; i < size; i++) {
                if (dataItemList.get(i).getRelease() == 1 || dataItemList.get(i).getBundle() == 1) {
                    ids = ids + "," + dataItemList.get(i).getId();
                } else {
                    trackListToPlayAll.add(dataItemList.get(i));
                }
            }
            allBtnPressedFlag = false;
            if (!TextUtils.isEmpty(ids))
                presenter.getAllTracks(ids);
            else
                ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        } else {
            Toast.makeText(getContext(), "No tracks for adding to the playlist", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the slide-up only when it is expanded; any other state is left unchanged.
     */
    public void hideSlideMenu() {
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }
}
