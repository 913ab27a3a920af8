/*
 * Shows a list of releases, loaded page by page from a featured list, or a one-shot track list
 * from a scab, and opens a sliding panel with details for a tapped release. Presenter callbacks
 * fill the list (showReleaseList, showScabList) and the panel (showReleaseSlideUp). Cart adds
 * either go straight to the default cart or go through getCarts, setCartsForMove and openSlide to
 * a chosen cart; either way addedCartItem then marks the result. Before each cart request,
 * currentDataItem, currentChildView, cpdId and addAllCartPressed must be set, because
 * addedCartItem reads them. Play-all sends plain tracks directly and asks the presenter to expand
 * releases and bundles, finishing in saveAllTracks.
 */
package com.alnorix.features.releaseList;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FragmentReleaselistBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.FeaturedList;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Scab;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.releaseList.adapter.ReleaseListAdapter;
import com.alnorix.features.releaseList.adapter.ScabAdapter;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.releaseList.model.ReleaseListResponse;
import com.alnorix.features.releaseList.model.ScabResponse;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.top.adapter.SlideUpAdapter;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.shared.Constants;
import com.alnorix.shared.SocialMediaSharing;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.shared.widget.SimpleDividerItemDecoration;
import com.alnorix.utils.ExpanCollapseVerticallyAnimation;
import com.alnorix.utils.NetworkManager;
import com.alnorix.utils.customRealm.RealmInteger;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ReleaseListFragment extends PresentedFragment<ReleaseListPresenter> implements ReleaseListPresenter.IReleaseListCallback, View.OnClickListener, ReleaseListAdapter.IReleaseListClick {
    //defautl cart id check
    private int defaultCartId = -1;
    private ImageLoader imageLoader;
    private FragmentReleaselistBinding binding;
    private ReleaseListPresenter presenter;
    private List<DataItem> releaseListData;
    private LinearLayoutManager linearLayoutManager;
    private InitialUserData initialUserData;
    SlideUpAdapter slideupAdapter;
    private ReleaseListAdapter releaseListAdapter;
    private Dialog addNewCartDialog;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private BottomSheetDialog errorMessageDialog;
    /**
     * True while the cart picker (selectCartLayout) is expanded. openSlide plays the opening
     * animation only when this is false, and drop_up_btn closes the picker only when it is true.
     */
    private boolean isOpenCartSelectView = false;
    /**
     * The row view whose add_btn and select_cart_btn are recoloured by the track branch of
     * addedCartItem. It is set in the slide-up addCartClick and selectCartClick before any
     * request.
     */
    private View currentChildView;
    private DataItem currentDataItem;
    /**
     * Reused by the whole-release add buttons when the release id matches, so cart ids recorded by
     * earlier adds are kept. onResume clears it, so the next visit starts from a fresh item.
     */
    private DataItem currentSlideDataItem; // if from slideup add to cart
    private boolean newCartIsDefault = false;
    private DataItem playingTrack;
    /**
     * Chooses the whole-release branch in addedCartItem. It is set by the panel's add-all buttons
     * and cleared after a response, or when the cart picker is collapsed.
     */
    private boolean addAllCartPressed = false;
    /**
     * totalItem, currentPage and ipp hold the server's total count, current page and items per
     * page. The scroll listener multiplies ipp by currentPage to decide whether another page
     * exists.
     */
    private int totalItem = 0;
    private FeaturedList featuredList;
    private int currentPage = 1;
    private int ipp = 0;
    /**
     * Allows one load-more request per received page. The scroll listener clears it and
     * showReleaseList sets it again, so fast scrolling at the bottom cannot send duplicate page
     * requests.
     */
    private boolean pagingFlag = true;
    private int fragCount;
    /**
     * Id of the cart targeted by the pending add request, or -1. addedCartItem adds this id to the
     * item's cpd list only when it is not -1.
     */
    private int cpdId = -1;
    /**
     * Relative URL of the release last tapped. The share buttons append it to the master server
     * address.
     */
    private String clickURL;
    private Scab scab;
    /**
     * Lets the all button start one play-all run. addAllTrackToPlayList clears it, and only
     * showReleaseList sets it again.
     */
    private boolean allBtnPressedFlag = true;
    /**
     * Collects the tracks for play-all. addAllTrackToPlayList clears it and adds plain tracks,
     * then saveAllTracks appends the tracks expanded from releases and bundles.
     */
    private List<DataItem> trackListToPlayAll = new ArrayList<>();
    private Handler handler;
    /**
     * Playback progress read from MainActivity and passed to each new SlideUpAdapter, so the panel
     * starts from the current state.
     */
    private int currentProgress = 0;

    /**
     * Builds the fragment from either a featured list or a scab. onCreateView checks featuredList
     * first, so when both are given only the featured list is loaded. The "com.alnorix" key
     * carries the navigation depth, and screens pushed from here get fragCount + 1.
     */
    public static ReleaseListFragment newInstance(FeaturedList featuredList, Scab scab, int fragCount) {
        ReleaseListFragment fragment = new ReleaseListFragment();
        Bundle bundle = new Bundle();
        // The keys written here must match the ones read back in onCreateView.
        bundle.putSerializable("release", featuredList);
        bundle.putSerializable("scab", scab);
        bundle.putInt("com.alnorix", fragCount);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the arguments are read only the first
        // time. Later calls rewire the same views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_releaselist, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                fragCount = bundle.getInt("com.alnorix");
                featuredList = (FeaturedList) bundle.getSerializable("release");
                scab = (Scab) bundle.getSerializable("scab");
            }
        }
        // A panel height of 0 with touch disabled means the details panel can only be shown from
        // code, through showReleaseSlideUp, and never dragged open.
        binding.slidingLayout.setPanelHeight(0);
        binding.slidingLayout.setTouchEnabled(false);
        setErrorDialog(inflater, container);
        loadAddCartDialog(inflater, container);
        imageLoader = ImageLoader.getInstance();
        binding.titleLayout.backNavBtn.setOnClickListener(this);
        binding.titleLayout.toolbarSearch.setOnClickListener(this);
        binding.titleLayout.allBtn.setVisibility(View.VISIBLE);
        binding.titleLayout.allBtn.setOnClickListener(this);
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        if (featuredList != null) {
            binding.titleLayout.titleTv.setText(featuredList.getName());
            // Paging state is reset before the first page is requested. showReleaseList then
            // overwrites it with the server's values.
            // A kept adapter already holds the loaded pages and their paging state.
            if (releaseListAdapter == null) {
                totalItem = 0;
                currentPage = 1;
                ipp = 0;
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    presenter.getReleaseListLoadMore(featuredList.getUrl(), currentPage);
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        } else if (scab != null) {
            if (NetworkManager.isNetworkConnected(getActivity())) {
                presenter.getScabList(scab.getUrl());
            } else {
                dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                errorMessageDialog.show();
                errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Created once and kept, because showReleaseList attaches this exact manager and the
        // scroll listener reads the item count and the last visible position from it.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        // The cart picker gets a new layout manager on each view creation. Its adapter is replaced
        // in openSlide whenever carts arrive.
        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);
        // Listeners are cleared first because the reused binding keeps the RecyclerView, and
        // adding again without clearing would stack one listener per recreation.
        binding.rlReleaseList.clearOnScrollListeners();
        binding.rlReleaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount gives the adapter's total count, not the number of visible rows.
                // The check below therefore fires when the last row of the list becomes visible.
                int visibleItemCount = linearLayoutManager.getItemCount();
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                if (visibleItemCount > 0) {
                    if (visibleItemCount - 1 == lastItem) {
                        if (pagingFlag) {
                            pagingFlag = false;
                            // Example: totalItem 45, ipp 20, currentPage 2 gives 45 > 40, so page
                            // 3 is requested. On page 3, 45 > 60 fails and nothing is sent, and
                            // pagingFlag stays cleared because no new response resets it. A null
                            // featuredList keeps scab mode from paging.
                            if (featuredList != null && totalItem > (ipp * currentPage)) {
                                presenter.getReleaseListLoadMore(featuredList.getUrl(), currentPage + 1);
                            }
                        }
                    }
                }
            }
        });
        // A snapshot of the player state, passed to the slide-up adapter. onResume and
        // mainCallback keep it current after this point.
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always starts with the details panel closed.
        hideSlideMenu();
        currentSlideDataItem = null;
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        // Registering the callback on each resume makes MainActivity send playback changes to this
        // fragment's panel adapter, not to a screen shown earlier.
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        ((MainActivity) getActivity()).setMainCallback(mainCallback);
    }

    /**
     * Forwards playback events from MainActivity to the slide-up adapter when one exists. Before
     * any release is opened, the events only update playingTrack.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
        @Override
        public void setPlayingTrack(DataItem track) {
            playingTrack = track;
            if (ReleaseListFragment.this.slideupAdapter != null) {
                ReleaseListFragment.this.slideupAdapter.setPlayingTrack(track);
                // A new track restarts the circular progress at zero. Updates for the new track
                // then arrive through setPlaylistCircularProgress.
                ReleaseListFragment.this.slideupAdapter.setProgress(0);
            }

        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if (ReleaseListFragment.this.slideupAdapter != null) {
                ReleaseListFragment.this.slideupAdapter.setProgress(progress);
            }
        }

        @Override
        public void setPlayerList(List<DataItem> trackList) {

        }
    };


    /**
     * Builds the bottom-sheet error dialog once per view creation. It cannot be cancelled, so only
     * the close button dismisses it. The no-internet branches all over this class set its text and
     * show it.
     */
    private void setErrorDialog(LayoutInflater inflater, ViewGroup container) {
        dialogErrorMessageBinding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_error_message, container, false);
        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorMessageDialog.dismiss();
            }
        });
        errorMessageDialog = new BottomSheetDialog(getContext());
        // Because the sheet cannot be cancelled, back presses and outside touches leave it on
        // screen.
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    @Override
    public void showDialog() {
        LoadingDialog.showDialog();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }


    /**
     * Builds the new-cart dialog and links the default switch to newCartIsDefault. The value is
     * read when create_new_cart_btn calls presenter.addCart.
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
                // The error label hides once the untrimmed text reaches 2 characters.
                // create_new_cart_btn checks the trimmed length instead, so "a " hides the label
                // here but is still rejected there.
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
        // Keeps the label text and newCartIsDefault in step with the switch. make_default_layout
        // calls setChecked, so it also runs through this listener.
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
    protected ReleaseListPresenter onCreatePresenter() {
        // Kept in a field because the callbacks and click handlers call the presenter directly.
        presenter = new ReleaseListPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent parentComponent, ReleaseListPresenter presenter) {
        // Builds a Dagger component from the parent component and an activity-bound module, then
        // injects the presenter's dependencies.
        DaggerReleaseListPresenterComponent.builder()
                .presenterComponent(parentComponent)
                .releaseListApplicationModule(new ReleaseListApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    @Override
    public void showReleaseList(InitialUserData data, ReleaseListResponse releaseListResponse) {
        // Each arriving page re-enables the all button and further paging. The server's paging
        // values replace the local ones, and the scroll listener uses them.
        allBtnPressedFlag = true;
        pagingFlag = true;
        totalItem = releaseListResponse.getItems();
        ipp = releaseListResponse.getIpp();
        currentPage = releaseListResponse.getPage();
        // The first response creates the adapter and attaches the list. Later responses append the
        // new page through updateDataItemInserted, to the list the adapter shares with
        // releaseListData.
        if (releaseListAdapter == null) {
            // The adapter is given this same list object, and the all button reads it later, so
            // releaseListData always reflects every loaded page.
            releaseListData = releaseListResponse.getData();
            initialUserData = data;
            releaseListAdapter = new ReleaseListAdapter(getActivity(), releaseListData, data.getServers().getImages(), binding.rlReleaseList, this);
            binding.rlReleaseList.setLayoutManager(linearLayoutManager);
            binding.rlReleaseList.setHasFixedSize(true);
            binding.rlReleaseList.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            binding.rlReleaseList.setAdapter(releaseListAdapter);
        } else {
            releaseListAdapter.updateDataItemInserted(releaseListResponse.getData());
        }
    }

    @Override
    public void showScabList(InitialUserData data, ScabResponse scabResponse) {
        // Scab mode replaces the list adapter and never sets releaseListData, so the all button
        // finds no data and does nothing on this screen.
        binding.titleLayout.titleTv.setText(scabResponse.getTitle());
        ScabAdapter scabAdapter = new ScabAdapter(getActivity(), scabResponse.getTracks());
        binding.rlReleaseList.setHasFixedSize(true);
        binding.rlReleaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is added only when none exists, so repeated scab loads do not stack
        // dividers.
        if (binding.rlReleaseList.getItemDecorationCount() == 0) {
            binding.rlReleaseList.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }
        binding.rlReleaseList.setAdapter(scabAdapter);
    }

    @Override
    public void showReleaseSlideUp(InitialUserData data, ReleaseListInfoResponse releaseListInfoResponse) {
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);
        // Bundles use the bundle adapter mode. The same flag below hides the whole-release cart
        // buttons and the more-from section.
        if (releaseListInfoResponse.getBundle() == 1) {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), data, Constants.BUNDLE_SLIDE_UP, playingTrack, currentProgress);
        } else {
            slideupAdapter = new SlideUpAdapter(getActivity(), releaseListInfoResponse.getTracks(), data, Constants.RELEASE_SLIDE_UP, playingTrack, currentProgress);
        }
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
        binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);
        slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
            @Override
            public void onClickItem(int position, View view, DataItem item) {
                // Tracks without their own image fall back to the release image before being
                // handed to the player.
                if (TextUtils.isEmpty(item.getImage())) {
                    item.setImage(releaseListInfoResponse.getImage());
                }

                ((MainActivity) getActivity()).addSingleSong(item);
            }

            @Override
            public void addCartClick(int position, View view, DataItem item) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Quick add works only once a default cart is known, from setInitData or
                    // openSlide. With defaultCartId at -1 the tap does nothing.
                    if (defaultCartId != -1) {
                        currentChildView = view;
                        currentDataItem = item;
                        // The view, item and cart id are stored before the request because
                        // addedCartItem recolours this row and updates the item's cpd list using
                        // them. A release flag of 1 selects the title endpoint.
                        cpdId = defaultCartId;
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
            public void selectCartClick(int position, View view, DataItem item) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Only the item and row are stored here. cpdId is set later, when a cart is
                    // chosen in openSlide.
                    currentDataItem = item;
                    currentChildView = view;
                    presenter.getCarts();
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        // The label name links to the label screen, pushed one level deeper in the navigation.
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", releaseListInfoResponse.getLabel(), null,(fragCount + 1)));
                }
            }
        });
        imageLoader.displayImage(data.getServers().getImages() + releaseListInfoResponse.getImage(), binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponse.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponse.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponse.getDate());
        // The whole-release add buttons and the more-from section are shown only for non-bundle
        // releases.
        if (releaseListInfoResponse.getBundle() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.VISIBLE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.VISIBLE);
        }

        // Pre-order and promo flags give four cases: both, pre-order only, promo only, or neither,
        // which clears the badge.
        if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseListInfoResponse.getPreorder() == 1 && releaseListInfoResponse.getPromo() != 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseListInfoResponse.getPreorder() != 1 && releaseListInfoResponse.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // Pink marks pre-orders and green marks other releases. The light variant is used when the
        // release's cpd list is non-empty, which is the same colour addedCartItem applies after a
        // successful add.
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
        binding.includeSlidingPanelChildtwo.ivSliderDown.setOnClickListener(this);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickURL is the relative URL stored when the release was tapped, so each share
                // link points at the release now shown in the panel.
                String url = data.getServers().getMaster() + clickURL;
                ((MainActivity) getActivity()).socialShare(url);
            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivFbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = data.getServers().getMaster() + clickURL;
                SocialMediaSharing.shareFB(getActivity(), url);
            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivTwitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = data.getServers().getMaster() + clickURL;
                SocialMediaSharing.shareTwitter(getActivity(), url);
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId != -1) {
                        // An earlier item for the same release id is reused, so cart ids added
                        // before stay on it. Otherwise a minimal release item is built. Unlike the
                        // select-cart path, it copies no cpd list from the response.
                        if (currentSlideDataItem != null && currentSlideDataItem.getId() == releaseListInfoResponse.getId()) {
                            currentDataItem = currentSlideDataItem;

                        } else {

                            // Release flag 1 makes this item a title, so addedCartItem and any
                            // later cart pick use the title endpoint.
                            DataItem item = new DataItem();
                            item.setId(releaseListInfoResponse.getId());
                            item.setPromo(releaseListInfoResponse.getPromo());
                            item.setPreorder(releaseListInfoResponse.getPreorder());
                            item.setRelease(1);
                            currentDataItem = item;
                            currentSlideDataItem = item;
                        }
                        addAllCartPressed = true;
                        cpdId = defaultCartId;
                        presenter.addTitleToCart(defaultCartId, releaseListInfoResponse.getId());
                    }

                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (currentSlideDataItem != null && currentSlideDataItem.getId() == releaseListInfoResponse.getId()) {
                        currentDataItem = currentSlideDataItem;

                    } else {

                        // Here the cpd list is copied from the response, so the cart picker
                        // receives the release's existing cart ids along with currentDataItem.
                        DataItem item = new DataItem();
                        item.setId(releaseListInfoResponse.getId());
                        item.setPromo(releaseListInfoResponse.getPromo());
                        item.setPreorder(releaseListInfoResponse.getPreorder());
                        item.setCpd(releaseListInfoResponse.getCpd());
                        item.setRelease(1);
                        currentDataItem = item;
                        currentSlideDataItem = item;
                    }
                    addAllCartPressed = true;
                    presenter.getCarts();
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each response track gets the release's image (if it has none), promo, pre-order
                // and cpd values. These changes are made on the response's own objects before they
                // reach the player.
                if (releaseListInfoResponse.getTracks() != null && releaseListInfoResponse.getTracks().size() != 0) {
                    List<DataItem> trackList = new ArrayList<>();
                    int smallSize = releaseListInfoResponse.getTracks().size();
                    for (int j = 0; j < smallSize; j++) {
                        DataItem dataItem = releaseListInfoResponse.getTracks().get(j);
                        if (TextUtils.isEmpty(dataItem.getImage())) {
                            // An empty or null track image is replaced by the release image.
                            dataItem.setImage(releaseListInfoResponse.getImage());
                        }
                        dataItem.setPromo(releaseListInfoResponse.getPromo());
                        dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                        dataItem.setCpd(releaseListInfoResponse.getCpd());

                        trackList.add(dataItem);
                    }

                    if (trackList.size() > 0) {
                        ((MainActivity) getActivity()).addMultipleSongs(trackList);
                    }
                }

            }
        });
        // The panel is opened only after it has been filled, so the new release's details are
        // shown at once.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void setInitData(InitialUserData initData) {
        initialUserData = initData;
        //defautl cart
        int cartSize = this.initialUserData.getCarts().size();
        for (int i = 0; i < cartSize; i++) {
            if (this.initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = this.initialUserData.getCarts().get(i).getId();
            }
        }
    }

    @Override
    public void setCartsForMove(List<Cart> carts) {
        // A null or empty cart list is ignored, so the picker does not open.
        if (carts != null && carts.size() != 0) {
            openSlide(carts);
        }
    }

    @Override
    public void addedCartItem(CartOptionResponse response) {
        // The whole-release branch updates the release item and recolours the panel's add-all
        // buttons. The other branch updates a single track and recolours its row.
        if (addAllCartPressed) {
            if (cpdId != -1) {
                RealmList<RealmInteger> currentCpd = currentDataItem.getCpd();
                RealmInteger realmInteger = new RealmInteger(cpdId);
                // Example: cpd [3] with cpdId 5 becomes [3, 5]. A null cpd becomes [5]. If
                // contains reports cpdId as present, the list is replaced by [5].
                if (currentCpd == null || currentCpd.contains(cpdId)) {
                    currentCpd = new RealmList<>();
                    currentCpd.add(realmInteger);
                } else {
                    currentCpd.add(realmInteger);
                }
                currentDataItem.setCpd(currentCpd);
                // The remembered slide item gets the same list, so a later add-all for this
                // release starts from these cart ids.
                if (currentSlideDataItem != null) {
                    currentSlideDataItem.setCpd(currentCpd);
                }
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
            // A cpdId of -1 means no cart was targeted, so the cpd list is left alone and only the
            // colours change.
            if (cpdId != -1) {
                RealmList<RealmInteger> currentCpd = currentDataItem.getCpd();
                RealmInteger realmInteger = new RealmInteger(cpdId);
                if (currentCpd == null || currentCpd.contains(cpdId)) {
                    currentCpd = new RealmList<>();
                    currentCpd.add(realmInteger);
                } else {
                    currentCpd.add(realmInteger);
                }
                currentDataItem.setCpd(currentCpd);
                // Sends the new cpd list to the panel adapter so the track row reflects the cart
                // it was just added to.
                if (slideupAdapter != null) {
                    slideupAdapter.updateDataCpd(currentDataItem);
                }
            }
            // currentChildView must be the row stored by addCartClick or selectCartClick, because
            // its two buttons are looked up by id here.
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
    public void saveAllTracks(List<TracksResponse> allTracks) {
        // Flattens every release's tracks into trackListToPlayAll. The plain tracks added by
        // addAllTrackToPlayList stay first, and the tracks expanded from releases follow in
        // response order.
        if (allTracks != null && allTracks.size() != 0) {
            int bigSize = allTracks.size();
            for (int i = 0; i < bigSize; i++) {
                int midSize = allTracks.get(i).getTracks().size();
                for (int j = 0; j < midSize; j++) {
                    // Only a null image is filled from the release here, while other paths here
                    // also fill empty strings.
                    if (allTracks.get(i).getTracks().get(j).getImage() == null) {
                        allTracks.get(i).getTracks().get(j).setImage(allTracks.get(i).getImage());
                    }
                    trackListToPlayAll.add(allTracks.get(i).getTracks().get(j));
                }
            }
            ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_cart_btn:
                // The dialog's label, flag and name are reset before showing. The switch itself is
                // unchecked by the close and create paths.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.all_btn:
                // Only one play-all run is allowed per loaded page. The flag returns on the next
                // showReleaseList.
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
                // Names shorter than 2 characters after trimming show the error and keep the
                // dialog open.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    // The dialog closes before the network check, so when offline the error sheet
                    // appears and the entered name is lost by the reset below.
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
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
            case R.id.drop_up_btn:
                // Mode 1 collapses the picker, where openSlide uses mode 0 to expand it.
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation verticalAlpha
                            = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(verticalAlpha);
                    isOpenCartSelectView = false;
                    // Clearing this flag keeps a cancelled add-all from turning the next
                    // single-track add into a whole-release update.
                    addAllCartPressed = false;
                }
                break;
            case R.id.ivSliderDown:
                hideSlideMenu();
                break;
            case R.id.make_default_layout:
                // Toggles the default flag and the switch together. setChecked also runs the
                // switch listener, which writes the same values.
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
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount + 1));
                }
                break;
        }
    }

    @Override
    public void removeLoader() {

    }

    @Override
    public void showLoadMoreData(List<DataItem> dataItems) {

    }

    @Override
    public void onClick(DataItem dataItem) {
        // The URL is stored before the request, so the share buttons in the panel built by
        // showReleaseSlideUp point at this release.
        clickURL = dataItem.getUrl();
        presenter.releaseSlideUp(dataItem.getUrl());
    }

    private void openSlide(List<Cart> carts) {
        if (carts != null) {
            int i = 0;
            // The default cart id is refreshed from the latest cart list, and the last cart
            // flagged default wins. A list with no default keeps the earlier id.
            for (i = 0; i < carts.size(); i++) {
                if (carts.get(i).getDefault() == 1) {
                    defaultCartId = carts.get(i).getId();
                }
            }
            // A new adapter is set on each call, and it receives the item now being added.
            AddCartAdapter cartAdapter = new AddCartAdapter(getActivity(), carts, currentDataItem);
            binding.selectCartRecycleView.setAdapter(cartAdapter);
            cartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cart) {
                    ExpanCollapseVerticallyAnimation verticalAlpha
                            = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(verticalAlpha);
                    isOpenCartSelectView = false;
                    // The chosen cart becomes cpdId for addedCartItem, and the item's release flag
                    // picks the title or the track endpoint.
                    cpdId = cart.getId();
                    if (currentDataItem.getRelease() == 1) {
                        presenter.addTitleToCart(cart.getId(), currentDataItem.getId());
                    } else {
                        presenter.addTrackToCart(cart.getId(), currentDataItem.getId());
                    }
                }
            });
            // The open animation runs only when the picker is closed, so a second cart load while
            // it is open just swaps the adapter.
            if (!isOpenCartSelectView) {
                ExpanCollapseVerticallyAnimation verticalAlpha = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
                // The animation is posted to the UI thread before the picker is marked open.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectCartLayout.startAnimation(verticalAlpha);
                    }
                });
                isOpenCartSelectView = true;
            }
        } else {
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    private void addAllTrackToPlayList() {
        if (releaseListData != null && releaseListData.size() != 0) {
            // Example: [track 7, release 12, bundle 15] puts track 7 in trackListToPlayAll and
            // builds ",12,15" (with a leading comma) for getAllTracks. The plain tracks then wait
            // for saveAllTracks, which appends the expanded ones.
            int rlSize = releaseListData.size();
            trackListToPlayAll.clear();
            String urls = "";
            for (int i = 0; i < rlSize; i++) {
                // Releases and bundles need their tracks fetched from the server. Any other row is
                // a track and can be played as it is.
                if (releaseListData.get(i).getRelease() == 1 || releaseListData.get(i).getBundle() == 1) {
                    urls += ("," + releaseListData.get(i).getId());
                } else {
                    trackListToPlayAll.add(releaseListData.get(i));
                }
            }
            // Set before either branch, so in the direct-play case too, the all button stays
            // blocked until the next page response.
            allBtnPressedFlag = false;
            // With no releases or bundles, the collected tracks go to the player at once and no
            // server call is made.
            if (!TextUtils.isEmpty(urls))
                presenter.getAllTracks(urls);
            else
                ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        }
    }

    public void hideSlideMenu() {
        // Only an expanded panel is hidden, so calling this while the panel is already hidden
        // changes nothing.
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }


}
