/*
 * Shows one genre's listing. It builds a tab for each category of the passed Genre, a paged list
 * of tracks, releases and bundles fetched by GenrePresenter, a rotating banner with two rotating
 * image slots, and a sliding panel with release details. User actions go to the presenter, and its
 * results come back through the IGenresCallback overrides, which rebuild adapters and recolour
 * cart buttons. Cart actions share state across that round trip: currentDataItem,
 * currentChildView, cpdId and addAllCartPressed must be set before the presenter call, because
 * addedCartItem reads them when the answer arrives. MainActivity sends playback changes to the
 * adapters through mainCallback, which is registered in onResume.
 */
package com.alnorix.features.genrePage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.alnorix.databinding.FragmentGenreListingBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Banner;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.Category;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Scab;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.genrePage.adapter.GenreListingAdapter;
import com.alnorix.features.genrePage.adapter.GenresBannerAdapter;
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
 * Acts as the presenter's view callback, as the click listener for the toolbar, cart drop-up and
 * new-cart dialog buttons (all dispatched by id in onClick), and as the banner adapter's click
 * target.
 */
public class GenreFragment extends PresentedFragment<GenrePresenter> implements GenrePresenter.IGenresCallback, View.OnClickListener, GenresBannerAdapter.IBannerClick {

    /**
     * Created once and reused, so a second onCreateView call for the same fragment returns the
     * same root view and does not read the arguments again.
     */
    private FragmentGenreListingBinding binding;
    private GenrePresenter presenter;

    /**
     * Replaced whenever a page-1 response arrives; later pages are appended to the same instance.
     */
    GenreListingAdapter genreListingAdapter;
    private ImageLoader imageLoader;
    private Genre selectedGenre;
    private BottomSheetDialog errorMessageDialog;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    /**
     * Kind of slide-up last requested (bundle or release constant); showReleaseSlideUp chooses its
     * own kind from the response's bundle flag instead.
     */
    private int type;
    /**
     * Path of the release, bundle, banner or scab last opened; the share buttons append it to the
     * master server address, so it must be set before the slide-up is shown.
     */
    private String clickURL;
    /**
     * URL of the category being listed; stays null until a category fetch starts, and the scroll
     * listener skips paging while it is null.
     */
    private String currentUrl;
    private InitialUserData initialUserData;
    /**
     * Row view whose add and select-cart buttons addedCartItem recolours once the presenter
     * confirms an add.
     */
    private View currentChildView;
    /**
     * Items shown so far across all loaded pages; the All button builds its play list from this
     * list.
     */
    private List<DataItem> currentDataList;
    private DataItem currentDataItem, currentReleaseDataItem;
    private SlideUpAdapter slideupAdapter;

    /**
     * Each handler drives one rotation (banner, scab slot one, scab slot two) and is created
     * lazily in setBannerScab, so removeCallbacks calls elsewhere must check for null.
     */
    private Handler bannerHandler, scabOneHandler, scabTwoHandler;
    private Runnable bannerRunnable, scabOneRunnable, scabTwoRunnable;

    /**
     * Rotation periods in milliseconds: the banner advances every 10 s, slot one every 9 s, slot
     * two every 11 s.
     */
    private final long PERIOD_MS = 10000;
    private final long SCAB_ONE_PERIOD_MS = 9000;
    private final long SCAB_TWO_PERIOD_MS = 11000;

    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private Dialog addNewCartDialog;
    /**
     * True while the cart chooser panel is expanded; drop_up_btn collapses it only in that state,
     * and openSlide expands it only when it is false.
     */
    private boolean isOpenCartSelectView = false;
    private boolean newCartIsDefault = false;

    /**
     * Play-all queue; addAllTrackToPlayList clears it and adds plain tracks, then saveAllTracks
     * appends the fetched release and bundle tracks before the whole list goes to MainActivity.
     */
    private List<DataItem> trackListToPlayAll = new ArrayList<>();
    /**
     * Blocks repeat taps on the All button while a play-all is being assembled; setGenresListData
     * and tab changes set it true again.
     */
    private boolean allBtnPressedFlag = true;
    /**
     * Tells addedCartItem whether the add came from the release-wide buttons in the slide-up
     * (true) or from a single row (false), which decides which buttons are recoloured.
     */
    private boolean addAllCartPressed = false;
    /**
     * -1 means no default cart is known, and then single-tap add does nothing; cpdId is the cart
     * id recorded in the item's cpd list after a successful add.
     */
    private int defaultCartId = -1, cpdId = -1;

