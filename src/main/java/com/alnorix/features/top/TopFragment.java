/*
 * Shows the top-chart screen: one tab per chart taken from the initial user data, the entries of
 * the selected chart, a sliding panel with release or bundle details, and a pull-down panel for
 * picking a cart. User actions go to TopPresenter, which answers through the ITopCallback methods
 * here (setTopItemsData, setCartsForMove, addedCartItem, showReleaseSlideUp, saveAllTracks). Most
 * flows are therefore split into a request half and a reply half, joined by fields such as
 * currentDataItem, currentChildView, cpdId and addAllCartPressed. MainActivity owns playback: this
 * class hands it tracks to play, and mainCallback receives the playing track and its progress and
 * forwards them to both list adapters. Every network request is preceded by a connectivity check,
 * which shows the shared error sheet instead when offline.
 */
package com.alnorix.features.top;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.TopFragmentBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Top;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.top.adapter.SlideUpAdapter;
import com.alnorix.features.top.adapter.TopItemAdapter;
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
import java.util.Map;

/**
 * Acts both as the presenter's view callback and as the single click listener for the toolbar, the
 * cart-picker panel and the new-cart dialog, all dispatched by view id in onClick.
 */
public class TopFragment extends PresentedFragment<TopPresenter> implements
        TopPresenter.ITopCallback, View.OnClickListener {
    /**
     * Kept across onCreateView calls, so returning to this fragment reuses the inflated layout and
     * its adapters instead of inflating again.
     */
    private TopFragmentBinding binding;
    private TopPresenter presenter;
    /**
     * Navigation depth read from the arguments; fragments pushed from here receive fragCount + 1.
     */
    private int fragCount;
    private ImageLoader imageLoader;

    /**
     * currentDataItem is the item a pending add-to-cart request was made for, because
     * addedCartItem arrives later with no reference to it. currentReleaseDataItem caches the item
     * built for the open release, so repeated taps on its cart buttons share one object.
     */
    private DataItem playingTrack, currentDataItem, currentReleaseDataItem;
    private BottomSheetDialog errorMessageDialog;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private Dialog addNewCartDialog;

    private TopItemAdapter topItemAdapter;
    /**
     * isOpenCartSelectView tracks whether the cart-picker panel is expanded, so it is animated
     * open only once. newCartIsDefault mirrors the make-default switch in the new-cart dialog and
     * is sent with presenter.addCart.
     */
    private boolean isOpenCartSelectView = false, newCartIsDefault = false;
    private InitialUserData initialUserData;
    /**
     * Collects tracks for the All button: addAllTrackToPlayList clears it and fills it with plain
     * tracks, and saveAllTracks appends the tracks of releases and bundles after them.
     */
    private List<DataItem> trackListToPlayAll = new ArrayList<>();
    /**
     * allBtnPressedFlag lets the All button run once per loaded chart; addAllTrackToPlayList
     * clears it, and only a tab selection sets it again. addAllCartPressed marks a cart request
     * for the whole release in the slide-up, which tells addedCartItem to restyle the slide-up
     * buttons instead of a list row.
     */
    private boolean allBtnPressedFlag = true, addAllCartPressed = false;
    /**
     * Entries of the chart loaded last, used as the source for the All button.
     */
    private List<DataItem> dataItemList;
    /**
     * Slide-up mode and the URL of the entry it was opened for. showReleaseSlideUp uses type to
     * pick the adapter mode, and the share buttons append clickURL to the master server address.
     */
    private int type;
    private String clickURL;
    SlideUpAdapter slideupAdapter;
    /**
     * Id of the user's default cart, or -1 when none is known; quick add-to-cart taps do nothing
     * while it is -1.
     */
    private int defaultCartId = -1;
    /**
     * Row view of the pending add request; addedCartItem restyles its add_btn and select_cart_btn
     * when the reply arrives.
     */
    private View currentChildView;
    /**
     * Cart that the pending add request targets; addedCartItem records it in the item's cpd list
     * only when it is not -1.
     */
    private int cpdId = -1;
    /**
     * Progress of the playing track as last read from MainActivity, passed to new adapters so
     * their progress display starts at the current value.
     */
    private int currentProgress = 0;
    /**
     * Paging state of the chart shown: its URL, the server's item count, the last page loaded and
     * items per page. pagingFlag lets one next-page request go out per reach of the list's end.
     */
    private String currentUrl;
    private int totalItem = 0, currentPage = 1, ipp = 0;
    private boolean pagingFlag = true;

    /**
     * Stores fragCount in the arguments under the same key that onCreateView reads back.
     */
    public static TopFragment newInstance(int fragCount) {
        TopFragment topFragment = new TopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.alnorix", fragCount);
        topFragment.setArguments(bundle);
        return topFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Registered with MainActivity in onResume. A new playing track resets both adapters' progress
     * to 0 before progress updates for that track arrive; each call skips any adapter not yet
     * created.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
        @Override
        public void setPlayingTrack(DataItem playingTrack) {
            TopFragment.this.playingTrack = playingTrack;
            if (topItemAdapter != null) {
                topItemAdapter.setPlayingTrack(playingTrack);
                topItemAdapter.setProgress(0);
            }
            if (slideupAdapter != null) {
                slideupAdapter.setPlayingTrack(playingTrack);
                slideupAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if (topItemAdapter != null) {
                topItemAdapter.setProgress(progress);
            }
            if (slideupAdapter != null) {
                slideupAdapter.setProgress(progress);
            }
        }

        @Override
        public void setPlayerList(List<DataItem> dataItemList) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and reads the arguments only on the first call. Later calls reuse
        // binding, while the two dialogs below are rebuilt every time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.top_fragment, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
            }
        }
        ((MainActivity) getActivity()).hideMusicMenu();
        // Both dialogs are built before setPagerData, which may show the error sheet right away
        // when offline.
        setErrorDialog(inflater, container);
        loadAddCartDialog(inflater, container);

        // A zero panel height with touch disabled keeps the sliding panel out of sight and out of
        // reach. Only showReleaseSlideUp expands it, in code, and hideSlideMenu hides it again.
        binding.slidingLayout.setPanelHeight(0);
        binding.slidingLayout.setTouchEnabled(false);

        // Shared loader used for the slide-up banner image.
        imageLoader = ImageLoader.getInstance();

        // Relies on onCreatePresenter having assigned presenter already. Without initial data no
        // tabs are built and no chart is requested.
        initialUserData = presenter.getInitialUserData();
        if (initialUserData != null) {
            setPagerData(initialUserData);
        }

        binding.backableToolbar.allBtn.setVisibility(View.VISIBLE);
        binding.backableToolbar.allBtn.setOnClickListener(this);

        // The back button is hidden here; onClick still handles back_nav_btn.
        binding.backableToolbar.backNavBtn.setVisibility(View.GONE);

        binding.backableToolbar.titleTv.setText(R.string.top_hundred);

        binding.backableToolbar.toolbarSearch.setVisibility(View.VISIBLE);
        binding.backableToolbar.toolbarSearch.setOnClickListener(this);
        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);
        binding.topRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.topRecycleView.setHasFixedSize(true);
        // Asks for the next page of the chart once the last row is visible and the server has
        // more items than the pages loaded so far hold.
        binding.topRecycleView.clearOnScrollListeners();
        binding.topRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                if (pagingFlag && itemCount > 0 && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                    pagingFlag = false;
                    if (currentUrl != null && totalItem > (ipp * currentPage)) {
                        presenter.getTopItems(currentUrl, currentPage + 1);
                    }
                }
            }
        });

        // Seeds the playing track and progress, so the first adapter built in setTopItemsData can
        // mark the current track.
        playingTrack = ((MainActivity) (getActivity())).getCurrentSong();
        currentProgress = ((MainActivity) (getActivity())).getCurrentProgress();
        return binding.getRoot();
    }

    /**
     * The error sheet is not cancelable, so its close button is the only way to dismiss it. All
     * offline and presenter errors reuse this one sheet and only change its message text.
     */
    private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_error_message, container, false);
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
     * Every button of the new-cart dialog routes to onClick. The dialog is not cancelable, so
     * closing goes through close_add_cart_btn, which resets its state.
     */
    private void loadAddCartDialog(LayoutInflater inflater, ViewGroup container) {
        dialogAddNewCartBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_new_cart, container, false);
        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);

        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);

        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the error once the raw text is longer than one character. The create
                // button checks the trimmed text instead, so "  a" hides the error here but still
                // fails there with trimmed length 1.
                if (s.length() > 1) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addNewCartDialog = new Dialog(getContext());
        addNewCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addNewCartDialog.setCancelable(false);
        addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());


        // Keeps newCartIsDefault and the label in step with the switch, whether it is toggled
        // directly or through make_default_layout in onClick.
        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

    /**
     * Keeps its own reference to the presenter, so click handlers and callbacks can call it
     * directly.
     */
    @Override
    protected TopPresenter onCreatePresenter() {
        presenter = new TopPresenter(this);
        return presenter;
    }

    /**
     * Builds the Dagger component from the parent component and the activity module, then injects
     * the presenter's dependencies.
     */
    @Override
    protected void injectPresenter(PresenterComponent parentComponent,
                                   TopPresenter presenter) {
        DaggerTopPresenterComponent.builder().presenterComponent(parentComponent)
                .topApplicationModule(new TopApplicationModule(getActivity()))
                .build().inject(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any expanded slide-up on return and drops the cached release item, so the cart
        // buttons rebuild it from the next release shown. It then refreshes the adapter with the
        // track and progress MainActivity holds now, before mainCallback is registered again
        // below.
        hideSlideMenu();

        currentReleaseDataItem = null;
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        if (topItemAdapter != null) {
            topItemAdapter.setProgress(currentProgress);
        }
        playingTrack = ((MainActivity) (getActivity())).getCurrentSong();
        if (topItemAdapter != null) {
            topItemAdapter.setPlayingTrack(playingTrack);
        }

        ((MainActivity) getActivity()).setMainCallback(mainCallback);
    }

    /**
     * Builds one tab per chart, plus a name-to-Top map that the tab listener uses to find a
     * chart's URL. Charts whose default flag is 1 are added selected and fetched at once; the
     * others are fetched only when their tab is selected. Tabs with the same name share one map
     * entry, and the later chart wins. On the first build the listener is attached only after the
     * loop, so the selection made by addTab does not fetch a second time.
     */
    private void setPagerData(InitialUserData initialUserData) {
        if (initialUserData.getTop() != null) {
            if (initialUserData.getTop().size() != 0) {
                int topCount = initialUserData.getTop().size();
                binding.toplistTablayout.removeAllTabs();
                final Map topMap = new HashMap();
                for (int i = 0; i < topCount; i++) {
                    if (initialUserData.getTop().get(i).get_default() == 1) {
                        topMap.put(initialUserData.getTop().get(i).getName(), initialUserData.getTop().get(i));
                        binding.toplistTablayout.addTab(binding.toplistTablayout.newTab().setText(initialUserData.getTop().get(i).getName()), true);
                        if (NetworkManager.isNetworkConnected(getActivity())) {
                            String topURL = initialUserData.getTop().get(i).getUrl();
                            currentUrl = topURL;
                            presenter.getTopItems(topURL);
                        } else {
                            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                            errorMessageDialog.show();
                            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    } else {
                        topMap.put(initialUserData.getTop().get(i).getName(), initialUserData.getTop().get(i));
                        binding.toplistTablayout.addTab(binding.toplistTablayout.newTab().setText(initialUserData.getTop().get(i).getName()));
                    }
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.toplistTablayout.fullScroll(View.FOCUS_LEFT);
                }

                binding.toplistTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // A newly selected chart re-enables the All button for the list about to
                        // load.
                        allBtnPressedFlag = true;
                        if (NetworkManager.isNetworkConnected(getActivity())) {
                            binding.topRecycleView.removeAllViews();
                            String topURL = ((Top) topMap.get(tab.getText())).getUrl();
                            currentUrl = topURL;
                            presenter.getTopItems(topURL);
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
            }
        }
    }

    /**
     * Opens the cart-picker panel for currentDataItem. It reads the default cart again from this
     * fresh list, with the last default winning. Picking a cart closes the panel, stores its id in
     * cpdId for addedCartItem, and sends addTitleToCart when the release flag is 1, or
     * addTrackToCart otherwise. After the slide-up's allSelectCartBtn the item is the built
     * release item, so the title path is taken. A null or empty list shows the cart-not-found
     * toast instead.
     */
    private void openSlide(List<Cart> carts) {
        if (carts != null && carts.size() != 0) {
            int cartSize = carts.size();
            for (int i = 0; i < cartSize; i++) {
                if (carts.get(i).getDefault() == 1) {
                    defaultCartId = carts.get(i).getId();
                }
            }
            AddCartAdapter addCartAdapter = new AddCartAdapter(getActivity(), carts, currentDataItem);
            binding.selectCartRecycleView.setAdapter(addCartAdapter);
            addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart dataItem) {
                    cpdId = dataItem.getId();
                    ExpanCollapseVerticallyAnimation alphaAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout,
                            1);
                    binding.selectCartLayout.startAnimation(alphaAnimation);
                    isOpenCartSelectView = false;

                    if (currentDataItem.getRelease() == 1) {
                        presenter.addTitleToCart(dataItem.getId(), currentDataItem.getId());
                    } else {
                        presenter.addTrackToCart(dataItem.getId(), currentDataItem.getId());
                    }
                }
            });

            // Skips the opening animation when the panel is already open, so a second
            // selectCartClick only swaps the adapter. runOnUiThread starts the animation on the
            // main thread, whatever thread delivered the carts.
            if (!isOpenCartSelectView) {
                final ExpanCollapseVerticallyAnimation alphaAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout,
                        0);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectCartLayout.startAnimation(alphaAnimation);
                    }
                });
                isOpenCartSelectView = true;
            }
        } else {
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Show and hide the shared loading dialog on the presenter's behalf.
     */
    @Override
    public void showDialog() {
        LoadingDialog.showDialog();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    /**
     * Presenter errors reuse the error sheet with the given message. The window width is set after
     * show(), so the sheet spans the screen.
     */
    @Override
    public void showError(String message) {
        pagingFlag = true;
        dialogErrorMessageBinding.messageTxt.setText(message);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the chart list with a new adapter for a first page, and appends a later page to it.
     * Nothing happens when the response, its data or initialUserData is null; initialUserData is
     * needed because the adapter takes its image server base. The list is kept in dataItemList for
     * the All button.
     */
    @Override
    public void setTopItemsData(CartDetailsResponse cartDetailsResponse) {
        if (cartDetailsResponse != null) {
            if (cartDetailsResponse.getData() != null) {
                if (initialUserData != null) {
                    pagingFlag = true;
                    totalItem = cartDetailsResponse.getItems();
                    ipp = cartDetailsResponse.getIpp();
                    currentPage = cartDetailsResponse.getPage();
                    // A later page is appended to the list the adapter holds.
                    if (currentPage > 1 && topItemAdapter != null) {
                        int start = dataItemList.size();
                        dataItemList.addAll(cartDetailsResponse.getData());
                        topItemAdapter.notifyItemRangeInserted(start, cartDetailsResponse.getData().size());
                        return;
                    }
                    dataItemList = cartDetailsResponse.getData();
                    binding.topRecycleView.removeAllViews();
                    topItemAdapter = new TopItemAdapter(getContext(), cartDetailsResponse.getData(), cartDetailsResponse.getType(), initialUserData.getServers().getImages(), playingTrack, currentProgress);
                    binding.topRecycleView.setAdapter(topItemAdapter);
                    topItemAdapter.setClickListener(new TopItemAdapter.ItemClickListener() {
                        @Override
                        public void onClickItem(int position, View view, DataItem dataItem) {

                            // The bundle flag is tested before the release flag, so an entry
                            // flagged as both opens the bundle slide-up. Plain tracks go straight
                            // to the player.
                            if (dataItem.getBundle() == 1) {
                                type = Constants.BUNDLE_SLIDE_UP;
                                clickURL = dataItem.getUrl();
                                openSlideUp(type, clickURL);
                            } else if (dataItem.getRelease() == 1) {
                                type = Constants.RELEASE_SLIDE_UP;
                                clickURL = dataItem.getUrl();
                                openSlideUp(type, clickURL);
                            } else {
                                ((MainActivity) getActivity()).addSingleSong(dataItem);
                            }
                        }

                        @Override
                        public void addCartClick(int position, View view, DataItem dataItem) {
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
                        public void selectCartClick(int position, View view, DataItem dataItem) {
                            if (NetworkManager.isNetworkConnected(getActivity())) {
                                addAllCartPressed = false;
                                currentChildView = view;
                                currentDataItem = dataItem;
                                presenter.getCarts();
                            } else {
                                dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                                errorMessageDialog.show();
                                errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * Handles a successful add for the request prepared in addCartClick, openSlide or the slide-up
     * buttons, which all set currentDataItem first. When cpdId is set, it stores that id as a
     * RealmInteger in the item's cpd list and hands the updated item to both adapters. It then
     * applies the light backgrounds, pink for preorder and green otherwise, which
     * showReleaseSlideUp also uses when cpd is non-empty.
     */
    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        if (cpdId != -1) {
            RealmList<RealmInteger> cpdData = currentDataItem.getCpd();
            RealmInteger integer = new RealmInteger(cpdId);
            if (cpdData != null && !cpdData.contains(cpdId)) {
                cpdData.add(integer);
            } else {
                cpdData = new RealmList<>();
                cpdData.add(integer);
            }
            currentDataItem.setCpd(cpdData);
            if (topItemAdapter != null) {
                topItemAdapter.updateDataCpd(currentDataItem);
            }
            if (slideupAdapter != null) {
                slideupAdapter.updateDataCpd(currentDataItem);
            }
        }

        // An add-all reply restyles the slide-up release buttons and clears the flag, so the next
        // reply for a list row restyles that row through currentChildView.
        if (addAllCartPressed) {
            addAllCartPressed = false;
            if (currentDataItem.getPreorder() == 1) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        } else {
            if (currentDataItem.getPreorder() == 1) {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }

    }

    @Override
    public void setCartsForMove(List<Cart> cartList) {
        // Null or empty lists are ignored, so openSlide's not-found toast is never reached through
        // this path.
        if (cartList != null) {
            if (cartList.size() != 0) {
                openSlide(cartList);
            }
        }

    }

    /**
     * Second half of the All button, for charts that contain releases or bundles. Tracks without
     * an image take their release's image. All returned tracks are appended after the plain tracks
     * already in trackListToPlayAll, and the whole list goes to the player. Example: plain tracks
     * A and B plus one release R with tracks r1 and r2 give A, B, r1, r2.
     */
    @Override
    public void saveAllTracks(List<TracksResponse> tracksResponses) {
        if (tracksResponses != null) {
            if (tracksResponses.size() != 0) {
                int responseListSize = tracksResponses.size();
                for (int i = 0; i < responseListSize; i++) {
                    int sizeTrackes = tracksResponses.get(i).getTracks().size();
                    for (int j = 0; j < sizeTrackes; j++) {
                        if (tracksResponses.get(i).getTracks().get(j).getImage() == null) {
                            tracksResponses.get(i).getTracks().get(j).setImage(tracksResponses.get(i).getImage());
                        }
                        trackListToPlayAll.add(tracksResponses.get(i).getTracks().get(j));
                    }
                }
                ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
            }
        }
    }

    /**
     * Stores the fresh initial data and recomputes defaultCartId from its carts. When several
     * carts are flagged default the last one wins; when none is, the previous value stays.
     */
    @Override
    public void setInitData(InitialUserData initialUserData) {
        this.initialUserData = initialUserData;
        int size = initialUserData.getCarts().size();
        for (int i = 0; i < size; i++) {
            if (initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = initialUserData.getCarts().get(i).getId();
            }
        }
    }

    /**
     * Fills and expands the slide-up for the release or bundle requested by openSlideUp, using the
     * type set there to choose the adapter mode. Every listener below closes over this response,
     * so each call rebinds them to the release now shown.
     */
    @Override
    public void showReleaseSlideUp(final InitialUserData initialUserData, final ReleaseListInfoResponse releaseListInfoResponseList) {
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);
        if (type == Constants.RELEASE_SLIDE_UP) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponseList.getTracks(), initialUserData, Constants.RELEASE_SLIDE_UP, playingTrack, currentProgress);
        } else if (type == Constants.BUNDLE_SLIDE_UP) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponseList.getTracks(), initialUserData, Constants.BUNDLE_SLIDE_UP, playingTrack, currentProgress);
        }

        binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
        binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);

        slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
            @Override
            public void onClickItem(int position, View view, DataItem dataItem) {
                // Tracks without their own image borrow the release image before playing.
                if (TextUtils.isEmpty(dataItem.getImage())) {
                    dataItem.setImage(releaseListInfoResponseList.getImage());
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

            // Saves the row and item, then asks for carts; setCartsForMove opens the picker for
            // them.
            @Override
            public void selectCartClick(int position, View view, DataItem dataItem) {
                currentDataItem = dataItem;
                currentChildView = view;
                presenter.getCarts();
            }
        });


        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseListInfoResponseList.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentNavigation != null) {
                    // Opens the label page one level deeper in the navigation stack.
                    mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", releaseListInfoResponseList.getLabel(), null, fragCount + 1));
                }
            }
        });

        // Bundles hide the add-whole-release row and the more-from section.
        if (releaseListInfoResponseList.getBundle() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.VISIBLE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.VISIBLE);
        }

        // Image paths are joined to the image server base from the initial data.
        imageLoader.displayImage(initialUserData.getServers().getImages() + releaseListInfoResponseList.getImage(), binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponseList.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponseList.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponseList.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponseList.getDate());

        // Picks the badge from the preorder and promo flags: both flags give the promo-preorder
        // badge, a single flag gives its own badge, and neither clears the image.
        if (releaseListInfoResponseList.getPreorder() == 1 && releaseListInfoResponseList.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseListInfoResponseList.getPreorder() == 1 && releaseListInfoResponseList.getPromo() != 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseListInfoResponseList.getPreorder() != 1 && releaseListInfoResponseList.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // Release button colours are pink for preorder and green otherwise. The light variant is
        // used when cpd lists at least one cart, and the solid one when cpd is null or empty.
        if (releaseListInfoResponseList.getPreorder() == 1) {
            if (releaseListInfoResponseList.getCpd() != null) {
                if (releaseListInfoResponseList.getCpd().size() != 0) {
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
                } else {
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
                }
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }

        } else {
            if (releaseListInfoResponseList.getCpd() != null) {
                if (releaseListInfoResponseList.getCpd().size() != 0) {
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
                } else {
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                    binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
                }
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            }

        }

        binding.includeSlidingPanelChildtwo.ivSliderDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSlideMenu();
            }
        });

        // All share actions use the master server address followed by the clickURL stored by
        // openSlideUp.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).socialShare(initialUserData.getServers().getMaster() + clickURL);
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivFbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaSharing.shareFB(getActivity(), initialUserData.getServers().getMaster() + clickURL);
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivTwitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaSharing.shareTwitter(getActivity(), initialUserData.getServers().getMaster() + clickURL);
            }
        });

        // Adds the whole release to the default cart, and does nothing while defaultCartId is -1.
        // A DataItem with release flag 1 carries the release id, flags and cpd, so addedCartItem
        // can update its cpd. It is reused while the same release id stays open, so a second add
        // sees the cpd from the first. addAllCartPressed routes the reply to the slide-up buttons.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId != -1) {
                        if (currentReleaseDataItem == null || currentReleaseDataItem.getId() != releaseListInfoResponseList.getId()) {
                            DataItem dataItem = new DataItem();
                            dataItem.setId(releaseListInfoResponseList.getId());
                            dataItem.setPromo(releaseListInfoResponseList.getPromo());
                            dataItem.setPreorder(releaseListInfoResponseList.getPreorder());
                            dataItem.setCpd(releaseListInfoResponseList.getCpd());
                            dataItem.setRelease(1);
                            currentDataItem = dataItem;
                            currentReleaseDataItem = dataItem;
                        } else {
                            currentDataItem = currentReleaseDataItem;
                        }
                        addAllCartPressed = true;
                        cpdId = defaultCartId;
                        presenter.addTitleToCart(defaultCartId, releaseListInfoResponseList.getId());
                    }

                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        // Uses the same release item as the add button, but the cart is chosen in the picker.
        // addAllCartPressed stays set until the reply arrives or drop_up_btn closes the picker.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentReleaseDataItem == null || currentReleaseDataItem.getId() != releaseListInfoResponseList.getId()) {
                    DataItem dataItem = new DataItem();
                    dataItem.setId(releaseListInfoResponseList.getId());
                    dataItem.setPromo(releaseListInfoResponseList.getPromo());
                    dataItem.setPreorder(releaseListInfoResponseList.getPreorder());
                    dataItem.setCpd(releaseListInfoResponseList.getCpd());
                    dataItem.setRelease(1);
                    currentDataItem = dataItem;
                    currentReleaseDataItem = dataItem;
                } else {
                    currentDataItem = currentReleaseDataItem;
                }
                addAllCartPressed = true;
                presenter.getCarts();
            }
        });

        // Queues every track of the release. It copies the release's promo, preorder and cpd onto
        // each track and fills missing images from the release image.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (releaseListInfoResponseList.getTracks() != null) {
                    if (releaseListInfoResponseList.getTracks().size() != 0) {
                        List<DataItem> releaseTrackList = new ArrayList<>();
                        int releaseTrackSize = releaseListInfoResponseList.getTracks().size();
                        for (int i = 0; i < releaseTrackSize; i++) {
                            DataItem dataItem = releaseListInfoResponseList.getTracks().get(i);
                            if(TextUtils.isEmpty(dataItem.getImage())){
                                dataItem.setImage(releaseListInfoResponseList.getImage());
                            }
                            dataItem.setPromo(releaseListInfoResponseList.getPromo());
                            dataItem.setPreorder(releaseListInfoResponseList.getPreorder());
                            dataItem.setCpd(releaseListInfoResponseList.getCpd());
                            releaseTrackList.add(dataItem);
                        }
                        if (releaseTrackList.size() > 0) {
                            ((MainActivity) getActivity()).addMultipleSongs(releaseTrackList);
                        }
                    }
                }
            }
        });
        // The panel is expanded last, after all content and listeners are in place.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Single dispatcher for the toolbar, the cart-picker panel and the new-cart dialog, chosen by
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing the picker also cancels a pending add-all choice, so a later row add is not
            // handled as a release add.
            case R.id.drop_up_btn:
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation alphaAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout,
                            1);
                    binding.selectCartLayout.startAnimation(alphaAnimation);
                    isOpenCartSelectView = false;
                    addAllCartPressed = false;
                }
                break;

            case R.id.add_cart_btn:
                // Clears the name and the default flag before showing the dialog.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                break;

            case R.id.create_new_cart_btn:
                // Names must have at least two characters after trimming. For example, " ab "
                // passes as "ab", while " a " fails, shows the error and keeps the dialog open.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    // The dialog is dismissed even when offline, and its fields and flag are reset
                    // either way.
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    } else {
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
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;

            case R.id.make_default_layout:
                // Tapping the row toggles the switch. The switch's listener sets the same text and
                // flag, so both paths leave them in agreement.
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
            case R.id.all_btn:
                // Runs only once per loaded chart (see allBtnPressedFlag), and only after a chart
                // list has arrived.
                if (allBtnPressedFlag) {
                    if (dataItemList != null) {
                        addAllTrackToPlayList(dataItemList);
                    }
                }
                break;
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
            case R.id.toolbar_search:
                // Search opens one level deeper in the navigation stack.
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
                break;
        }
    }

    /**
     * First half of the All button. Plain tracks go into trackListToPlayAll, while releases and
     * bundles append their ids to relIds with a leading comma; for example, ids 12 and 34 give
     * ",12,34". If any id is present, the presenter fetches those tracks and saveAllTracks
     * finishes the job; otherwise the plain tracks go straight to the player. allBtnPressedFlag is
     * cleared in both cases, and an empty list only shows a toast.
     */
    private void addAllTrackToPlayList(List<DataItem> trackList) {
        if (trackList != null && trackList.size() != 0) {
            int trackListSize = trackList.size();
            trackListToPlayAll.clear();
            String relIds = "";
            for (int i = 0; i < trackListSize; i++) {
                if (trackList.get(i).getRelease() != 1 && trackList.get(i).getBundle() != 1) {
                    trackListToPlayAll.add(trackList.get(i));
                } else {
                    relIds = relIds + "," + trackList.get(i).getId();
                }
            }
            allBtnPressedFlag = false;
            if (!TextUtils.isEmpty(relIds)) {
                presenter.getAllTracks(relIds);
            } else {
                ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
            }
        } else {
            Toast.makeText(getContext(), "No tracks for adding to the playlist", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the panel only from the expanded state and leaves other states unchanged.
     */
    public void hideSlideMenu() {
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * Stores type and clickURL before the request, because showReleaseSlideUp and the share
     * buttons read them once the reply arrives.
     */
    public void openSlideUp(int type, String clickURL) {
        this.type = type;
        this.clickURL = clickURL;
        if (NetworkManager.isNetworkConnected(getActivity())) {
            presenter.releaseSlideUp(clickURL);
        } else {
            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
            errorMessageDialog.show();
            errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }
}
