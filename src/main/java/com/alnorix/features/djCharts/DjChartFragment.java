/*
 * Shows DJ charts as tabs, one per chart in the initial user data, and pages each chart's items
 * into a list from its URL through the presenter. Results come back through the callback methods.
 * Chart pages fill or extend the list adapter, and a bundle row click loads a release into the
 * sliding-up panel. A cart list opens a collapsible cart picker, and a finished cart add recolors
 * the add buttons and records the cart id on the item. Click handlers set shared fields such as
 * currentDataItem, currentChildView, cpdId and addAllCartPressed before each presenter call, and
 * the matching callback reads them, so they always describe the most recent request. The toolbar
 * "all" button queues plain tracks directly and asks the presenter to expand release and bundle
 * ids into tracks before handing everything to the activity's player.
 */
package com.alnorix.features.djCharts;

import android.app.Dialog;
import android.os.Build;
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
import com.alnorix.databinding.DjChartFragmentBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.Djchart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.djCharts.adapter.ItemDjChartAdapter;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.SearchFragment;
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
import java.util.Map;

/**
 * Fragment driven by DjChartPresenter: onCreatePresenter creates the presenter, which then reports
 * back through IDjChartCallback. The fragment is also the single click listener for the toolbar,
 * the cart picker and the add-cart dialog buttons, and onClick tells them apart by view id.
 */
public class DjChartFragment extends PresentedFragment<DjChartPresenter> implements DjChartPresenter.IDjChartCallback, View.OnClickListener {

    /**
     * Bundle key that newInstance uses to store fragCount; onCreateView reads the value back from
     * the arguments.
     */
    private static final String ARGS = "com.alnorix";
    private DjChartPresenter presenter;
    private ImageLoader imageLoader;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter for the track rows in the release panel. It stays null until the first bundle
     * slide-up, so addedCartItem and mainCallback check it before use.
     */
    SlideUpAdapter slideupAdapter;
    private DjChartFragmentBinding binding;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    /**
     * True while the cart picker layout is expanded. openSlide only starts the expand animation
     * when this is false, and the drop-up button only collapses the picker when this is true.
     */
    private boolean isOpenCartSelectView = false;
    /**
     * The list given to the page-1 adapter; later pages are appended into it through the adapter,
     * and the "all" button reads it.
     */
    private List<DataItem> currentDataList;
    /**
     * Target of the latest cart action. It is set by the click handlers and read by openSlide's
     * cart adapter and by addedCartItem.
     */
    private DataItem currentDataItem;
    private ItemDjChartAdapter djChartAdapter;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private BottomSheetDialog errorMessageDialog;
    /**
     * Row view whose add and select-cart buttons addedCartItem recolors after a single-item add;
     * it is set only by the slide-up row handlers.
     */
    private View currentChildView;
    private InitialUserData initialUserData;
    /**
     * clickURL is the URL of the last clicked bundle; it is used for the release request and all
     * share links. currentUrl is the chart being paged and stays null until a tab loads while
     * online.
     */
    private String clickURL, currentUrl;
    /**
     * Set to Constants.BUNDLE_SLIDE_UP by the chart row click handler; showReleaseSlideUp builds
     * its track adapter only for that value.
     */
    private int type;
    private Dialog addNewCartDialog;
    /**
     * Mirrors the make-default switch and is sent with presenter.addCart; every open, close and
     * create path resets it to false.
     */
    private boolean newCartIsDefault = false;
    /**
     * True when the add came from the release header buttons, so addedCartItem recolors the header
     * buttons instead of a row; addedCartItem clears it.
     */
    private boolean addAllCartPressed = false;
    /**
     * Id of the user's default cart, or -1 when none is known; the one-tap add buttons do nothing
     * while it is -1.
     */
    private int defaultCartId = -1;
    /**
     * Blocks repeated page requests from scroll events. It is cleared when the bottom is reached
     * and set again only when setDjChartItemsData receives data.
     */
    private boolean pagingFlag = true;
    /**
     * Paging state from the last response. A next page is requested only while totalItem > ipp *
     * currentPage. For example, with 45 items and ipp 20: on page 2, 45 > 40, so page 3 is
     * requested; on page 3, 45 > 60 fails and paging stops.
     */
    private int totalItem = 0, currentPage = 1, ipp = 0;
    /**
     * Cart id of the pending add. addedCartItem records it in the item's cpd list unless it is
     * still -1.
     */
    private int cpdId = -1;
    /**
     * Tracks gathered for play-all. addAllTrackToPlayList clears it and adds plain tracks;
     * saveAllTracks appends the expanded release and bundle tracks.
     */
    private List<DataItem> trackListToPlayAll = new ArrayList<>();
    /**
     * Set false when play-all starts and true again only when a chart page arrives, so a second
     * "all" press is ignored until then.
     */
    private boolean allBtnPressedFlag = true;
    /**
     * playingTrack and currentProgress hold the activity's playback state, passed to
     * SlideUpAdapter; onResume and mainCallback refresh them.
     */
    private DataItem playingTrack;
    private int currentProgress = 0;
    /**
     * Navigation depth from newInstance; the search screen is pushed with fragCount + 1.
     */
    private int fragCount;

