/*
 * Shows the host activity's current play queue as a list. From it the user can play a track,
 * delete one by tap or left swipe, add a track to the default cart or a chosen cart, and create a
 * new cart in a dialog. onCreateView and onResume read the current track, progress and song list
 * from MainActivity, and setPlaylist binds them to PlayerListAdapter. On the first bind it sends
 * the joined track ids to the presenter, whose updateCpdForTracks reply writes cpd lists onto the
 * items and binds again. The presenter answers through the IPlayerListCallback methods, while
 * MainActivity pushes track, list and progress changes through mainCallback. An add request stores
 * its row, item and cart id in fields until addedCartItem arrives.
 */
package com.alnorix.features.playerList;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FragmentPlaylistBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.playerList.adapter.PlayerListAdapter;
import com.alnorix.features.playerList.model.CpdResponse;
import com.alnorix.features.view.fragment.PresentedFragment;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.utils.ExpanCollapseVerticallyAnimation;
import com.alnorix.utils.NetworkManager;
import com.alnorix.utils.customRealm.RealmInteger;

import io.realm.RealmList;

import java.util.List;

/**
 * Hosted only by MainActivity, since every lifecycle and click path casts getActivity() to it.
 */
public class PlayerListFragment extends PresentedFragment<PlayerListPresenter> implements PlayerListPresenter.IPlayerListCallback, View.OnClickListener {

    /**
     * Survives view recreation: onCreateView inflates only while this is null, so later calls
     * reuse the same view tree.
     */
    private FragmentPlaylistBinding binding;
    private PlayerListPresenter presenter;

    private InitialUserData initialUserData;

    /**
     * Copied from the arguments bundle under the key newInstance writes.
     */
    private int fragCount;

    /**
     * True while selectCartLayout is expanded; it keeps a second cart request and a second expand
     * animation from starting.
     */
    private boolean isOpenCartSelectView = false;

    private PlayerListAdapter playerListAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * -1 means no default cart is known, and quick add does nothing then; setInitData and
     * setCartsForMove set it to the last cart whose getDefault() is 1.
     */
    private int defaultCartId = -1;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    /**
     * Stays true until the first cpd request, so setPlaylist sends getCpdList at most once per
     * fragment instance.
     */
    private boolean isUpdatedCpd = true;
    /**
     * Mirrors makeDefaultSwitch and is sent to presenter.addCart; every close or create path
     * resets it to false.
     */
    private boolean newCartIsDefault = false;
    private BottomSheetDialog errorMessageDialog;
    private Dialog addNewCartDialog;
    /**
     * These three fields hold the row view, the item and the target cart id of a pending add, for
     * use when addedCartItem arrives.
     */
    private View currentChildView;
    private DataItem currentDataItem;
    private int cpdId;
    private List<DataItem> playlist;
    private DataItem playingTrack;
    /**
     * The list bound last; scrollToPlayingTrack and updateCpdForTracks index into it.
     */
    private List<DataItem> dataItemList;
    /**
     * Passed to the adapter constructor, so it must be read before the first setPlaylist call.
     */
    private int currentProgress = 0;