    /**
     * Lets the scroll listener ask for one next page at a time: cleared when a request is made,
     * set true again when any list response arrives.
     */
    private boolean pagingFlag = true;
    /**
     * Paging state from the last response: total items on the server, current page and items per
     * page; reset to 0, 1 and 0 before each page-1 request.
     */
    private int totalItem = 0, currentPage = 1, ipp = 0;

    /**
     * Next index to show for the banner and each scab slot; each wraps to 0 when it reaches the
     * length of its list.
     */
    private int currentBannerPage = 0, currentScabOneCount = 0, currentScabTwoCount = 0;

    /**
     * Read at the start of setGenresListData to show or hide the banner area before the new
     * response's banners are checked.
     */
    private boolean isShowbannerScab = false;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Playback snapshot from MainActivity, passed to each new adapter so the row of the playing
     * track shows its state and progress.
     */
    private int currentProgress = 0;
    private DataItem playingTrack;
    /**
     * Navigation depth; fragments pushed from here get fragCount + 1.
     */
    private int fragCount;


    /**
     * Create the fragment with the bundle data as genre object
     *
     * @param genre     selected Genre data
     * @param fragCount navigation depth of the fragment
     * @return the fragment
     */
    public static GenreFragment newInstance(Genre genre, int fragCount) {
        // The "selected_genre" and "com.alnorix" keys are read back in onCreateView; the genre
        // must be Serializable to go into the bundle.
        GenreFragment fragment = new GenreFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("selected_genre", genre);
        bundle.putInt("com.alnorix", fragCount);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected GenrePresenter onCreatePresenter() {
        // Kept in a field as well as returned, so callbacks and listeners can call the presenter
        // directly.
        presenter = new GenrePresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent appComponent, GenrePresenter presenter) {
        // Builds the genre presenter component from the app component and an activity-scoped
        // module, then injects the presenter's dependencies; the presenter must already exist
        // here.
        DaggerGenrePresenterComponent
                .builder()
                .presenterComponent(appComponent)
                .genreApplicationModule(new GenreApplicationModule(getActivity()))
                .build()
                .inject(presenter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments are read only when the binding is first inflated, so fragCount and
        // selectedGenre keep their first values when the view is returned again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_listing, container, false);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
                selectedGenre = (Genre) bundle.getSerializable("selected_genre");
            }
        }
        ((MainActivity) getActivity()).hideMusicMenu();
        // The error and new-cart dialogs are rebuilt on every call, and onClick and the callbacks
        // use the latest instances.
        setErrorDialog(inflater, container);
        loadAddCartDialog(inflater, container);
        // Zero panel height and disabled touch keep the sliding panel out of sight and out of
        // reach of gestures; it opens only when showReleaseSlideUp sets it to EXPANDED.
        binding.slidingLayout.setPanelHeight(0);
        binding.slidingLayout.setTouchEnabled(false);
        imageLoader = ImageLoader.getInstance();

        binding.backableToolbar.backNavBtn.setOnClickListener(this);
        binding.backableToolbar.toolbarSearch.setOnClickListener(this);
        binding.backableToolbar.allBtn.setVisibility(View.VISIBLE);
        binding.backableToolbar.allBtn.setOnClickListener(this);
        binding.backableToolbar.titleTv.setText(selectedGenre.getName());
        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.genresListRecycleView.setLayoutManager(linearLayoutManager);
        binding.genresListRecycleView.setHasFixedSize(true);
        // Loads the next page when the last item becomes visible. Example: totalItem 95, ipp 20,
        // currentPage 4 gives 95 > 80, so page 5 is requested; after page 5, 95 > 100 fails and no
        // more requests are made.
        binding.genresListRecycleView.clearOnScrollListeners();
        binding.genresListRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastPositionInOldList = linearLayoutManager.findLastVisibleItemPosition();
                // Fires only when the last adapter position is visible and the list is not empty.
                if (totalItemCount > 0 && (totalItemCount - 1) == lastPositionInOldList) {
                    if (pagingFlag) {
                        // Cleared before the page check, so after the final page the flag stays
                        // false and further scrolling asks for nothing until a new response
                        // arrives.
                        pagingFlag = false;
                        if (currentUrl != null && totalItem > (ipp * currentPage)) {
                            presenter.getGenresListData(currentUrl, (currentPage + 1));
                        }
                    }
                }
            }
        });

        // Snapshot of the playing track and its progress, used when the first adapter is built;
        // onResume and mainCallback keep them current after that.
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sizes the banner area to full screen width at a 6:4 ratio using integer division, e.g.
        // width 1080 gives 1080 / 6 = 180, times 4 = 720 pixels high.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        int width = screenWidth;
        int height = (screenWidth / 6) * 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        binding.bannerScabView.setLayoutParams(lp);
        // initialUserData must be set before setPagerData, because setGenresListData and
        // setBannerScab ignore or use it for image server URLs.
        initialUserData = presenter.getInitialUserData();
        if (selectedGenre != null) {
            setPagerData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSlideMenu();
        currentReleaseDataItem = null;

        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        if (genreListingAdapter != null) {
            genreListingAdapter.setProgress(currentProgress);
        }

        playingTrack = ((MainActivity) getActivity()).getCurrentSong();

        if (genreListingAdapter != null) {
            genreListingAdapter.setPlayingTrack(playingTrack);
        }
        ((MainActivity) getActivity()).setMainCallback(mainCallback);
        if (isShowbannerScab) {
            if (bannerHandler != null) {
                bannerHandler.removeCallbacks(bannerRunnable);
                bannerHandler.postDelayed(bannerRunnable, 100);
            }
            if (scabOneHandler != null) {
                scabOneHandler.removeCallbacks(scabOneRunnable);
                scabOneHandler.postDelayed(scabOneRunnable, 100);
            }
            if (scabTwoHandler != null) {
                scabTwoHandler.removeCallbacks(scabTwoRunnable);
                scabTwoHandler.postDelayed(scabTwoRunnable, 100);
            }
        }
    }

    @Override
    public void onPause() {
        // Stops all three rotations so no runnable keeps posting view updates while the fragment
        // is paused.
        if (bannerHandler != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
        }
        if (scabOneHandler != null) {
            scabOneHandler.removeCallbacks(scabOneRunnable);
        }
        if (scabTwoHandler != null) {
            scabTwoHandler.removeCallbacks(scabTwoRunnable);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes any pending rotation callbacks again before the fragment goes, so no handler
        // holds a runnable that touches this binding.
        if (bannerHandler != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
        }
        if (scabOneHandler != null) {
            scabOneHandler.removeCallbacks(scabOneRunnable);
        }
        if (scabTwoHandler != null) {
            scabTwoHandler.removeCallbacks(scabTwoRunnable);
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_cart_btn:
                // Opens the new-cart dialog with an empty name and "not default"; the layout is
                // set after show() so the dialog fills the screen width.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.all_btn:
                // Ignored while a previous play-all request is still being assembled.
                if (allBtnPressedFlag) {
                    addAllTrackToPlayList();
                }
                break;
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.create_new_cart_btn:
                // Names shorter than two characters after trimming are rejected, e.g. "a " trims
                // to "a" (length 1) and shows the error; the dialog stays open.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    addNewCartDialog.dismiss();
                    // The dialog closes before the network check, so with no connection the typed
                    // name is lost and the error sheet shows instead.
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Resets the dialog to its default state either way, so the next opening
                    // starts with the switch off.
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
                break;
            case R.id.drop_up_btn:
                // Collapses the cart chooser (animation mode 1) and clears the release-wide flag,
                // so a later single-row add is not taken as a release add.
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(verticallyAnimation);
                    isOpenCartSelectView = false;
                    addAllCartPressed = false;
                }
                break;
            case R.id.make_default_layout:
                // Toggles the default choice by tapping the row; setChecked also fires the switch
                // listener, which sets the same text and flag, so both paths agree.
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
            case R.id.toolbar_search:
                // The search screen is pushed one level deeper; nothing happens if no navigation
                // host is attached.
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
                break;
            default:
                break;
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
    public void showError(String error) {
        // Shared error sheet: message set, shown, then widened to full width, which works only
        // after show() creates the window.
        dialogErrorMessageBinding.messageTxt.setText(error);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setGenresListData(CartDetailsResponse response) {
        if (response != null) {

            // Uses the flag from before this response: tab changes set it false, so the banner
            // area hides unless this response carries banners and scabs, in which case
            // setBannerScab shows it again.
            if (isShowbannerScab) {
                binding.bannerScabLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bannerScabLayout.setVisibility(View.GONE);
            }

            // Banners rotate only when the response has both banner and scab lists and the user
            // data with the image server is loaded.
            if (response.getBanners() != null && response.getScabs() != null && initialUserData != null) {
                isShowbannerScab = true;
                setBannerScab(response.getBanners(), response.getScabs());
            }

            // Any response ends the wait for both the All button and paging, and replaces the
            // paging counters with the server's values.
            allBtnPressedFlag = true;
            pagingFlag = true;
            totalItem = response.getItems();
            ipp = response.getIpp();
            currentPage = response.getPage();

            if (response.getData() != null && initialUserData != null) {
                // Page 1 replaces the list and adapter and scrolls to the top; later pages are
                // appended by the adapter to the list it shares with currentDataList.
                if (response.getPage() == 1) {
                    currentDataList = response.getData();
                    genreListingAdapter = new GenreListingAdapter(getContext(), response.getData(), response.getType(),
                            initialUserData.getServers().getImages(), playingTrack, currentProgress);
                    binding.genresListRecycleView.setAdapter(genreListingAdapter);
                    binding.genresListRecycleView.scrollToPosition(0);
                } else {
                    genreListingAdapter.updateDataItemInserted(response.getData());
                }

                // The listener is set again on every response, so it always refers to the current
                // adapter.
                genreListingAdapter.setClickListener(new GenreListingAdapter.ItemClickListener() {
                    @Override
                    public void onClickItem(int position, View view, DataItem dataItem) {
                        // The bundle flag is checked first, so an item marked both bundle and
                        // release opens as a bundle; items with neither are played directly.
                        if (dataItem.getBundle() == 1) {
                            type = Constants.BUNDLE_SLIDE_UP;
                            clickURL = dataItem.getUrl();
                            if (!TextUtils.isEmpty(clickURL)) {
                                openSlideUp(type, clickURL);
                            }
                        } else if (dataItem.getRelease() == 1) {
                            type = Constants.RELEASE_SLIDE_UP;
                            clickURL = dataItem.getUrl();
                            if (!TextUtils.isEmpty(clickURL)) {
                                openSlideUp(type, clickURL);
                            }

                        } else {
                            ((MainActivity) getActivity()).addSingleSong(dataItem);
                        }
                    }

                    @Override
                    public void addCartClick(int position, View view, DataItem dataItem) {
                        // Single-tap add goes to the default cart; the item and row are stored
                        // first so addedCartItem can update them, and releases use the title call
                        // instead of the track call.
                        if (NetworkManager.isNetworkConnected(getActivity())) {
                            // With no default cart (-1) the tap does nothing.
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

                        // Stores the item and row, then asks for the cart list; the answer comes
                        // back through setCartsForMove, which opens the chooser.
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

    @Override
    public void selectedBanner(Banner item) {
        // Banner clicks open the release panel for the banner's path; the path is also kept for
        // sharing.
        clickURL = item.getUrl();
        if (clickURL != null) {
            presenter.releaseSlideUp(item.getUrl());
        }
    }

    private void setBannerScab(List<Banner> banners, List<Scab> scabs) {

        // Stops the old rotations first so a new response does not leave two runnables driving the
        // same views.
        if (bannerHandler != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
        }
        if (scabOneHandler != null) {
            scabOneHandler.removeCallbacks(scabOneRunnable);
        }
        if (scabTwoHandler != null) {
            scabTwoHandler.removeCallbacks(scabTwoRunnable);
        }

        binding.bannerScabLayout.setVisibility(View.VISIBLE);

        GenresBannerAdapter bannerAdapter = new GenresBannerAdapter(getContext(), banners,
                initialUserData.getServers().getImages(), this);
        binding.bannerViewPager.setAdapter(bannerAdapter);
        // Captured as final so the runnable wraps at the length of this banner list.
        final int bannerLen = banners.size();

        if (bannerHandler == null) {
            bannerHandler = new Handler();
        }
        bannerRunnable = new Runnable() {
            @Override
            public void run() {
                // Wraps at the end, e.g. with 3 banners the pages go 0, 1, 2, 0, and so on every
                // PERIOD_MS.
                if (currentBannerPage >= bannerLen) {
                    currentBannerPage = 0;
                }
                binding.bannerViewPager.setCurrentItem(currentBannerPage++, true);
                bannerHandler.postDelayed(this, PERIOD_MS);
            }
        };
        // The first change runs after 100 ms; each run then posts itself again.
        bannerHandler.postDelayed(bannerRunnable, 100);

        // Scabs alternate between the two image slots
        int scabCount = scabs.size();
        // Even indexes go to slot one and odd indexes to slot two, e.g. scabs a, b, c, d, e give
        // slot one a, c, e and slot two b, d.
        final List<Scab> first = new ArrayList<>();
        final List<Scab> sec = new ArrayList<>();
        for (int i = 0; i < scabCount; i++) {
            if (i % 2 == 0) {
                first.add(scabs.get(i));
            } else {
                sec.add(scabs.get(i));
            }
        }

        final int scabOneLen = first.size();

        if (scabOneHandler == null) {
            scabOneHandler = new Handler();
        }
        scabOneRunnable = new Runnable() {
            @Override
            public void run() {
                // With an empty list the runnable returns without posting again, so the slot's
                // rotation stops for good.
                if (scabOneLen == 0) {
                    return;
                }
                if (currentScabOneCount >= scabOneLen) {
                    currentScabOneCount = 0;
                }
                // The shown scab is stored as the view's tag before the image loads, so a click
                // always acts on the scab most recently chosen.
                binding.scabOneImg.setTag(first.get(currentScabOneCount));
                String url = initialUserData.getServers().getImages() + first.get(currentScabOneCount++).getImage();
                imageLoader.displayImage(url, binding.scabOneImg);
                scabOneHandler.postDelayed(this, SCAB_ONE_PERIOD_MS);
            }
        };
        scabOneHandler.postDelayed(scabOneRunnable, 100);
        // A full valid URL opens in an external viewer through ACTION_VIEW; any other value is
        // treated as a site path and opens the release panel.
        binding.scabOneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Scab scab = (Scab) binding.scabOneImg.getTag();
                if (scab != null) {
                    if (URLUtil.isValidUrl(scab.getUrl())) {
                        Intent openWebPageIntent = new Intent(Intent.ACTION_VIEW);
                        openWebPageIntent.setData(Uri.parse(scab.getUrl()));
                        startActivity(openWebPageIntent);
                    } else {
                        clickURL = scab.getUrl();
                        presenter.releaseSlideUp(scab.getUrl());
                    }
                }
            }
        });

        // Slot two rotates like slot one, on its own handler and SCAB_TWO_PERIOD_MS.
        final int scabTwOLen = sec.size();
        if (scabTwoHandler == null) {
            scabTwoHandler = new Handler();
        }
        scabTwoRunnable = new Runnable() {
            @Override
            public void run() {
                if (scabTwOLen == 0) {
                    return;
                }
                if (currentScabTwoCount >= scabTwOLen) {
                    currentScabTwoCount = 0;
                }
                binding.scabTwoImg.setTag(sec.get(currentScabTwoCount));
                String url = initialUserData.getServers().getImages() + sec.get(currentScabTwoCount++).getImage();
                imageLoader.displayImage(url, binding.scabTwoImg);
                scabTwoHandler.postDelayed(this, SCAB_TWO_PERIOD_MS);
            }
        };

        scabTwoHandler.postDelayed(scabTwoRunnable, 100);
        binding.scabTwoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag is null until the first rotation runs, and clicks before that do nothing.
                Scab scab = (Scab) binding.scabTwoImg.getTag();
                if (scab != null) {
                    if (URLUtil.isValidUrl(scab.getUrl())) {
                        Intent openWebPageIntent = new Intent(Intent.ACTION_VIEW);
                        openWebPageIntent.setData(Uri.parse(scab.getUrl()));
                        startActivity(openWebPageIntent);
                    } else {
                        clickURL = scab.getUrl();
                        presenter.releaseSlideUp(scab.getUrl());
                    }
                }
            }
        });
    }

    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        // Called when the presenter confirms an add. The release-wide branch updates the
        // slide-up's all-add buttons; the other branch updates the tapped row's buttons.
        if (addAllCartPressed) {

            if (cpdId != -1) {
                RealmList<RealmInteger> cdpListInitial = currentDataItem.getCpd();
                RealmInteger data = new RealmInteger(cpdId);

                // Adds cpdId to the item's cpd list. If the list is null, or the contains check on
                // cpdId matches, a new list holding only cpdId replaces it; otherwise cpdId is
                // appended.
                if (cdpListInitial == null || cdpListInitial.contains(cpdId)) {
                    cdpListInitial = new RealmList<>();
                    cdpListInitial.add(data);
                } else {
                    cdpListInitial.add(data);
                }
                currentDataItem.setCpd(cdpListInitial);
                if (currentReleaseDataItem != null) {
                    currentReleaseDataItem.setCpd(cdpListInitial);
                }
            }

            // Cleared after one confirmation so the next add defaults to the single-row path.
            addAllCartPressed = false;

            // Light backgrounds mark an item that already has carts, matching showReleaseSlideUp,
            // which uses the light variants when cpd is non-empty; pink is for preorders, green
            // for the rest.
            if (currentDataItem.getPreorder() == 1) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        } else {
            if (cpdId != -1) {
                RealmList<RealmInteger> cdpListInitial = currentDataItem.getCpd();
                RealmInteger data = new RealmInteger(cpdId);

                if (cdpListInitial == null || cdpListInitial.contains(cpdId)) {
                    cdpListInitial = new RealmList<>();
                    cdpListInitial.add(data);
                } else {
                    cdpListInitial.add(data);
                }
                currentDataItem.setCpd(cdpListInitial);

                // Keeps the release panel's list in step when the added item is also shown there.
                if (slideupAdapter != null) {
                    slideupAdapter.updateDataCpd(currentDataItem);
                }
            }

            // currentChildView must still be the row for currentDataItem; both are set together in
            // the click listeners before the request.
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
    public void setCartsForMove(List<Cart> carts) {
        // The chooser opens only for a non-empty cart list; null or empty results do nothing.
        if (carts != null && carts.size() != 0) {
            openSlide(carts);
        }
    }

    @Override
    public void saveAllTracks(List<TracksResponse> tracksResponses) {
        // Runs after presenter.getAllTracks; trackListToPlayAll already holds the plain tracks
        // from addAllTrackToPlayList, and the fetched ones are appended after them.
        if (tracksResponses == null || tracksResponses.size() == 0) {
            return;
        }
        int size = tracksResponses.size();
        for (int i = 0; i < size; i++) {
            int sizeTr = tracksResponses.get(i).getTracks().size();
            for (int j = 0; j < sizeTr; j++) {
                // Tracks without their own image take their release's image so the player has
                // artwork.
                if (tracksResponses.get(i).getTracks().get(j).getImage() == null) {
                    tracksResponses.get(i).getTracks().get(j).setImage(tracksResponses.get(i).getImage());
                }
                trackListToPlayAll.add(tracksResponses.get(i).getTracks().get(j));
            }
        }

        ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
    }

    @Override
    public void setInitData(InitialUserData initialUserData) {
        this.initialUserData = initialUserData;
        // The last cart flagged default == 1 wins; if none is flagged, defaultCartId keeps its
        // earlier value.
        int size = initialUserData.getCarts().size();
        for (int i = 0; i < size; i++) {
            if (initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = initialUserData.getCarts().get(i).getId();
            }
        }
    }

    @Override
    public void showReleaseSlideUp(final InitialUserData initialUserData, final ReleaseListInfoResponse releaseListInfoResponse) {

        // Fills the sliding panel from a release or bundle response and then expands it; listeners
        // are set again on every call and bound to this response.
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);

        // The adapter is told the kind from the response's bundle flag, not from the stored type
        // field.
        if (releaseListInfoResponse.getBundle() == 1) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.BUNDLE_SLIDE_UP, playingTrack, currentProgress);
        } else {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), initialUserData, Constants.RELEASE_SLIDE_UP, playingTrack, currentProgress);
        }

        binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
        binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);

        slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
            @Override
            public void onClickItem(int position, View view, DataItem dataItem) {
                // Tracks without an image take the release image before being played.
                if (TextUtils.isEmpty(dataItem.getImage())) {
                    dataItem.setImage(releaseListInfoResponse.getImage());
                }
                ((MainActivity) getActivity()).addSingleSong(dataItem);
            }

            @Override
            public void addCartClick(int position, View view, DataItem dataItem) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Adds from inside the panel go to the default cart the same way as list rows
                    // do, and do nothing when there is none.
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
                // Stores the item and row before asking for carts so the chooser and addedCartItem
                // act on this track.
                currentDataItem = dataItem;
                currentChildView = view;
                presenter.getCarts();
            }
        });

        // The label link closes the panel before pushing the label page one level deeper.
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSlideMenu();

                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", releaseListInfoResponse.getLabel(), null, (fragCount + 1)));
                }
            }
        });

        // Bundles hide the add-all-to-cart buttons and the more-from-label section.
        if (releaseListInfoResponse.getBundle() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.VISIBLE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.VISIBLE);
        }

        // The release image path is appended to the image server base from user data.
        String image = initialUserData.getServers().getImages() + releaseListInfoResponse.getImage();
        imageLoader.displayImage(image, binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponse.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponse.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponse.getDate());

        // Picks the badge from the two flags: both set, preorder only, promo only, or no badge.
        if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() != 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseListInfoResponse.getPreorder() != 1 && releaseListInfoResponse.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // Solid colours mean the release is in no cart (cpd null or empty); light colours mean it
        // is already in one.
        if (releaseListInfoResponse.getPreorder() == 1) {
            if (releaseListInfoResponse.getCpd() == null || releaseListInfoResponse.getCpd().size() == 0) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }
        } else {
            if (releaseListInfoResponse.getCpd() == null || releaseListInfoResponse.getCpd().size() == 0) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
            } else {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }

        binding.includeSlidingPanelChildtwo.ivSliderDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSlideMenu();
            }
        });

        // All three share actions build the link from the master server base plus clickURL, so
        // they share whichever path was opened last.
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

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId != -1) {
                        if (currentReleaseDataItem != null && currentReleaseDataItem.getId() == releaseListInfoResponse.getId()) {
                            currentDataItem = currentReleaseDataItem;
                        } else {
                            DataItem item = new DataItem();
                            item.setId(releaseListInfoResponse.getId());
                            item.setPromo(releaseListInfoResponse.getPromo());
                            item.setPreorder(releaseListInfoResponse.getPreorder());
                            item.setCpd(releaseListInfoResponse.getCpd());
                            item.setRelease(1);
                            currentDataItem = item;
                            currentReleaseDataItem = item;
                        }
                        // Set before the request so addedCartItem recolours the release-wide
                        // buttons, not a row.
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
            public void onClick(View view) {
                if (currentReleaseDataItem != null && currentReleaseDataItem.getId() == releaseListInfoResponse.getId()) {
                    currentDataItem = currentReleaseDataItem;
                } else {
                    DataItem item = new DataItem();
                    item.setId(releaseListInfoResponse.getId());
                    item.setPromo(releaseListInfoResponse.getPromo());
                    item.setPreorder(releaseListInfoResponse.getPreorder());
                    item.setCpd(releaseListInfoResponse.getCpd());
                    item.setRelease(1);
                    currentDataItem = item;
                    currentReleaseDataItem = item;
                }
                addAllCartPressed = true;
                presenter.getCarts();
            }
        });

        // Copies the release's image (when missing), promo, preorder and cpd onto each track
        // object, then queues all of them; nothing happens when the release has no tracks.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (releaseListInfoResponse.getTracks() == null || releaseListInfoResponse.getTracks().size() == 0) {
                    return;
                }
                List<DataItem> tracks = new ArrayList<>();
                int trackCount = releaseListInfoResponse.getTracks().size();
                for (int j = 0; j < trackCount; j++) {
                    DataItem dataItem = releaseListInfoResponse.getTracks().get(j);
                    if (TextUtils.isEmpty(dataItem.getImage())) {
                        dataItem.setImage(releaseListInfoResponse.getImage());
                    }
                    dataItem.setPromo(releaseListInfoResponse.getPromo());
                    dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                    dataItem.setCpd(releaseListInfoResponse.getCpd());
                    tracks.add(dataItem);
                }
                if (tracks.size() > 0) {
                    ((MainActivity) getActivity()).addMultipleSongs(tracks);
                }
            }
        });
        // Opening is done only here, because the panel has zero height and touch disabled.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void setPagerData() {
        // With no categories no tabs are built and no list is loaded.
        if (selectedGenre.getCategories() != null && selectedGenre.getCategories().size() != 0) {
            int categoryCount = selectedGenre.getCategories().size();
            binding.genresListTablayout.removeAllTabs();
            Map<String, Category> genresMap = new HashMap<>();
            for (int i = 0; i < categoryCount; i++) {
                // Each category flagged default == 1 is added as a selected tab and loaded at once
                // from page 1; the rest are added unselected.
                if (selectedGenre.getCategories().get(i).get_default() == 1) {
                    genresMap.put(selectedGenre.getCategories().get(i).getName(), selectedGenre.getCategories().get(i));
                    binding.genresListTablayout.addTab(binding.genresListTablayout.newTab().
                            setText(selectedGenre.getCategories().get(i).getName()), true);
                    // Paging is reset before the page-1 request so the scroll listener starts from
                    // a clean state.
                    totalItem = 0;
                    currentPage = 1;
                    ipp = 0;
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        currentUrl = selectedGenre.getCategories().get(i).getUrl();
                        presenter.getGenresListData(currentUrl, 1);
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    // Tabs are mapped by name, so two categories with the same name share the
                    // later one's URL.
                    genresMap.put(selectedGenre.getCategories().get(i).getName(), selectedGenre.getCategories().get(i));
                    binding.genresListTablayout.addTab(binding.genresListTablayout.newTab().
                            setText(selectedGenre.getCategories().get(i).getName()));
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.genresListTablayout.fullScroll(View.FOCUS_LEFT);
            }

            // Set after the tabs are added, so selecting the default tab in the loop does not fire
            // a second fetch; that fetch is made explicitly instead.
            binding.genresListTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Stops the banner rotations of the old category; the new response starts
                    // fresh ones if it carries banners.
                    if (bannerHandler != null) {
                        bannerHandler.removeCallbacks(bannerRunnable);
                    }
                    if (scabOneHandler != null) {
                        scabOneHandler.removeCallbacks(scabOneRunnable);
                    }
                    if (scabTwoHandler != null) {
                        scabTwoHandler.removeCallbacks(scabTwoRunnable);
                    }

                    // Resets paging and the All button before loading the chosen category's page
                    // 1.
                    allBtnPressedFlag = true;
                    totalItem = 0;
                    currentPage = 1;
                    ipp = 0;
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        binding.genresListRecycleView.removeAllViews();
                        // Cleared so the banner area hides until the new category's response shows
                        // it.
                        isShowbannerScab = false;
                        // Finds the category by the tab's name and makes its URL the one the
                        // scroll listener pages through.
                        currentUrl = genresMap.get(tab.getText()).getUrl();
                        presenter.getGenresListData(currentUrl, 1);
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

    private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
        // The close button is the only way out, because the sheet is not cancellable.
        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_message, container, false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorMessageDialog.dismiss();
            }
        });
        errorMessageDialog = new BottomSheetDialog(getContext());
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    private void loadAddCartDialog(LayoutInflater inflater, ViewGroup container) {
        // The dialog's buttons use the fragment's onClick, which dispatches by id.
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
                // Hides the error once the raw text reaches two characters; the create button
                // still checks the trimmed length.
                if (s.length() > 1) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A title-less, non-cancellable dialog; it closes only through its own buttons.
        addNewCartDialog = new Dialog(getContext());
        addNewCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addNewCartDialog.setCancelable(false);
        addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());

        // Keeps the label text and newCartIsDefault in step with the switch, whether it is flipped
        // directly or through the row tap.
        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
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
     * Opens the cart chooser. It first updates defaultCartId from the fresh list (the last flagged
     * cart wins), then binds the carts to the current item.
     */
    private void openSlide(List<Cart> carts) {
        if (carts != null) {
            int cartCount = carts.size();
            for (int i = 0; i < cartCount; i++) {
                if (carts.get(i).getDefault() == 1) {
                    defaultCartId = carts.get(i).getId();
                }
            }
            // The adapter gets currentDataItem, so it must already be set by the click that asked
            // for carts.
            AddCartAdapter addCartAdapter = new AddCartAdapter(getActivity(), carts, currentDataItem);
            binding.selectCartRecycleView.setAdapter(addCartAdapter);
            addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cart) {

                    // Picking a cart collapses the chooser, records the cart id for addedCartItem,
                    // and adds the item as a title or a track depending on its release flag.
                    ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(verticallyAnimation);
                    isOpenCartSelectView = false;

                    cpdId = cart.getId();
                    if (currentDataItem.getRelease() == 1) {
                        /**
                         * Add title to cart
                         */
                        presenter.addTitleToCart(cart.getId(), currentDataItem.getId());
                    } else {
                        /**
                         * Add track to cart
                         */
                        presenter.addTrackToCart(cart.getId(), currentDataItem.getId());
                    }
                }
            });

            // Expands the chooser (animation mode 0) only if it is not already open, so a second
            // cart request just rebinds the list.
            if (!isOpenCartSelectView) {
                final ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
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

    /**
     * Builds the play-all queue from the loaded items. Plain tracks are queued directly; release
     * and bundle ids are joined with a leading comma, e.g. ids 12 and 40 give ",12,40", and
     * fetched through the presenter.
     */
    private void addAllTrackToPlayList() {
        if (currentDataList == null || currentDataList.size() == 0) {
            return;
        }
        int itemCount = currentDataList.size();
        trackListToPlayAll.clear();
        String trackIds = "";
        for (int i = 0; i < itemCount; i++) {
            if (currentDataList.get(i).getRelease() == 1 || currentDataList.get(i).getBundle() == 1) {
                trackIds = trackIds + "," + currentDataList.get(i).getId();
            } else {
                trackListToPlayAll.add(currentDataList.get(i));
            }
        }

        // Blocks further taps until the next list response or tab change; with no release or
        // bundle ids, the plain tracks go to the player at once.
        allBtnPressedFlag = false;
        if (!TextUtils.isEmpty(trackIds)) {
            presenter.getAllTracks(trackIds);
        } else {
            ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        }
    }


    /**
     * Hides the panel only when it is fully expanded; other states are left alone.
     */
    public void hideSlideMenu() {
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * Stores the kind and path for sharing, then asks the presenter for the release details that
     * come back in showReleaseSlideUp.
     */
    public void openSlideUp(int type, String clickUrl) {
        this.type = type;
        this.clickURL = clickUrl;
        presenter.releaseSlideUp(clickUrl);
    }

    /**
     * Receives playback events from MainActivity once onResume registers it; both adapters are
     * updated when they exist.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {

        @Override
        public void setPlayingTrack(DataItem playingTrack) {
            // A new track resets the shown progress to 0 in both lists.
            GenreFragment.this.playingTrack = playingTrack;

            if (genreListingAdapter != null) {
                genreListingAdapter.setPlayingTrack(playingTrack);
                genreListingAdapter.setProgress(0);
            }

            if (slideupAdapter != null) {
                slideupAdapter.setPlayingTrack(playingTrack);
                slideupAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if (genreListingAdapter != null) {
                genreListingAdapter.setProgress(progress);
            }
            if (slideupAdapter != null) {
                slideupAdapter.setProgress(progress);
            }
        }

        @Override
        public void setPlayerList(List<DataItem> playlistData) {

        }

    };
}