    /**
     * Stores fragCount in the fragment arguments rather than a field, so onCreateView can read it
     * back from getArguments().
     */
    public static DjChartFragment newInstance(int fragCount) {
        DjChartFragment fragment = new DjChartFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS, fragCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding is inflated only on the first call; later calls reuse the same view tree and
     * adapters but rebuild the dialogs and listeners. presenter is read here, so onCreatePresenter
     * must already have run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dj_chart_fragment, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt(ARGS);
            }
        }
        ((MainActivity)getActivity()).hideMusicMenu();
        // Both dialogs are built before setPagerData, because setPagerData shows
        // errorMessageDialog when the device is offline.
        setErrorDialog(inflater, container);
        loadAddCartDialog(inflater, container);
        initialUserData = presenter.getInitialUserData();
        if (initialUserData != null)
            setPagerData(initialUserData);

        // Zero panel height with touch disabled keeps the panel out of view and undraggable; it
        // appears only when showReleaseSlideUp sets it EXPANDED and leaves through hideSlideMenu.
        binding.slidingLayout.setPanelHeight(0);
        binding.slidingLayout.setTouchEnabled(false);
        imageLoader = ImageLoader.getInstance();
        binding.backableToolbar.backNavBtn.setVisibility(View.GONE);
        binding.backableToolbar.titleTv.setText(R.string.dj_charts);
        binding.backableToolbar.toolbarSearch.setOnClickListener(this);
        binding.backableToolbar.allBtn.setVisibility(View.VISIBLE);
        binding.backableToolbar.allBtn.setOnClickListener(this);

        //set recycle view layout
        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.djRecycleView.setLayoutManager(linearLayoutManager);
        binding.djRecycleView.setHasFixedSize(true);

        // The reused binding keeps its RecyclerView across calls, so old scroll listeners are
        // removed first; otherwise each rebuild would stack another listener firing its own page
        // requests.
        binding.djRecycleView.clearOnScrollListeners();
        binding.djRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging triggers when the last adapter position is visible. For example, with 20
                // items, lastVisibleItem 19 equals 20 - 1, and page currentPage + 1 is requested
                // if more items remain.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (totalItemCount > 0)
                    if ((totalItemCount - 1) == lastVisibleItem) {
                        if (pagingFlag) {
                            // The flag is cleared even when no request follows (null currentUrl or
                            // last page reached), so later scrolls stay quiet until the next
                            // response sets it again.
                            pagingFlag = false;
                            if (currentUrl != null)
                                if (totalItem > (ipp * currentPage))
                                    presenter.getDjItems(currentUrl, currentPage+1);
                        }
                    }
            }
        });

        // Snapshot of the current song and progress, passed to a SlideUpAdapter if a release panel
        // is opened.
        playingTrack = ((MainActivity)getActivity()).getCurrentSong();
        currentProgress = ((MainActivity)getActivity()).getCurrentProgress();
        return binding.getRoot();
    }

    /**
     * Builds one shared error bottom sheet. It is not cancelable, so only the close button
     * dismisses it. Every error path sets messageTxt, shows the sheet, then widens its window to
     * full width.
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
     * Builds the new-cart naming dialog, which has no title and is not cancelable. The fragment's
     * onClick handles its close, make-default and create buttons.
     */
    private void loadAddCartDialog(LayoutInflater inflater, ViewGroup container) {
        dialogAddNewCartBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_add_new_cart, container, false);
        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Hides the name error once the raw text is longer than one character, matching
                // the two-character minimum checked on create.
                if (text.length() > 1) {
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

        // Keeps the label and newCartIsDefault in step with the switch, including when onClick
        // calls setChecked on it.
        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                    newCartIsDefault = true;
                }else {
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
            }
        });
    }

    @Override
    protected DjChartPresenter onCreatePresenter() {
        // Kept in a field as well, because the fragment calls the presenter directly throughout.
        presenter = new DjChartPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, DjChartPresenter presenter) {
        // Builds the Dagger component from the shared presenter component plus an activity-scoped
        // module, then injects the presenter's dependencies.
        DaggerDjChartPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .djChartApplicationModule(new DjChartApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    /**
     * Rebuilds the tabs from the chart list; a null or empty list returns early and leaves the
     * existing tabs untouched. Each chart gets a tab, and a chart flagged default gets its tab
     * selected and its first page requested immediately. If several charts are flagged default,
     * each sends a request and currentUrl ends with the last one.
     */
    private void setPagerData(InitialUserData initialUserData) {
        if (initialUserData.getDjcharts() == null || initialUserData.getDjcharts().size() == 0) {
            return;
        }
        int size = initialUserData.getDjcharts().size();
        binding.djlistTablayout.removeAllTabs();
        // Maps tab text to chart for the selection listener; charts sharing a name collapse to the
        // last one added.
        final Map<String, Djchart> djMap = new HashMap<>();

        for (int i = 0; i < size; i++) {
            if (initialUserData.getDjcharts().get(i).getDefault() == 1) {
                djMap.put(initialUserData.getDjcharts().get(i).getName(), initialUserData.getDjcharts().get(i));
                binding.djlistTablayout.addTab(binding.djlistTablayout.newTab().setText(initialUserData.getDjcharts().get(i).getName()), true);
                // Paging restarts for the default chart; setDjChartItemsData then replaces these
                // values from page 1.
                totalItem = 0;
                currentPage = 1;
                ipp = 0;
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    currentUrl = initialUserData.getDjcharts().get(i).getUrl();
                    presenter.getDjItems(currentUrl, 1);
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else {
                djMap.put(initialUserData.getDjcharts().get(i).getName(), initialUserData.getDjcharts().get(i));
                binding.djlistTablayout.addTab(binding.djlistTablayout.newTab().setText(initialUserData.getDjcharts().get(i).getName()));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // any direction other than FOCUS_RIGHT scrolls the tabs to the start
            binding.djlistTablayout.fullScroll(View.FOCUS_LEFT);
        }

        // The listener is attached after the loop, so selecting the default tab during setup does
        // not send a second request.
        binding.djlistTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Paging is reset before the network check, so when offline the counters are
                // zeroed while currentUrl still points at the previous chart.
                totalItem = 0;
                currentPage = 1;
                ipp = 0;
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Clears the old rows while the new chart loads; the adapter itself is
                    // replaced only when page 1 of the new chart arrives.
                    binding.djRecycleView.removeAllViews();
                    currentUrl = djMap.get(tab.getText()).getUrl();
                    presenter.getDjItems(currentUrl, 1);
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

    @Override
    public void onClick(View v) {
        // Dispatches by view id across the toolbar, the cart picker and the add-cart dialog, which
        // all register this fragment as their listener.
        switch (v.getId()) {
            case R.id.toolbar_search:
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
                break;
            case R.id.all_btn:
                // Ignored while a play-all is pending; see allBtnPressedFlag.
                if (allBtnPressedFlag){
                    addAllTrackToPlayList();
                }
                break;
            case R.id.add_cart_btn:
                // Each open resets the dialog to a blank name and the non-default label before
                // showing it full width.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.make_default_layout:
                // Tapping the row around the switch toggles it. setChecked also fires the switch
                // listener, which writes the same label and flag.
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
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;

            case R.id.create_new_cart_btn:
                // The trimmed name needs at least two characters. For example, " a " trims to "a",
                // so the error shows and the dialog stays open.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                    break;
                }
                // The dialog closes before the network check; in both branches the form is then
                // reset to its non-default, error-free state.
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
                break;

            case R.id.drop_up_btn:
                // This button only collapses the picker; openSlide is what expands it.
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(verticallyAnimation);
                    isOpenCartSelectView = false;
                }
                break;
        }
    }

    /**
     * A null list shows a toast. Otherwise the method takes the last cart flagged default as
     * defaultCartId and shows the carts with currentDataItem in the picker. Picking a cart
     * collapses the picker, records cpdId, and adds the item as a title when getRelease() is 1 or
     * as a track otherwise.
     */
    private void openSlide(List<Cart> cartResponses) {
        if (cartResponses != null) {
            int size = cartResponses.size();
            for (int i = 0; i < size; i++) {
                if (cartResponses.get(i).getDefault() == 1){
                    defaultCartId = cartResponses.get(i).getId();
                }
            }

            AddCartAdapter cartAdapter = new AddCartAdapter(getActivity(), cartResponses, currentDataItem);
            binding.selectCartRecycleView.setAdapter(cartAdapter);
            cartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cartResponses) {
                    ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(verticallyAnimation);
                    isOpenCartSelectView = false;
                    cpdId = cartResponses.getId();
                    if (currentDataItem.getRelease() == 1) {
                        presenter.addTitleToCart(cartResponses.getId(), currentDataItem.getId());
                    } else {
                        presenter.addTrackToCart(cartResponses.getId(), currentDataItem.getId());
                    }
                }
            });
            // The picker expands only if it is closed, so a repeated cart request does not replay
            // the animation. runOnUiThread runs the animation at once when already on the UI
            // thread and posts it otherwise.
            if (!isOpenCartSelectView) {
                ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectCartLayout.startAnimation(verticallyAnimation);
                    }
                });
                isOpenCartSelectView = true;
            }
        } else {
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showDialog() {
        // Shows and hides the shared loading dialog through LoadingDialog's static helpers around
        // presenter work.
        LoadingDialog.showDialog();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSlideMenu();
        currentProgress = ((MainActivity)getActivity()).getCurrentProgress();
        playingTrack = ((MainActivity)getActivity()).getCurrentSong();
        ((MainActivity)getActivity()).setMainCallback(mainCallback);
    }

    @Override
    public void showError(String message) {
        dialogErrorMessageBinding.messageTxt.setText(message);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        if (cpdId != -1 ) {
            RealmList<RealmInteger> listCpd = currentDataItem.getCpd();
            RealmInteger newCpd = new RealmInteger(cpdId);
            if (listCpd != null && !listCpd.contains(cpdId)) {
                listCpd.add(newCpd);
            } else {
                listCpd = new RealmList<>();
                listCpd.add(newCpd);
            }
            currentDataItem.setCpd(listCpd);
            if (djChartAdapter != null) {
                djChartAdapter.updateDataCpd(currentDataItem);
            }
            if (slideupAdapter != null) {
                slideupAdapter.updateDataCpd(currentDataItem);
            }
        }

        // Header buttons are recolored for a release-level add; otherwise the row view saved in
        // currentChildView is recolored. The flag is cleared so the next add defaults to the row
        // path.
        if (addAllCartPressed) {
            addAllCartPressed = false;
            if (currentDataItem.getPreorder() == 1){
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        } else {
            if (currentDataItem.getPreorder() == 1){
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }
    }

    @Override
    public void setCartsForMove(List<Cart> cartResponses) {
        openSlide(cartResponses);
    }

    @Override
    public void showReleaseSlideUp(final InitialUserData initialUserData, final ReleaseListInfoResponse releaseListInfoResponse) {
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);
        // type is set only by the chart row handler, right before releaseSlideUp is requested; the
        // track list is built only for bundles.
        if (type == Constants.BUNDLE_SLIDE_UP) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.BUNDLE_SLIDE_UP, playingTrack, currentProgress);
            binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
            // Scrolls the panel back to the top so each new release starts from its header.
            binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);

            slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View item, DataItem dataItem) {
                    ((MainActivity) getActivity()).addSingleSong(dataItem);
                }

                @Override
                public void addCartClick(int position, View mainView, DataItem dataItem) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        if (defaultCartId != -1) {
                            currentChildView = mainView;
                            currentDataItem = dataItem;
                            cpdId = defaultCartId;
                            addAllCartPressed = false;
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
                public void selectCartClick(int position, View mainView, DataItem dataItem) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        currentDataItem = dataItem;
                        currentChildView = mainView;
                        addAllCartPressed = false;
                        presenter.getCarts();
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            });
        }
        // For bundles the release-level add row and the more-form view are hidden.
        if (type == Constants.BUNDLE_SLIDE_UP) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);

        }
        // The artwork URL is the images server base followed directly by the release's image path.
        imageLoader.displayImage(initialUserData.getServers().getImages() + releaseListInfoResponse.getImage(), binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponse.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponse.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponse.getDate());
        // Badge choice: preorder and promo both 1 gives the combined icon, only one flag gives
        // that flag's icon, and neither clears the image.
        if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() == 1){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() != 1){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseListInfoResponse.getPreorder() != 1 && releaseListInfoResponse.getPromo() == 1){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // Preorder releases use the pink buttons and others the green ones; the light variant is
        // chosen when the release's cpd list is non-empty, the solid variant when it is null or
        // empty.
        if (releaseListInfoResponse.getPreorder() == 1){
            if (releaseListInfoResponse.getCpd() != null && releaseListInfoResponse.getCpd().size() != 0) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        } else {
            if (releaseListInfoResponse.getCpd() != null && releaseListInfoResponse.getCpd().size() != 0) {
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
            // All three share actions use the master server base followed by clickURL.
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

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            // Adds the whole release to the default cart as a title. It builds a DataItem from the
            // release's id and flags with release set to 1, and sets addAllCartPressed so
            // addedCartItem recolors the header buttons.
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId != -1) {
                        DataItem dataItem = new DataItem();
                        dataItem.setId(releaseListInfoResponse.getId());
                        dataItem.setPromo(releaseListInfoResponse.getPromo());
                        dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                        dataItem.setRelease(1);
                        addAllCartPressed = true;
                        currentDataItem = dataItem;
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
            // Same as the add button, but first asks for the cart list. This item also carries the
            // release's cpd, so openSlide passes it to the cart adapter with that list.
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    DataItem dataItem = new DataItem();
                    dataItem.setId(releaseListInfoResponse.getId());
                    dataItem.setPromo(releaseListInfoResponse.getPromo());
                    dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                    dataItem.setCpd(releaseListInfoResponse.getCpd());
                    dataItem.setRelease(1);
                    addAllCartPressed = true;
                    currentDataItem = dataItem;
                    presenter.getCarts();
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each track missing an image takes the release image and inherits the release's
                // promo, preorder and cpd values before the list is queued. These changes are made
                // on the objects returned by getTracks().
                if (releaseListInfoResponse.getTracks() != null && releaseListInfoResponse.getTracks().size() != 0) {
                    List<DataItem> trackList = new ArrayList<>();
                    int size = releaseListInfoResponse.getTracks().size();
                    for (int i = 0; i < size; i++) {
                        DataItem trackItem = releaseListInfoResponse.getTracks().get(i);
                        if (TextUtils.isEmpty(trackItem.getImage())) {
                            trackItem.setImage(releaseListInfoResponse.getImage());
                        }
                        trackItem.setPromo(releaseListInfoResponse.getPromo());
                        trackItem.setPreorder(releaseListInfoResponse.getPreorder());
                        trackItem.setCpd(releaseListInfoResponse.getCpd());
                        trackList.add(trackItem);
                    }
                    if (trackList.size() > 0)
                        ((MainActivity) getActivity()).addMultipleSongs(trackList);
                }
            }
        });
        // Expanding the panel is what makes it visible, since its collapsed height is zero.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void setInitData(InitialUserData initialUserData) {
        this.initialUserData = initialUserData;
        int size = this.initialUserData.getCarts().size();
        for (int i = 0; i < size; i++){
            if (this.initialUserData.getCarts().get(i).getDefault() == 1){
                defaultCartId = this.initialUserData.getCarts().get(i).getId();
            }
        }
    }

    @Override
    public void setDjChartItemsData(CartDetailsResponse cartDetailsResponse) {
        if (cartDetailsResponse.getData() == null || initialUserData == null) {
            return;
        }
        allBtnPressedFlag = true;
        pagingFlag = true;
        totalItem = cartDetailsResponse.getItems();
        ipp = cartDetailsResponse.getIpp();
        // Page 1 replaces the list and adapter. Later pages are appended by the adapter to the list
        // it shares with currentDataList. A later page arriving before any page 1 would find
        // djChartAdapter still null.
        currentPage = cartDetailsResponse.getPage();

        if (cartDetailsResponse.getPage() == 1) {
            currentDataList = cartDetailsResponse.getData();
            djChartAdapter = new ItemDjChartAdapter(getContext(), cartDetailsResponse.getData(), initialUserData.getServers().getImages());
            binding.djRecycleView.setAdapter(djChartAdapter);

        } else {
            djChartAdapter.updateDataItemInserted(cartDetailsResponse.getData());
        }

        // The listener is attached after every page, because page 1 may have created a new
        // adapter. Only bundle rows respond: they save their URL and request the release for the
        // panel.
        djChartAdapter.setClickListener(new ItemDjChartAdapter.ItemClickListener() {
            @Override
            public void onClickItem(int position, View view, DataItem dataItem) {
                if (dataItem.getBundle() == 1) {
                    type = Constants.BUNDLE_SLIDE_UP;
                    clickURL = dataItem.getUrl();
                    presenter.releaseSlideUp(clickURL);
                }
            }
        });
    }

    @Override
    public void saveAllTracks(List<TracksResponse> trackResponseList) {
        // An empty result sends nothing to the player, and the "all" button stays disabled until
        // the next chart page arrives.
        if (trackResponseList == null || trackResponseList.size() == 0) {
            return;
        }

        int trackListSize = trackResponseList.size();
        for (int i = 0; i < trackListSize; i++) {
            int tracksSize = trackResponseList.get(i).getTracks().size();
            for (int j = 0; j < tracksSize; j++) {
                if (trackResponseList.get(i).getTracks().get(j).getImage() == null) {
                    trackResponseList.get(i).getTracks().get(j).setImage(trackResponseList.get(i).getImage());
                }
                trackListToPlayAll.add(trackResponseList.get(i).getTracks().get(j));
            }
        }
        ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
    }

    /**
     * Splits the loaded chart items: plain tracks are queued directly, and release or bundle ids
     * are joined into a comma-prefixed string. For example, release 12, track 7 and bundle 30 give
     * urlTracks ",12,30" and queue track 7. With ids present, the presenter fetches their tracks
     * and saveAllTracks finishes the job; otherwise the queue plays immediately.
     */
    private void addAllTrackToPlayList() {
        if (currentDataList == null || currentDataList.size() == 0) return;
        int size = currentDataList.size();
        trackListToPlayAll.clear();
        String urlTracks = "";
        for (int i = 0; i < size; i++) {
            if (currentDataList.get(i).getRelease() == 1 || currentDataList.get(i).getBundle() == 1) {
                urlTracks = urlTracks + ("," + currentDataList.get(i).getId());
            } else {
                trackListToPlayAll.add(currentDataList.get(i));
            }
        }
        // The button is disabled before either branch, so a double tap cannot start two play-all
        // requests.
        allBtnPressedFlag = false;
        if (!TextUtils.isEmpty(urlTracks)) {
            presenter.getAllTracks(urlTracks);
        } else {
            ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        }
    }


    /**
     * Only an expanded panel is hidden; any other panel state is left as it is.
     */
    public void hideSlideMenu() {
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    /**
     * Registered with the activity in onResume. A new playing track resets the adapter's progress
     * to 0 before progress updates continue, and player list updates are ignored here.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
        @Override
        public void setPlayingTrack(DataItem dataItem) {
            playingTrack = dataItem;
            if (slideupAdapter != null) {
                slideupAdapter.setPlayingTrack(playingTrack);
                slideupAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if (slideupAdapter != null) {
                slideupAdapter.setProgress(progress);
            }
        }

        @Override
        public void setPlayerList(List<DataItem> itemList){
        }
    };
}
