/*
 * Shows an artist or label page with a header image, a follow toggle, category tabs, a paged list
 * of tracks and releases, a slide-up release panel and a cart picker, all filled by callbacks from
 * ArtistLabelPresenter. onCreateView reads the artist or label from the arguments and requests the
 * header data. setArtistLabelData then builds the tabs and loads the default tab's list, and
 * setArtistLabelListData creates or extends the list adapter as pages arrive while a scroll
 * listener asks for the next page. Cart actions store the target item, its row view and the cart
 * id in fields before calling the presenter, and addedCartItem reads those fields back, so one
 * cart request is expected in flight at a time. Player state comes from MainActivity through a
 * MainCallback registered in onResume and is pushed into both the list adapter and the slide-up
 * adapter.
 */
package com.alnorix.features.artistLabel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FragmentArtistLabelBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.adapter.ItemArtistLabelAdapter;
import com.alnorix.features.artistLabel.model.ArtistLabelResponse;
import com.alnorix.features.artistLabel.model.Category;
import com.alnorix.features.artistLabel.model.Follow;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.Label;
import com.alnorix.features.commonModel.TracksResponse;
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
 * Every data arrival from ArtistLabelPresenter lands in one of the set or show methods below. The
 * fragment is also the single click listener for the toolbar, follow, all, drop-up, add-cart and
 * new-cart dialog buttons, which onClick dispatches by view id.
 */
public class ArtistLabelFragment extends PresentedFragment<ArtistLabelPresenter> implements ArtistLabelPresenter.IArtistlabelCallback, View.OnClickListener{

    private FragmentArtistLabelBinding binding;
    private Label label;
    /**
     * Navigation depth read from the arguments; every fragment pushed from here receives
     * fragCount+1.
     */
    private int fragCount;
    ImageLoader imageLoader;
    private ArtistsItem artistsItem;
    /**
     * Header response kept so the follow button can send its id; it stays null until
     * setArtistLabelData accepts a response, and follow clicks do nothing before then.
     */
    private ArtistLabelResponse artistLabelResponse;
    /**
     * Set by setInitData. setArtistLabelData drops any response while this is null, because the
     * image server base URL is taken from it.
     */
    private InitialUserData initialUserData;
    private ArtistLabelPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    private ItemArtistLabelAdapter itemArtistLabelAdapter;

    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private Dialog addNewCartDialog;
    /**
     * True while a cart request comes from the slide-up header buttons rather than a list row.
     * addedCartItem uses it to choose which buttons to recolour and then clears it; collapsing the
     * cart picker also clears it.
     */
    private boolean  addAllCartPressed=false;
    /**
     * Whether the cart picker is expanded, so openSlide runs the expand animation only from the
     * closed state and the drop-up button collapses only an open picker.
     */
    private boolean  isOpenCartSelectView=false;
    /**
     * Mirrors the make-default switch of the new-cart dialog and is sent to presenter.addCart;
     * every path that closes or reopens the dialog sets it back to false.
     */
    private boolean  newCartIsDefault=false;


    private String[] pageTitles;
    private Fragment[] fragments ;
    private DataItem playingTrack;
    /**
     * URL of the selected category's list. The scroll listener pages against it, so paging stays
     * off while it is null, before any category has been chosen.
     */
    private String currentUrl;

    /**
     * -1 means no default cart is known, and the one-tap add buttons then do nothing. It is
     * refreshed by setInitData and each time openSlide receives a cart list.
     */
    private int defaultCartId=-1;
    /**
     * Used only for its name, copied into selectedCartName whenever an add goes to the default
     * cart.
     */
    private Cart defaultCart;


    private int currentProgress=0;
    /**
     * Gates the all button: cleared after one press and by showError, and set again only when a
     * tab is selected.
     */
    private boolean allBtnPressedFlag=true;


    /**
     * Item of the cart request in flight. addedCartItem writes the chosen cart into it and reads
     * its preorder flag, so it is written before every presenter cart call.
     */
    private DataItem currentDataItem;
    /**
     * Row view whose add and select buttons addedCartItem recolours when the request did not come
     * from the slide-up header.
     */
    private View currentChildView;
    /**
     * Cart id of the pending add. addedCartItem records a cart on the item only when this is not
     * -1, so before any add has been started the item is left unchanged.
     */
    private int cpdId=-1;

    /* paging variable*/
    private boolean pagingFlag=true;
    /**
     * totalItem, currentPage and ipp mirror the items, page and ipp of the last list response;
     * they are reset to 0, 1 and 0 before each fresh page-1 load so paging starts over.
     */
    private int totalItem=0;
     private int currentPage=1;
    private int  ipp=0;
    private int listLoadCount=0;
    private int pagedLoadCount=0;