    /**
     * Stores count under the key "com.alnorix", which onCreateView reads back into fragCount.
     */
    public static PlayerListFragment newInstance(int count) {

        Bundle args = new Bundle();

        PlayerListFragment fragment = new PlayerListFragment();
        args.putInt("com.alnorix",count);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read only on the first inflate, together with the binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist, container, false);
            Bundle bundle = getArguments();
            if(bundle != null){
                fragCount = bundle.getInt("com.alnorix");
            }
    }

        // These run on every onCreateView, outside the null check, so both dialogs are rebuilt
        // against the current inflater and container.
        setErrorDialog(inflater,container);
        loadAddCartDialog(inflater,container);
        binding.backableToolbar.titleTv.setText(R.string.playlist);
        binding.backableToolbar.backNavBtn.setOnClickListener(this);
        binding.backableToolbar.clearTv.setVisibility(View.VISIBLE);
        binding.backableToolbar.clearTv.setOnClickListener(this);
        binding.backableToolbar.toolbarSearch.setVisibility(View.GONE);

        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);

        binding.playlistRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.playlistRecycleView.setHasFixedSize(true);
        // Any scroll makes the adapter clear the track set by setAnimateTrack in
        // onOptionViewClick.
        binding.playlistRecycleView.clearOnScrollListeners();
        binding.playlistRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(playerListAdapter != null){
                    playerListAdapter.clearAnimateTrack();
                }
            }
        });

        // Track and progress are read before setPlaylist, because the adapter built there takes
        // both in its constructor.
        playingTrack = ((MainActivity)getActivity()).getCurrentSong();
        currentProgress = ((MainActivity)getActivity()).getCurrentProgress();
        playlist = ((MainActivity)getActivity()).getCurrentSongsList();
        setPlaylist(playlist);
        return binding.getRoot();
    }

    /**
     * Builds the shared error bottom sheet used for no-network messages and presenter errors; it
     * can't be cancelled, so only closeDialogBtn dismisses it.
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
     * Builds the add-cart dialog once per onCreateView; its close, make-default and create buttons
     * all route to onClick.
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
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The error hides once two characters are typed, matching the create check of a
                // trimmed length below 2 (typing "ab" hides it, "a" keeps it).
                if(charSequence.length()>1){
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
        // Keeps newCartIsDefault and the label in step with the switch; it also fires when the
        // make_default_layout click calls setChecked.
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

    /**
     * Linear scan by id over dataItemList, which setPlaylist must already have set; if several
     * items share the id, the last match decides the final position.
     */
    private void scrollToPlayingTrack(DataItem playingTrack) {
        for (int i = 0, size = dataItemList.size(); i < size; i++) {
            if (dataItemList.get(i).getId() == playingTrack.getId()) {
                binding.playlistRecycleView.scrollToPosition(i);
            }
        }
    }

    /**
     * Keeps its own reference so click handlers and callbacks can call the presenter directly.
     */
    @Override
    protected PlayerListPresenter onCreatePresenter() {
        presenter = new PlayerListPresenter(this);
        return presenter;
    }

    /**
     * Builds the Dagger component from the shared PresenterComponent plus an activity-backed
     * PlayerListApplicationModule and injects the presenter's dependencies.
     */
    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, final PlayerListPresenter presenter) {
        DaggerPlayerListPresenterComponent.builder()
                .presenterComponent(presenterComponent)
                .playerListApplicationModule(new PlayerListApplicationModule(getActivity()))
                .build()
                .inject(presenter);
    }

    /**
     * Binds rows only when initial user data has arrived and the list is non-empty; otherwise it
     * shows the empty text, so rows stay hidden until setInitData has run.
     */
    private void setPlaylist(List<DataItem> userPlaylist) {

        if (initialUserData != null && userPlaylist != null && userPlaylist.size() != 0) {
            binding.noItemInPlaylistTv.setVisibility(View.GONE);
            binding.playlistRecycleView.setVisibility(View.VISIBLE);
            if (isUpdatedCpd) {
                // Comma-separated track ids for the cpd request
                int dataSize = userPlaylist.size();
                String ids = "";
                // All but the last id get a trailing comma, then the last is appended alone: ids
                // 5, 8, 13 give "5,8,13", and a single item 13 gives "13".
                for (int i = 0; i < dataSize - 1; i++) {
                    ids += userPlaylist.get(i).getId() + ",";
                }
                String allIds = ids + userPlaylist.get(dataSize - 1).getId();
                presenter.getCpdList(allIds);
                // Cleared here so the rebind done from updateCpdForTracks does not send another
                // request and start a loop.
                isUpdatedCpd = false;
            }

            dataItemList = userPlaylist;
            // The adapter is created once and then fed new lists, so row state such as the playing
            // mark carries over.
            if (playerListAdapter != null) {
                playerListAdapter.setPlayerList(userPlaylist);
            } else {
                playerListAdapter = new PlayerListAdapter(getContext(), userPlaylist, initialUserData,playingTrack,currentProgress);
                binding.playlistRecycleView.setAdapter(playerListAdapter);
            }
            // The listener is set again on every bind, so its callbacks always see the current
            // fragment fields.
            playerListAdapter.setClickListener(new PlayerListAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View v, DataItem dataItem) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.addSingleSong(dataItem);
                    playerListAdapter.setPlayingTrack(dataItem);
                    playerListAdapter.setProgress(0);
                }

                @Override
                public void onAddClick(int position, View view, DataItem dataItem) {
                    // Quick add goes to the default cart: release == 1 uses the title call,
                    // anything else the track call; with no default cart the tap is ignored.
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
                        errorMessageDialog.getWindow().setLayout(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void onSelectCartClick(int position, View view, DataItem dataItem) {

                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        if (!isOpenCartSelectView) {
                            currentChildView = view;
                            currentDataItem = dataItem;
                            presenter.getCarts();
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void onDeleteClick(int position, View view, DataItem dataItem) {
                    if(playingTrack != null && dataItem.getId() == playingTrack.getId()){
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.deleteDataFromPlayer(dataItem);
                    }else {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.deleteDataFromPlayList(dataItem);
                    }

                    // getChildCount counts the rows attached to the RecyclerView, so a count of 1
                    // means the removed row was the only one shown and the empty state is switched
                    // on.
                    if (binding.playlistRecycleView.getChildCount() == 1) {
                        binding.noItemInPlaylistTv.setVisibility(View.VISIBLE);
                        binding.playlistRecycleView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onOptionViewClick(int position, View view, DataItem dataItem) {
                    playerListAdapter.setAnimateTrack(dataItem);
                }

            });

            // Drag flags are 0 and onMove returns false, so rows can only be swiped left, never
            // reordered.
            ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    // The adapter position indexes userPlaylist, the list captured by the
                    // setPlaylist call that created this callback.
                    int position = viewHolder.getAdapterPosition();
                    if(playingTrack != null && userPlaylist.get(position).getId()==(playingTrack.getId())){
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.deleteDataFromPlayer(userPlaylist.get(position));
                    }else {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.deleteDataFromPlayList(userPlaylist.get(position));
                    }

                    if (binding.playlistRecycleView.getChildCount() == 1) {
                        binding.noItemInPlaylistTv.setVisibility(View.VISIBLE);
                        binding.playlistRecycleView.setVisibility(View.GONE);
                    }
                }
            };

            // Every bind that has items replaces the touch helper, so a swipe reads the list bound
            // last.
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
            }
            itemTouchHelper = new ItemTouchHelper(simpleCallback);
            itemTouchHelper.attachToRecyclerView(binding.playlistRecycleView);

            if(playingTrack != null){
                scrollToPlayingTrack(playingTrack);
            }

        } else {
            // Reached both for an empty or null list and while initialUserData has not arrived.
            binding.noItemInPlaylistTv.setVisibility(View.VISIBLE);
            binding.playlistRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads list, progress and playing track from the activity, then registers mainCallback so
     * later changes are pushed here.
     */
    @Override
    public void onResume() {
        super.onResume();

        playlist = ((MainActivity)getActivity()).getCurrentSongsList();
        // This bind happens before playingTrack is refreshed below, so its scroll uses the
        // previously stored track.
        setPlaylist(playlist);
        int mProgress = ((MainActivity)getActivity()).getCurrentProgress();
        currentProgress = mProgress;
        if(playerListAdapter != null){
            playerListAdapter.setProgress(mProgress);
        }

        playingTrack = ((MainActivity)getActivity()).getCurrentSong();

        if(playerListAdapter != null){
            playerListAdapter.setPlayingTrack(playingTrack);
        }

        ((MainActivity)getActivity()).setMainCallback(mainCallback);
    }

    /**
     * Syncs the adapter's playing mark with the activity before the fragment leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        playingTrack = ((MainActivity)getActivity()).getCurrentSong();
        if(playerListAdapter != null){
            playerListAdapter.setPlayingTrack(playingTrack);
        }

        ((MainActivity)getActivity()).setMainCallback(mainCallback);
    }


    /**
     * Activity-side hooks: a track change moves the playing mark and resets progress, a list
     * change rebinds, and progress ticks update the row indicator.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {

        @Override
        public void setPlayingTrack(DataItem dataItem) {
            playingTrack = dataItem;
            if(playerListAdapter != null){
                playerListAdapter.setPlayingTrack(playingTrack);
                playerListAdapter.setProgress(0);
            }
            // No list is bound while the queue was empty at every bind.
            if(dataItemList != null){
                scrollToPlayingTrack(playingTrack);
            }
        }

        @Override
        public void setPlayerList(List<DataItem> dataItemList) {
            // Empty lists are ignored, so the rows stay as they are; emptying is shown by the
            // delete, swipe and clear paths instead.
            if(dataItemList.size()!=0){
                setPlaylist(dataItemList);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if(playerListAdapter != null){
                playerListAdapter.setProgress(progress);
            }
        }
    };

    /**
     * Stores the user data, which unlocks setPlaylist, and takes the last cart with getDefault()
     * == 1 as the default; with none, defaultCartId keeps its earlier value.
     */
    @Override
    public void setInitData(InitialUserData data) {
        initialUserData = data;
        for (int i = 0, size = initialUserData.getCarts().size(); i < size; i++) {
            if (initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = initialUserData.getCarts().get(i).getId();
            }
        }

    }

    /**
     * Refreshes the default cart, shows the carts in an AddCartAdapter built for currentDataItem
     * and expands the picker; a null list only shows a toast.
     */
    @Override
    public void setCartsForMove(List<Cart> cartList) {
        if (cartList != null) {
            for (int i = 0, size = cartList.size(); i < size; i++) {
                if (cartList.get(i).getDefault() == 1) {
                    defaultCartId = cartList.get(i).getId();
                }
            }
            AddCartAdapter addCartAdapter=new AddCartAdapter(getContext(),cartList,currentDataItem);
            binding.selectCartRecycleView.setAdapter(addCartAdapter);
            addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart cart) {
                    // Picking a cart collapses the panel (mode 1), records the cart id in cpdId
                    // for addedCartItem, then adds by title or track as quick add does.
                    ExpanCollapseVerticallyAnimation selectCartOutAnim = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(selectCartOutAnim);
                    isOpenCartSelectView = false;

                    cpdId = cart.getId();
                    if (currentDataItem.getRelease() == 1) {
                        presenter.addTitleToCart(cart.getId(), currentDataItem.getId());
                    } else {
                        presenter.addTrackToCart(cart.getId(), currentDataItem.getId());
                    }
                }
            });
            // Mode 0 expands the panel; the flag check stops a second reply from animating it
            // again.
            if (!isOpenCartSelectView) {
                ExpanCollapseVerticallyAnimation selectCartInAnim = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
                binding.selectCartLayout.startAnimation(selectCartInAnim);
                isOpenCartSelectView = true;
            }

        }else{
            Toast.makeText(getContext(),R.string.cart_not_found,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On a successful add, records cpdId on the item's cpd list, sends the item to the activity
     * and adapter, and recolours the row's two buttons.
     */
    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        if (cpdId != -1) {
                RealmList<RealmInteger> cpdList = currentDataItem.getCpd();
                RealmInteger realmInteger = new RealmInteger(cpdId);
                if (cpdList != null && !cpdList.contains(cpdId)) {
                    cpdList.add(realmInteger);
                } else {
                    // When the item has no list yet, it gets a new list holding only this cart id.
                    cpdList = new RealmList<>();
                    cpdList.add(realmInteger);
                }
            currentDataItem.setCpd(cpdList);
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.updateCpd(currentDataItem);

            if (playerListAdapter != null) {
                playerListAdapter.updateDataCpd(currentDataItem);
            }

            // Preorder items (getPreorder() == 1) get pink button backgrounds, all others green.
            if (currentDataItem.getPreorder() == 1) {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }

        }

        // Runs whether or not cpdId is -1, so every success reply recolours the row.
        if (currentDataItem.getPreorder() == 1) {
            currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
            currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
        } else {
            currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
            currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
        }
    }

    /**
     * Reply entries are matched to rows by position: they are applied only when both sizes are
     * equal, and each pair only when the ids agree. Rows [5, 8] with a reply for [5, 9] update row
     * 0 alone.
     */
    @Override
    public void updateCpdForTracks(List<CpdResponse> cpdResponses) {
        if (cpdResponses.size() != 0) {
            if (dataItemList != null && dataItemList.size() != 0) {
                if (cpdResponses.size() == dataItemList.size()) {
                    for (int i = 0, size = dataItemList.size(); i < size; i++) {
                        if (dataItemList.get(i).getId() == cpdResponses.get(i).getTrack_id()) {
                            dataItemList.get(i).setCpd(cpdResponses.get(i).getCpd());
                        }
                    }
                    // Hands the updated items to the presenter for storage.
                    presenter.updateCpdInPlaylist(dataItemList);
                }
                // Rebinds from the activity's list even when sizes differed; isUpdatedCpd is
                // already false, so no new request follows.
                MainActivity mainActivity = (MainActivity) getActivity();
                setPlaylist(mainActivity.getCurrentSongsList());
            }
        }
    }

    /**
     * Called by the presenter; the activity clears its player.
     */
    @Override
    public void clearPlayerData() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.clearPlayer();
    }

    /**
     * One handler for the toolbar, the cart panel and the add-cart dialog buttons, chosen by view
     * id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drop_up_btn:
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation selectCartOutAnim = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(selectCartOutAnim);
                    isOpenCartSelectView = false;
                }
                break;
            case R.id.add_cart_btn:
                // Opens the dialog as non-default with an empty name.
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                // The window size is set after show() so the dialog spans the full width.
                addNewCartDialog.getWindow().setLayout(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
            case R.id.clear_tv:
                // The empty state is shown right away, without waiting for the presenter.
                presenter.clearPlaylist();
                binding.noItemInPlaylistTv.setVisibility(View.VISIBLE);
                binding.playlistRecycleView.setVisibility(View.GONE);
                break;
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.make_default_layout:
                // Toggles the switch by hand; its change listener sets the same text and flag as
                // these lines.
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
                // The name is trimmed first, so "  a " counts as length 1 and is rejected.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    // The dialog closes before the network check; the form is reset to non-default
                    // on both the online and offline branches.
                    addNewCartDialog.dismiss();

                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
                    }
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
                break;
        }
    }

    /**
     * Delegates to the static LoadingDialog while presenter requests run.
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
     * Presenter errors reuse the same bottom sheet as the no-network message.
     */
    @Override
    public void showError(String errorMessage) {
        dialogErrorMessageBinding.messageTxt.setText(errorMessage);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
    }

}