    /**
     * Tracks for the all button: plain tracks added by addAllTrackToPlayList come first, then the
     * tracks of releases and bundles appended by saveAllTracks.
     */
    private List<DataItem> trackListToPlayAll=new ArrayList<>();
    /**
     * The list behind the list adapter, grown with each later page; the all button plays from it.
     */
    private List<DataItem> currentDataList;
    private String selectedCartName="";
     /**
      * Either artist or label, set from which argument was present; it decides which kind the
      * follow request names.
      */
     private String pagetype="artist";
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private BottomSheetDialog errorMessageDialog;

    /**
     * Slide-up kind and URL saved by callReleaseSlideup. showReleaseSlideUp reads type to pick the
     * adapter mode, and the share buttons read clickURL when they are tapped.
     */
    private int type;
    private String clickURL;
    SlideUpAdapter slideupAdapter;
    private int defaultViewPaggerFragment;

    /**
     * Stores only one of the two models: any pagetype other than "artist" stores the label, so
     * pagetype must be non-null and must match the model passed in, or onCreateView finds neither
     * and loads nothing. fragCount is stored under the key "com.alnorix".
     */
    public static ArtistLabelFragment newInstance(String pagetype,Label label,ArtistsItem artistsItem, int fragCount) {
        ArtistLabelFragment fragment = new ArtistLabelFragment();
        Bundle args = new Bundle();
        if (pagetype.equals("artist")){
            args.putSerializable("artist", artistsItem);
        }else{
            args.putSerializable("label", label);
        }
        args.putInt("com.alnorix",fragCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialogs are built before the arguments are read because the no-network branches
        // below write into the error dialog's binding and show it.
        binding=DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_artist_label,container,false);
        setErrorDialog(inflater,container);
        loadAddCartDialog(inflater,container);

        // presenter is the instance created in onCreatePresenter, so that must have run before
        // this point. Only the header request is sent here; the list itself is requested later
        // from setArtistLabelData.
        Bundle mBundle=getArguments();
        if(mBundle!=null){

            fragCount=mBundle.getInt("com.alnorix");
            label=(Label) mBundle.getSerializable("label");
            artistsItem=(ArtistsItem) mBundle.getSerializable("artist");


            // newInstance never stores both models, so only one of these two branches runs. Each
            // sets the title and pagetype, resets the paging counters and requests page 1 of the
            // header data, or shows the no-connection message instead.
            if (label!=null){
                binding.backableToolbar.titleTv.setText(label.getName());
                pagetype="label";
                    totalItem=0;
                    currentPage=1;
                    ipp=0;
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.getArtistLabelItems(label.getUrl(), 1);
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    }

            }
            if(artistsItem!=null){
                binding.backableToolbar.titleTv.setText(artistsItem.getName());
                pagetype="artist";

                totalItem=0;
                currentPage=1;
                ipp=0;
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.getArtistLabelItems(artistsItem.getUrl(), 1);
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    }
            }
        }
        // The shared ImageLoader instance, used by setArtistLabelData and showReleaseSlideUp; both
        // run after this line because they are presenter callbacks.
        imageLoader=ImageLoader.getInstance();
        // A zero panel height and disabled touch keep the release panel out of view and
        // undraggable; it opens only through setPanelState at the end of showReleaseSlideUp.
        binding.slidingLayout.setPanelHeight(0);
        binding.slidingLayout.setTouchEnabled(false);

        binding.allBtn.setOnClickListener(this);
        binding.followTv.setOnClickListener(this);
        binding.backableToolbar.backNavBtn.setOnClickListener(this);
        binding.backableToolbar.toolbarSearch.setOnClickListener(this);

        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);


        linearLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.itemArtistLabelRecycleView.setLayoutManager(linearLayoutManager);
        binding.itemArtistLabelRecycleView.setHasFixedSize(true);
        // Infinite scroll: when the last row comes into view, the next page of the current
        // category is requested, once per response and only while items remain.
        binding.itemArtistLabelRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // getItemCount returns the adapter's total item count, not the number of visible
                // rows, so the check below fires when the last loaded row is visible.
                int visibleItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem =  linearLayoutManager.findLastVisibleItemPosition();

                if (visibleItemCount > 0) {
                    if (visibleItemCount - 1 == lastVisibleItem) {
                        if(pagingFlag){
                            pagingFlag=false;
                            if (currentUrl!=null){
                                // Example: totalItem 45 and ipp 20. On page 2, 45 > 40, so page 3
                                // is requested; on page 3, 45 > 60 is false and no more pages are
                                // fetched. While ipp is still 0 this reads totalItem > 0.
                                if (totalItem>ipp*currentPage){
                                    pagedLoadCount=listLoadCount;
                                    presenter.getArtistLabelItemsList(currentUrl,currentPage+1);
                                }
                            }

                        }
                    }
                }
            }
        });

        // The cast requires the host activity to be MainActivity. The current song and progress
        // are read now so the first list adapter can highlight the playing track.
        playingTrack=((MainActivity)getActivity()).getCurrentSong();
        currentProgress=((MainActivity)getActivity()).getCurrentProgress();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes an expanded release panel, pushes the latest progress and playing track into an
        // existing adapter, then registers this fragment's callback with MainActivity on every
        // resume.
        hideSlideMenu();
        currentProgress=((MainActivity)getActivity()).getCurrentProgress();
        if (itemArtistLabelAdapter!=null){
            itemArtistLabelAdapter.setProgress(currentProgress);
        }

        playingTrack=((MainActivity)getActivity()).getCurrentSong();
        if (itemArtistLabelAdapter!=null){
            itemArtistLabelAdapter.setPlayingTrack(playingTrack);
        }
        ((MainActivity)getActivity()).setMainCallback(mainCallback);

    }

    /**
     * Receives player updates from MainActivity and mirrors them into both adapters; either
     * adapter may still be null because each is created only when its data arrives.
     */
    private MainActivity.MainCallback mainCallback=new MainActivity.MainCallback() {
        @Override
        public void setPlaylistCircularProgress(int currentProgress) {
            if (itemArtistLabelAdapter!=null){
                itemArtistLabelAdapter.setProgress(currentProgress);
            }

            if(slideupAdapter!=null){
                slideupAdapter.setProgress(currentProgress);
            }
        }
        @Override
        public void setPlayingTrack(DataItem playingTrack) {
            ArtistLabelFragment.this.playingTrack=playingTrack;
            if (itemArtistLabelAdapter!=null){
                itemArtistLabelAdapter.setPlayingTrack(playingTrack);
                itemArtistLabelAdapter.setProgress( 0);
            }

            if(slideupAdapter!=null){
                slideupAdapter.setPlayingTrack(playingTrack);
                slideupAdapter.setProgress( 0);
            }

        }
        @Override
        public void setPlayerList(List<DataItem> playerList) {

        }
    };
    /**
     * Builds the shared bottom-sheet error dialog. It is not cancelable, so only its close button
     * dismisses it; showError and every no-network branch reuse it by setting messageTxt and
     * showing it at full width.
     */
    private void setErrorDialog(LayoutInflater inflater, @Nullable ViewGroup container) {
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
     * Builds the new-cart dialog once per view. Its close, make-default and create buttons are
     * routed to onClick, and it is not cancelable, so those buttons are the only way out.
     */
    private void loadAddCartDialog(LayoutInflater inflater, @Nullable ViewGroup container) {
        dialogAddNewCartBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_new_cart, container, false);
        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);

        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the name error once more than one character has been typed; this count
                // includes spaces, while the create button checks the trimmed length.
                if(charSequence.length() >1){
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

        // Keeps newCartIsDefault and its label in step with the switch. The make_default_layout
        // click in onClick sets the switch and also writes the same values directly.
        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                    newCartIsDefault=true;
                }else{
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault=false;
                }
            }
        });
    }
    /**
     * Also keeps the presenter in this class's own field, which the rest of the fragment calls.
     */
    @Override
    protected ArtistLabelPresenter onCreatePresenter() {
        presenter=new ArtistLabelPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, ArtistLabelPresenter presenter) {

        DaggerArtistLabelPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .artistLabelApplicationModule(new ArtistLabelApplicationModule(getActivity()))
                .build().inject(presenter);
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
        // Besides showing the message, hides the list and disables the all button until a tab is
        // selected again.
        dialogErrorMessageBinding.messageTxt.setText(error);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding.itemArtistLabelRecycleView.setVisibility(View.GONE);
        allBtnPressedFlag=false;
    }

    @Override
    public void setInitData(InitialUserData initialData) {
        this.initialUserData=initialData;

        for (int i=0;i<initialData.getCarts().size();i++){
            if (initialData.getCarts().get(i).getDefault()==1){
                defaultCartId =initialData.getCarts().get(i).getId();
                defaultCart=initialData.getCarts().get(i);
            }
        }
    }

    @Override
    public void setArtistLabelData(ArtistLabelResponse response) {
        // Needs both the response and initialUserData; if the init data has not arrived yet, the
        // whole response is dropped and no tabs or list are loaded. The image URL is the images
        // server base followed by the response's image path.
        if (response!=null && initialUserData !=null){
            artistLabelResponse=response;
            imageLoader.displayImage(initialUserData.getServers().getImages()+response.getImage(), binding.artistImg);

            // Follow state 1 shows the following text in green with its icon; any other state
            // shows the follow text in white.
            if (response.getFollow().getState()==1){
                binding.followTv.setText(R.string.following);
                binding.followTv.setTextColor(getResources().getColor(R.color.colorGreen0));
                binding.followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_following),null,null,null);
            }else{
                binding.followTv.setText(R.string.follow);
                binding.followTv.setTextColor(getResources().getColor(R.color.colorWhiteText));
                binding.followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_follow),null,null,null);
            }

            if (response.getCategories()!=null){
                int mSize=response.getCategories().size();
                binding.artistTablayout.removeAllTabs();
                // Maps tab text back to its category; categories that share a name share one
                // entry, and the later one is kept.
                Map<String,Category> artistMap=new HashMap<>();
                boolean hasDefault=false;
                for (Category category : response.getCategories()){
                    hasDefault = hasDefault || category.getDefaultItem()==1;
                }
                for (int i=0;i<mSize;i++){
                    // A category with defaultItem 1 (or the first one, when none is) is added as a
                    // selected tab and its page 1 is requested right away with currentUrl set to
                    // it. If several are marked default, each triggers a load and the last one
                    // sets currentUrl.
                    if (response.getCategories().get(i).getDefaultItem()==1 || (!hasDefault && i==0)){
                        artistMap.put(response.getCategories().get(i).getName(),response.getCategories().get(i));
                        binding.artistTablayout.addTab(binding.artistTablayout.newTab().setText(response.getCategories().get(i).getName()),true);
                        totalItem=0;
                        currentPage=1;
                        ipp=0;
                        if (NetworkManager.isNetworkConnected(getActivity())) {
                            currentUrl=response.getCategories().get(i).getUrl();
                            presenter.getArtistLabelItemsList(currentUrl,1);
                        }else{
                            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                            errorMessageDialog.show();
                            errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        }
                    }else{
                        artistMap.put(response.getCategories().get(i).getName(),response.getCategories().get(i));
                        binding.artistTablayout.addTab(binding.artistTablayout.newTab().setText(response.getCategories().get(i).getName()));
                    }
                }
                binding.artistTablayout.fullScroll(View.FOCUS_LEFT);
                // The listener is attached after the tabs are added, so selecting the default tab
                // inside the loop does not reach it; that is why the loop issues the default load
                // itself.
                binding.artistTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Re-enables the all button, resets paging and loads page 1 of the chosen
                        // category by looking up its URL through the tab text.
                        allBtnPressedFlag=true;
                        listLoadCount++;
                        totalItem=0;
                        currentPage=1;
                        ipp=0;
                        if (NetworkManager.isNetworkConnected(getActivity())) {
                            // Clears the old rows before the page-1 response replaces the adapter.
                            binding.itemArtistLabelRecycleView.removeAllViews();
                            currentUrl=artistMap.get(tab.getText()).getUrl();
                            presenter.getArtistLabelItemsList(currentUrl, 1);
                        }else{
                            dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                            errorMessageDialog.show();
                            errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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

    @Override
    public void setArtistLabelListData(ArtistLabelResponse response) {
        if (response!=null && response.getData()!=null && (response.getPage()==1 || pagedLoadCount==listLoadCount)){
            binding.itemArtistLabelRecycleView.setVisibility(View.VISIBLE);
            // Re-opens paging for the scroll listener and records the response's total, page size
            // and page number for its next check.
            pagingFlag=true;
            totalItem=response.getItems();
            ipp=response.getIpp();
            currentPage=response.getPage();
            // Page 1 replaces currentDataList and builds a new adapter with the current player
            // state; any later page is appended by the existing adapter to the list it shares with
            // currentDataList.
            if (response.getPage()==1) {
                currentDataList=response.getData();
                itemArtistLabelAdapter = new ItemArtistLabelAdapter(getContext(),response.getData(),initialUserData,playingTrack,currentProgress);
                binding.itemArtistLabelRecycleView.setAdapter(itemArtistLabelAdapter);
            }else{
                itemArtistLabelAdapter.updateDataItemInserted(response.getData());
            }

            // The click listener is set again after every page, so the adapter built for page 1
            // always has one.
            itemArtistLabelAdapter.setClickListener(new ItemArtistLabelAdapter.ItemClickListener() {

                @Override
                public void onClickItem(int position, View view, DataItem dataItem) {

                    // A release opens the release slide-up and a bundle the bundle slide-up, both
                    // through callReleaseSlideup; any other item is a single track sent straight
                    // to the player.
                    if (dataItem.getRelease()==1){
                        callReleaseSlideup(Constants.RELEASE_SLIDE_UP,dataItem.getUrl());
                    } else if (dataItem.getBundle()==1){
                        callReleaseSlideup(Constants.BUNDLE_SLIDE_UP,dataItem.getUrl());

                    } else{
                        ((MainActivity)getActivity()).addSingleSong(dataItem);

                    }
                }

                @Override
                public void addCartClick(int position, View view, DataItem dataItem) {
                    // One-tap add to the default cart: the row, item, cart id and name are
                    // recorded for addedCartItem, then a release goes through addTitleToCart and
                    // everything else through addTrackToCart. With no default cart known, nothing
                    // happens.
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        if (defaultCartId !=-1){
                            addAllCartPressed=false;
                            currentChildView=view;
                            currentDataItem=dataItem;
                            cpdId=defaultCartId;
                            selectedCartName=defaultCart.getName();
                            if (dataItem.getRelease()==1){
                                presenter.addTitleToCart(defaultCartId,dataItem.getId());
                            }else{
                                presenter.addTrackToCart(defaultCartId,dataItem.getId());
                            }
                        }
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    }


                }

                @Override
                public void selectCartClick(int position, View view, DataItem dataItem) {
                    // Records the target row and item, then asks the presenter for the carts; the
                    // answer arrives in setCartsForMove, which opens the picker.
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        addAllCartPressed=false;
                        currentChildView=view;
                        currentDataItem=dataItem;
                        presenter.getCarts();
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    }
                }
            });
        }
    }

    @Override
    public void setFollowResponse(Follow follow) {
        // Applies the same styling rule as setArtistLabelData to the state returned by the follow
        // request.
        if (follow.getState()==1){
            binding.followTv.setText(R.string.following);
            binding.followTv.setTextColor(getResources().getColor(R.color.colorGreen0));
            binding.followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_following),null,null,null);
        }else{
            binding.followTv.setText(R.string.follow);
            binding.followTv.setTextColor(getResources().getColor(R.color.colorWhiteText));
            binding.followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_follow),null,null,null);
        }
    }

    @Override
    public void setCartsForMove(List<Cart> mCarts) {
        // A null or empty list is ignored, so the picker stays closed and no cart-not-found toast
        // appears from this path.
        if(mCarts!=null && mCarts.size()!=0){
            openSlide(mCarts);
        }
    }

    @Override
    public void addedCartItem(CartOptionResponse response) {
        // After a successful add, the item's cpd list is replaced by a list holding only the
        // chosen cart id, and both adapters are asked to redraw that item.
        if (cpdId!=-1){
            RealmList<RealmInteger> integers=new RealmList<>();
            integers.add(new RealmInteger(cpdId));
            currentDataItem.setCpd(integers);
            if (itemArtistLabelAdapter!=null){
                itemArtistLabelAdapter.updateDataCpd(currentDataItem);
            }

            if (slideupAdapter!=null){
                slideupAdapter.updateDataCpd(currentDataItem);
            }
        }
        // addAllCartPressed chooses which pair of buttons turns light: the slide-up header pair or
        // the add and select buttons inside the stored row view. Light pink marks a preorder and
        // light green any other item, the same shades showReleaseSlideUp uses for something
        // already in a cart.
        if (addAllCartPressed){
            addAllCartPressed=false;

            if(currentDataItem.getPreorder()==1){
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else{
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }

        }else{
            if (currentDataItem.getPreorder()==1){
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else{
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }


    }

    @Override
    public void saveAllTracks(List<TracksResponse> allTracksList) {
        // Receives the tracks of the releases and bundles whose ids the all button sent. Tracks
        // without an image take their release's image and are appended after the plain tracks
        // already collected; for example, a page of track A, release R with r1 and r2, and track B
        // is played as A, B, r1, r2. A null or empty answer plays nothing, not even the plain
        // tracks.
        if (allTracksList!=null && allTracksList.size()!=0){

            int  dataSize=allTracksList.size();
            for (int i=0;i<dataSize;i++){
                int trackSize=allTracksList.get(i).getTracks().size();
                for (int j=0;j<trackSize;j++){
                    if (allTracksList.get(i).getTracks().get(j).getImage()==null){
                        allTracksList.get(i).getTracks().get(j).setImage(allTracksList.get(i).getImage());
                    }
                    trackListToPlayAll.add(allTracksList.get(i).getTracks().get(j));
                }
            }

            ((MainActivity)getActivity()).addMultipleSongs(trackListToPlayAll);

        }
    }
    /**
     * The kind and URL are saved before the request because showReleaseSlideUp reads type to build
     * its adapter and clickURL to build share links.
     */
    public void callReleaseSlideup(int type ,String clickURL){
        this.type=type;
        this.clickURL=clickURL;
        presenter.releaseSlideUp(clickURL);
    }

    @Override
    public void showReleaseSlideUp(InitialUserData userdata, ReleaseListInfoResponse releaseListInfoResponse) {
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);

        // The adapter is built in the mode given by the saved type, and starts from the current
        // playing track and progress.
        if (type==Constants.RELEASE_SLIDE_UP){
           slideupAdapter = new SlideUpAdapter(getActivity(),releaseListInfoResponse.getTracks(),userdata,Constants.RELEASE_SLIDE_UP,playingTrack, currentProgress);
        }else if (type==Constants.BUNDLE_SLIDE_UP){
            slideupAdapter = new SlideUpAdapter(getActivity(),releaseListInfoResponse.getTracks(),userdata,Constants.BUNDLE_SLIDE_UP,playingTrack, currentProgress);
        }
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
        binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);//reset scroll position to the top
        slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {
            @Override
            public void onClickItem(int position, View view, DataItem dataItem) {
                // A track with no image of its own borrows the release image before being played.
                if (TextUtils.isEmpty(dataItem.getImage())) {
                    dataItem.setImage(releaseListInfoResponse.getImage());
                }
                ((MainActivity)getActivity()).addSingleSong(dataItem);

            }

            @Override
            public void addCartClick(int position, View view, DataItem dataItem) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId !=-1){
                        currentChildView=view;
                        currentDataItem=dataItem;
                        cpdId=defaultCartId;
                        selectedCartName=defaultCart.getName();
                        if (dataItem.getRelease()==1){
                            presenter.addTitleToCart(defaultCartId,dataItem.getId());
                        }else{
                            presenter.addTrackToCart(defaultCartId,dataItem.getId());
                        }
                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void selectCartClick(int position, View view, DataItem dataItem) {
                // Unlike the list's select button, this path sends the cart request without first
                // checking the network.
                currentDataItem=dataItem;
                currentChildView=view;
                presenter.getCarts();

            }
        });

        // Bundles hide the add-all row and the more-from-label section; releases show both, and
        // the label name opens that label's page.
        if (type==Constants.BUNDLE_SLIDE_UP){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.GONE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.GONE);
        }else{
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.llAllAddCart.setVisibility(View.VISIBLE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.slideupMoreformView.setVisibility(View.VISIBLE);
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
            binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFragmentNavigation!=null){
                        // Pushes a new page for the release's label one level deeper, through the
                        // same newInstance path with pagetype label.
                        mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label",releaseListInfoResponse.getLabel(),null,fragCount+1));
                    }
                }
            });
        }

        // The header image uses the images server base from the userdata passed in with this
        // response.
        imageLoader.displayImage(userdata.getServers().getImages()+releaseListInfoResponse.getImage(), binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseListInfoResponse.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseListInfoResponse.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseListInfoResponse.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseListInfoResponse.getDate());

        // The badge picks one of four cases: preorder and promo, preorder only, promo only, or
        // none, which clears the image.
        if (releaseListInfoResponse.getPreorder()==1 && releaseListInfoResponse.getPromo()==1){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        }else if (releaseListInfoResponse.getPreorder()==1 && releaseListInfoResponse.getPromo()!=1){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        }else if (releaseListInfoResponse.getPreorder()!=1 && releaseListInfoResponse.getPromo()==1){
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        }else{
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // The header cart buttons show cart state: a non-empty cpd list means the release is
        // already in a cart and gets the light shade; pink is used for preorders and green
        // otherwise.
        if (releaseListInfoResponse.getPreorder()==1){
            if (releaseListInfoResponse.getCpd()!=null && releaseListInfoResponse.getCpd().size()!=0){
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else{
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        }else{

            if (releaseListInfoResponse.getCpd()!=null && releaseListInfoResponse.getCpd().size()!=0){
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }else{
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

        // Share links are the master server base followed by clickURL, read at click time, so they
        // use the URL of the last callReleaseSlideup.
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity)getActivity()).socialShare(userdata.getServers().getMaster()+clickURL);

            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivFbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaSharing.shareFB(getActivity(),userdata.getServers().getMaster()+clickURL);
            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivTwitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaSharing.shareTwitter(getActivity(),userdata.getServers().getMaster()+clickURL);
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            // Builds a DataItem carrying the release id, promo and preorder flags so addedCartItem
            // can mark it and choose colours. The bundle or release flag is set only on this item;
            // the request itself always goes through addTitleToCart with the release id.
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId !=-1){
                        DataItem currentDataItem=new DataItem();
                        currentDataItem.setId(releaseListInfoResponse.getId());
                        currentDataItem.setPromo(releaseListInfoResponse.getPromo());
                        currentDataItem.setPreorder(releaseListInfoResponse.getPreorder());

                        if (releaseListInfoResponse.getBundle()==1){
                            currentDataItem.setBundle(1);
                        }else{
                            currentDataItem.setRelease(1);
                        }

                        addAllCartPressed=true;
                        ArtistLabelFragment.this.currentDataItem=currentDataItem;
                        cpdId=defaultCartId;
                        selectedCartName=defaultCart.getName();
                        presenter.addTitleToCart(defaultCartId,releaseListInfoResponse.getId());
                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }

            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
            // Marks the item as a release so the cart picker's click handler uses addTitleToCart,
            // and sets addAllCartPressed so the result recolours the header buttons rather than a
            // row.
            @Override
            public void onClick(View v) {
                DataItem currentDataItem=new DataItem();
                currentDataItem.setId(releaseListInfoResponse.getId());
                currentDataItem.setPromo(releaseListInfoResponse.getPromo());
                currentDataItem.setPreorder(releaseListInfoResponse.getPreorder());
                currentDataItem.setCpd(releaseListInfoResponse.getCpd());
                currentDataItem.setRelease(1);

                addAllCartPressed=true;
                ArtistLabelFragment.this.currentDataItem=currentDataItem;
                presenter.getCarts();
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            // Writes image, promo, preorder and cpd onto each track object of the response itself,
            // then sends the whole list to the player.
            @Override
            public void onClick(View v) {
                if (releaseListInfoResponse.getTracks()!=null && releaseListInfoResponse.getTracks().size()!=0) {
                    List<DataItem> list=new ArrayList<>();
                    int dataSize=releaseListInfoResponse.getTracks().size();
                    for(int i=0;i<dataSize;i++){
                        DataItem dataItem =releaseListInfoResponse.getTracks().get(i);
                        if (TextUtils.isEmpty(dataItem.getImage())){
                            dataItem.setImage(releaseListInfoResponse.getImage());
                        }
                        dataItem.setPromo(releaseListInfoResponse.getPromo());
                        dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                        dataItem.setCpd(releaseListInfoResponse.getCpd());
                        list.add(dataItem);

                    }

                    if (list.size()>0) {
                        ((MainActivity)getActivity()).addMultipleSongs(list);
                    }
                }
            }
        });
        // Expanding is the last step, after the header, buttons and list are bound; the down arrow
        // and hideSlideMenu close the panel.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.follow_tv:
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // pagetype decides whether the header id is followed as an artist or as a
                    // label; without a header response the click does nothing.
                    if (pagetype.equals("artist")) {
                        if (artistLabelResponse!=null){
                            presenter.setFollow("artist", artistLabelResponse.getId());
                        }
                    } else {
                        if (artistLabelResponse!=null){
                            presenter.setFollow("label", artistLabelResponse.getId());
                        }

                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                break;
            case  R.id.back_nav_btn:
                // Back is handed to the activity, which decides what to pop.
                getActivity().onBackPressed();
                break;
            case R.id.toolbar_search:
                if (mFragmentNavigation!=null){
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount+1));
                }
                break;
            case R.id.add_cart_btn:
                // Opens the new-cart dialog with an empty name and the not-default label and flag.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault=false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                break;
            case  R.id.close_add_cart_btn:
                // Dismisses the dialog and clears the default flag, its label and the name error.
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault=false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.make_default_layout:
                    // Toggles the switch, its label and the flag together; the switch listener
                    // then writes the same values again.
                    if (newCartIsDefault){
                        dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                        dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                        newCartIsDefault=false;
                    }else{
                        dialogAddNewCartBinding.makeDefaultSwitch.setChecked(true);
                        dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                        newCartIsDefault=true;
                    }
                break;
            case R.id.create_new_cart_btn:
                // Names shorter than two characters after trimming are rejected and the dialog
                // stays open; for example, " a " trims to "a" and shows the error.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length()<2){

                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                }else{
                    // Closes the dialog and resets the error, switch and flag whether or not the
                    // network is up, so a name entered while offline has to be typed again.
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    }
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault=false;
                }
                break;
            case R.id.all_btn:
                // Plays the whole loaded list at most once per tab selection; nothing happens
                // before the first page has arrived.
                if (allBtnPressedFlag){
                    if (currentDataList!=null){
                        addAllTrackToPlayList(currentDataList);
                    }
                }
                break;
            case R.id.drop_up_btn:
                // Collapses an open cart picker with mode 1, the same mode openSlide's item click
                // uses to close it, and cancels any pending header add.
                if (isOpenCartSelectView){
                    ExpanCollapseVerticallyAnimation animation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(animation);
                    isOpenCartSelectView=false;
                    addAllCartPressed=false;
                }
                break;
        }

    }
    /**
     * Opens the picker for a cart list that is already known, recording the target item and row
     * exactly as the in-fragment select buttons do.
     */
    public void selectCartOptionPressed(DataItem currentDataItem,List<Cart> mCarts,View currentChildView){
        this.currentDataItem=currentDataItem;
        this.currentChildView=currentChildView;
        openSlide(mCarts);
    }

    private void openSlide(List<Cart> mCartlist){
        // A null list shows the cart-not-found toast; an empty list builds an empty picker.
        if (mCartlist!=null){
            int  cartsize=mCartlist.size();

            for (int i=0;i<cartsize;i++){
                // Refreshes the default cart from this fresh list; if several are marked default
                // the last wins, and if none is, the previous default is kept.
                if (mCartlist.get(i).getDefault()==1){
                    defaultCartId =mCartlist.get(i).getId();
                    defaultCart=mCartlist.get(i);
                }
            }

            // The adapter gets the target item, so it is built after currentDataItem has been
            // recorded.
            AddCartAdapter adapter = new AddCartAdapter(getActivity(), mCartlist,currentDataItem);
            binding.selectCartRecycleView.setAdapter(adapter);
            adapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cart) {

                    ExpanCollapseVerticallyAnimation animation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(animation);
                    isOpenCartSelectView= false;

                    cpdId=cart.getId();
                    selectedCartName=cart.getName();
                    if (currentDataItem.getRelease()==1){
                        presenter.addTitleToCart(cart.getId(),currentDataItem.getId());
                    }else{
                        presenter.addTrackToCart(cart.getId(),currentDataItem.getId());
                    }

                }
            });
            // Expands with mode 0 only from the closed state, so repeated openings do not restart
            // the animation.
            if (!isOpenCartSelectView){
                final ExpanCollapseVerticallyAnimation verticallyAnimation = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
                // Starts the animation on the UI thread through the activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectCartLayout.startAnimation(verticallyAnimation);
                    }
                });
                isOpenCartSelectView= true;
            }
        }else{
            Toast.makeText(getContext(),R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Example: a page of track 5, release 7 and bundle 9 gives albumIds ",7,9" with a leading
     * comma and trackListToPlayAll holding track 5; saveAllTracks later appends the tracks of 7
     * and 9 and starts playback.
     */
    private void addAllTrackToPlayList(List<DataItem> currenPageData) {
        /*items that are neither release nor bundle go straight to the playlist;
        * the ids of releases and bundles are collected so their tracks can be fetched from the api*/
        if (currenPageData!=null && currenPageData.size()!=0){
            int size=currenPageData.size();
            String  albumIds="";
            // Cleared first so tracks from an earlier press are not played again.
            trackListToPlayAll.clear();
            for (int i=0;i<size;i++){
                if (currenPageData.get(i).getRelease()==1 || currenPageData.get(i).getBundle()==1){
                    albumIds+=(","+currenPageData.get(i).getId());
                }else{
                    trackListToPlayAll.add(currenPageData.get(i));
                }
            }
            // Cleared before the request so a second press cannot start another fetch; selecting a
            // tab re-enables it.
            allBtnPressedFlag=false;
            // With no release or bundle ids, the plain tracks go straight to the player and no
            // request is made.
            if (!TextUtils.isEmpty(albumIds)){
                presenter.getAllTracks(albumIds);
            }else{
                ((MainActivity)getActivity()).addMultipleSongs(trackListToPlayAll);
            }
        }else{
            Toast.makeText(getContext(),"No tracks for adding to the playlist", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Hides the release panel only when it is fully expanded; any other state is left unchanged.
     */
    public void hideSlideMenu() {
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }
}
