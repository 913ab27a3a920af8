/*
 * Lists the entries of one cart page by page and lets the user play, delete and move them, switch
 * to another cart, create a new cart, and open a release panel that adds a whole release or single
 * tracks to carts. User actions call CartDetailsPresenter, which answers through the
 * ICartDetailsCallback methods here: setCartDetails, setCarts, movedCartItem, deletedCartItem,
 * addedCartItem, saveAllTracks and the error hooks. Many of those answers act on fields captured
 * just before the request, mainly currentDataItem, currentChildView, cpdId and the isOpenCartFor
 * flags. Each field must therefore be set before the presenter call, and a request is expected to
 * finish before another action overwrites them. Playback state flows the other way: MainActivity
 * pushes the playing track and its progress through mainCallback into both list adapters.
 */
package com.alnorix.features.cartDetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.FragmentCartDetailsBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.cartDetails.adapter.CartAdapter;
import com.alnorix.features.cartDetails.adapter.CartDetailsAdapter;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.DataItem;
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
import java.util.List;

/**
 * Also acts as the one click listener for the toolbar buttons, the select-cart panel buttons and
 * the new-cart dialog buttons, and onClick dispatches on the view id.
 */
public class CartDetailsFragment extends PresentedFragment<CartDetailsPresenter> implements CartDetailsPresenter.ICartDetailsCallback, View.OnClickListener {

    /**
     * Inflated once and kept for the life of the fragment; onCreateView builds the view tree, the
     * dialogs and the first request only while this is still null.
     */
    private FragmentCartDetailsBinding binding;
    /**
     * Bindings for the two dialogs built in onCreateView; their root views become the content of
     * errorMessageDialog and addNewCartDialog.
     */
    private  DialogErrorMessageBinding dialogErrorMessageBinding;
    private  DialogAddNewCartBinding dialogAddNewCartBinding;
    private BottomSheetDialog errorMessageDialog;
    private Dialog addNewCartDialog;
    private ImageLoader imageLoader;
    private CartDetailsAdapter cartDetailsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row view whose add and select-cart buttons addedCartItem recolors when the add was started
     * from a single track in the release panel.
     */
    private View currentChildView;
    /**
     * mycart is the cart being listed and is replaced when another cart is picked; defaultcart is
     * the entry flagged default in the latest init or carts answer.
     */
    private Cart mycart,defaultcart;
    /**
     * The item a pending move, delete or add refers to; the callback for that request reads it,
     * and the move and delete callbacks reset it to null afterwards.
     */
    private DataItem currentDataItem;
    /**
     * True while the select-cart layout is expanded; it stops a second open request and decides
     * whether setCarts animates the layout open.
     */
    private boolean isOpenCartSelectView = false;
    /**
     * Path of the last release row clicked in the list; the share buttons in the release panel
     * append it to the master server address.
     */
    private String clickURL;
    private CartDetailsPresenter presenter;
    /**
     * Local copy of every page loaded so far, in the order the pages arrived; swipe deletes look
     * items up here by position, and Play all and the removal callbacks read it.
     */
    private List<DataItem> cartDetailsItems = new ArrayList<>();
    /**
     * Tracks queued by Play all; saveAllTracks appends the tracks of releases and bundles to this
     * same list before it is handed to MainActivity.
     */
    private List<DataItem> trackListToPlayAll =new ArrayList<>();
    private DataItem playingTrack;
    private InitialUserData initialUserData;
    /**
     * isOpenCartForMove and isOpenCartForChange tell setCarts which picker to build from one
     * getCarts answer; setCarts tests the change flag first, so the change picker wins if both are
     * set.
     */
    private boolean isOpenCartForMove = false;
    private boolean isOpenCartForChange=false;
    private boolean isOpenCartForAdd = false;
    private ItemTouchHelper itemTouchHelper;
    private boolean newCartIsDefault = false;
    /**
     * -1 means no default cart is known yet; the add buttons in the release panel then do nothing
     * until setInitData or setCarts finds one.
     */
    private int defaultCartId = -1;
    /**
     * Cleared when Play all runs and set again by every setCartDetails, so repeated taps do not
     * queue the cart a second time before the list is reloaded.
     */
    private boolean allBtnPressedFlag=true;
    /**
     * Marks that the pending add or cart choice concerns a whole release from the panel header
     * rather than a single track row; addedCartItem branches on it.
     */
    private boolean addAllCartPressed=false;
    /**
     * Lets the scroll listener request at most one next page at a time; it is cleared when a
     * request is considered and set again when setCartDetails delivers a page.
     */
    private boolean pagingFlag=true;
    /**
     * totalItem, currentPage and ipp are copied from the last CartDetailsResponse and drive the
     * paging test: another page exists while totalItem is greater than ipp * currentPage.
     */
    private int totalItem = 0;
    private int currentPage = 1;
    private int ipp=0;
    private CartDetailsResponse cartDetailsResponse;
    /**
     * Id of the cart a pending add or move targets; addedCartItem stores it as the item's only cpd
     * entry, and -1 skips that update.
     */
    private int cpdId=-1;
    /**
     * Name of the destination cart chosen in the move picker, put into server messages by
     * showCustomError.
     */
    private String selectedCartName="";
    /**
     * Progress read from MainActivity and passed to adapters created later, so a new list starts
     * with the current progress shown.
     */
    private int currentProgress=0;
    /**
     * Adapter of the release panel's track list; null until showReleaseSlideUp runs for the first
     * time, and mainCallback checks for that.
     */
    SlideUpAdapter slideupAdapter;
    /**
     * Depth of this screen in the navigation stack; screens pushed from here get fragCount + 1.
     */
    int fragCount;

    /**
     * Reused for each delete confirmation, from both the delete button and the swipe path.
     */
    AlertDialog.Builder builder;

    /**
     * Stores the depth and the cart in the arguments Bundle, the cart as Serializable;
     * onCreateView reads both back, and a null cart leaves the list empty and sends no request.
     */
    public static CartDetailsFragment newInstance(int fragCount,Cart cartitem) {
        CartDetailsFragment cartDetailsFragment = new CartDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.alnorix", fragCount);
        bundle.putSerializable("cart_item", cartitem);
        cartDetailsFragment.setArguments(bundle);
        return cartDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inside this block runs once per fragment instance; when the view is
        // re-created, the kept binding comes back with its loaded list, and only the setup after
        // the block runs again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_details, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                fragCount=bundle.getInt("com.alnorix");
                // The new-cart dialog is built before the error sheet and only when arguments
                // exist, like the rest of this block.
                loadAddCartDialog(inflater,container);

                dialogErrorMessageBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_message, container, false);
                dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorMessageDialog.dismiss();
                    }
                });
                // Not cancelable, so the close button wired above is the only way to dismiss it.
                errorMessageDialog = new BottomSheetDialog(getContext());
                errorMessageDialog.setCancelable(false);
                errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());

                mycart = (Cart) bundle.getSerializable("cart_item");
                // With no cart the default toolbar title stays and no request is made.
                if (mycart != null){
                    binding.backableToolbar.titleTv.setVisibility(View.GONE);
                    binding.backableToolbar.cartNameTitleLayout.setVisibility(View.VISIBLE);
                    binding.backableToolbar.titleTopTv.setText(mycart.getName());
                    binding.backableToolbar.itemsCountTv.setText(String.format(getResources().getString(R.string.cart_items_count), String.valueOf(mycart.getItems())));
                    binding.backableToolbar.allBtn.setVisibility(View.VISIBLE);
                    binding.backableToolbar.toolbarSearch.setVisibility(View.VISIBLE);
                    binding.backableToolbar.toolbarSearch.setOnClickListener(this);
                    // Reset before the first request; setCartDetails then overwrites all three
                    // from the server response.
                    totalItem = 0;
                    currentPage = 1;
                    ipp = 0;
                    // Uses the presenter assigned in onCreatePresenter; when offline the error
                    // sheet is shown instead, and nothing retries the load later from here.
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.getCartDetails(mycart.getId(), mycart.getName(), currentPage);
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        // Applied after show so the sheet fills the screen width and its height
                        // fits the message.
                        errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        }

        //Set up sliding panel menu
        binding.slidingLayout.setPanelHeight(0);
        // With height 0 and touch off the panel never peeks and cannot be dragged; only
        // showReleaseSlideUp expands it and only hideSlideMenu hides it.
        binding.slidingLayout.setTouchEnabled(false);
        imageLoader = ImageLoader.getInstance();
        binding.backableToolbar.allBtn.setOnClickListener(this);
        binding.backableToolbar.cartNameTitleLayout.setOnClickListener(this);
        binding.backableToolbar.backNavBtn.setOnClickListener(this);
        // Kept in a field because the scroll listener below reads item counts and the last visible
        // position from it.
        linearLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.cartRecycleView.setLayoutManager(linearLayoutManager);
        binding.cartRecycleView.setHasFixedSize(true);

        binding.cartRecycleView.clearOnScrollListeners();
        binding.cartRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Counts come from the layout manager, so they match the adapter rather than
                // cartDetailsItems.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if( totalItemCount > 0) {
                    // Fires only when the very last row is visible and no page request is pending;
                    // the flag is cleared even if no request follows and is set again only by the
                    // next setCartDetails.
                    if( totalItemCount - 1 == lastVisibleItemPosition && pagingFlag) {
                        pagingFlag = false;
                        // Example: with 45 items, 20 per page and page 2 loaded, 45 > 40 so page 3
                        // is requested; after page 3, 45 > 60 is false and no further page is
                        // asked for.
                        if (mycart != null && totalItem > (ipp * currentPage)) {
                            presenter.getCartDetails(mycart.getId(), mycart.getName(), currentPage+1);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state closes the row whose options were opened by
                // onOptionViewClick.
                if (cartDetailsAdapter != null) {
                    cartDetailsAdapter.clearAnimateTrack();
                }
            }
        });

        binding.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.selectCartRecycleView.setHasFixedSize(true);
        binding.dropUpBtn.setOnClickListener(this);
        binding.addCartBtn.setOnClickListener(this);

        // Assumes the host is MainActivity; these snapshots seed any adapter created before
        // onResume refreshes them.
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();

        return binding.getRoot();
    }

    /**
     * Builds the new-cart dialog; its three buttons go to onClick, while the text watcher and the
     * switch listener keep the error label and newCartIsDefault in step with the input.
     */
    private void loadAddCartDialog(LayoutInflater inflater,ViewGroup container){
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
                // Hides the error once more than one character is present, spaces included; the
                // create button checks the trimmed length, so "  a" hides the error here but is
                // still rejected there.
                if (s.length()>1){
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // One dialog is built per fragment and reused; onClick resets its fields each time it is
        // opened.
        addNewCartDialog = new Dialog(getContext());
        addNewCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable; only close_add_cart_btn or a valid create dismisses it.
        addNewCartDialog.setCancelable(false);
        addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());
        // Both direct switch taps and make_default_layout taps end here, so the label and
        // newCartIsDefault always follow the switch state.
        dialogAddNewCartBinding.makeDefaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.default_cart);
                    newCartIsDefault = true;
                }else{
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes a release panel that may have been left open when the user navigated away.
        hideSlideMenu();
        // Progress and playing track may have changed while this screen was hidden, so they are
        // read again and pushed into the list adapter.
        currentProgress = ((MainActivity) getActivity()).getCurrentProgress();
        if (cartDetailsAdapter != null) {
            cartDetailsAdapter.setProgress(currentProgress);
        }
        playingTrack = ((MainActivity) getActivity()).getCurrentSong();
        if (cartDetailsAdapter != null) {
            cartDetailsAdapter.setPlayingTrack(playingTrack);
        }
        ((MainActivity) getActivity()).setMainCallback(mainCallback);
    }

    @Override
    protected CartDetailsPresenter onCreatePresenter() {
        // Keeps its own reference so listeners and onCreateView can call the presenter directly.
        presenter = new CartDetailsPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent appComponent, CartDetailsPresenter cartDetailsPresenter) {
        // Dagger fills the presenter's dependencies using the parent component and a module built
        // around the host activity.
        DaggerCartDetailsPresenterComponent.builder()
                .presenterComponent(appComponent)
                .cartDetailsApplicationModule(new CartDetailsApplicationModule(getActivity()))
                .build().inject(cartDetailsPresenter);
    }

    @Override
    public void showDialog() {
        LoadingDialog.showDialog();
    }

    @Override
    public void hideDialog() {
        LoadingDialog.dismissDialog();
    }

    /**
     * Besides showing the message, hides the list, so after any presenter error the empty message
     * stays until a later setCartDetails shows the list again.
     */
    @Override
    public void showError(String error) {
        dialogErrorMessageBinding.messageTxt.setText(error);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.noItemInCartTv.setVisibility(View.VISIBLE);
        binding.cartRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void setCartDetails(CartDetailsResponse response) {
        // Both values are required; if the response arrives before setInitData has stored user
        // data, it is dropped and the empty message is shown.
        if (response != null && initialUserData != null) {
            cartDetailsResponse = response;
            // A fresh page re-enables Play all and page loading, since the list the earlier flags
            // guarded has changed.
            allBtnPressedFlag=true;
            binding.noItemInCartTv.setVisibility(View.GONE);
            binding.cartRecycleView.setVisibility(View.VISIBLE);
            // The header shows the server's total count, not the number of rows loaded so far.
            binding.backableToolbar.itemsCountTv.setText(String.format(getResources().getString(R.string.cart_items_count), String.valueOf(response.getItems())));
            pagingFlag = true;
            totalItem =response.getItems();
            currentPage = response.getPage();
            ipp = response.getIpp();
            // Page 1 clears the local copy and builds a new adapter, which also happens after
            // switching carts; any later page is appended to both the copy and the adapter.
            if(response.getPage()==1) {
                int itemCount =  response.getData().size();
                cartDetailsItems.clear();
                for (int i = 0; i < itemCount; i++) {
                    cartDetailsItems.add(response.getData().get(i));
                }
                // The adapter receives the response's own list, while cartDetailsItems holds its
                // own entries copied one by one above.
                cartDetailsAdapter = new CartDetailsAdapter(getContext(), response.getData(), initialUserData, mycart.getId(), playingTrack, currentProgress);
                binding.cartRecycleView.setAdapter(cartDetailsAdapter);
            }else{
                int itemCount =  response.getData().size();
                for (int i = 0; i < itemCount; i++) {
                    cartDetailsItems.add(response.getData().get(i));
                }
                cartDetailsAdapter.updateDataItemInserted(response.getData());
            }
            // Set again for every page, replacing the listener the adapter held before.
            cartDetailsAdapter.setClickListener(new CartDetailsAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, DataItem item) {
                    // Release rows ask the presenter for release details, which arrive in
                    // showReleaseSlideUp; clickURL is saved first for that panel's share buttons.
                    // Other rows are played at once.
                    if (item.getRelease() == 1) {
                        clickURL = item.getUrl();
                        currentDataItem = item;
                        presenter.releaseSlideUp(item.getUrl());
                    } else {
                        ((MainActivity) getActivity()).addSingleSong(item);
                    }
                }

                @Override
                public void onEditClick(int position, View view, DataItem item) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        // Ignored while a picker is already open; otherwise the item is stored and
                        // the cart list is fetched, and setCarts then builds the move picker.
                        if (!isOpenCartSelectView) {
                            currentDataItem = item;
                            isOpenCartForMove = true;
                            isOpenCartForAdd = false;
                            presenter.getCarts();
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void onDeleteClick(int position, View view, DataItem dataItem) {
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        // Deleting from the cart with id 2 needs confirmation first; other carts
                        // delete at once. Both paths store the item before the call so
                        // deletedCartItem knows which row to remove.
                        if (mycart.getId() == 2) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(getContext());
                            }
                            builder.setTitle("Delete entry")
                                    .setMessage("Are you sure you want to delete this permanently?")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            currentDataItem = dataItem;
                                            if (dataItem.getRelease() == 1) {
                                                // Releases and tracks use separate delete requests,
                                                // chosen by the release flag.
                                                presenter.deleteTitle(mycart.getId(), dataItem.getId());
                                            } else {
                                                presenter.deleteTrack(mycart.getId(), dataItem.getId());
                                            }
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setCancelable(false)
                                    .show();
                        } else {
                            currentDataItem = dataItem;
                            if (dataItem.getRelease() == 1) {
                                presenter.deleteTitle(mycart.getId(), dataItem.getId());
                            } else {
                                presenter.deleteTrack(mycart.getId(), dataItem.getId());
                            }
                        }
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void onOptionViewClick(int position, View view, DataItem dataItem) {
                    // Opens the option view of this row in the adapter; the next scroll state
                    // change closes it again.
                    cartDetailsAdapter.setAnimateTrack(dataItem);
                }
            });

            // Swipe left only; onMove returns false, so rows cannot be dragged to reorder.
            ItemTouchHelper.SimpleCallback simpleCallback =new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                    // Captured now because the confirmation answer comes later; the item is then
                    // looked up in cartDetailsItems at that same position.
                    final int swipedPosition = viewHolder.getAdapterPosition();
                    if (mycart.getId() == 2) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
                        } else {
                            builder = new AlertDialog.Builder(getContext());
                        }
                        builder.setTitle("Delete entry")
                                .setMessage("Are you sure you want to delete this permanently?")
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        currentDataItem = cartDetailsItems.get(swipedPosition);
                                        if (currentDataItem.getRelease() == 1) {
                                            presenter.deleteTitle(mycart.getId(), currentDataItem.getId());
                                        } else {
                                            presenter.deleteTrack(mycart.getId(), currentDataItem.getId());
                                        }
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Cancelling redraws the list so the swiped row comes back
                                        // into view instead of staying swiped away.
                                        cartDetailsAdapter.notifyDataSetChanged();
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setCancelable(false)
                                .show();
                    } else {
                        // Without confirmation, a swipe deletes at once, using the same release or
                        // track choice as the delete button.
                        currentDataItem = cartDetailsItems.get(swipedPosition);
                        if (currentDataItem.getRelease() == 1) {
                            presenter.deleteTitle(mycart.getId(), currentDataItem.getId());
                        } else {
                            presenter.deleteTrack(mycart.getId(), currentDataItem.getId());
                        }
                    }
                }
            };
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
            }
            itemTouchHelper = new ItemTouchHelper(simpleCallback);
            itemTouchHelper.attachToRecyclerView(binding.cartRecycleView);

        }else{
            // Reached for a null response or while no init data is stored.
            binding.noItemInCartTv.setVisibility(View.VISIBLE);
            binding.cartRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setInitData(InitialUserData response) {
        // Stored for setCartDetails, the adapters and the release panel; the loop records the
        // default cart, and if several are flagged default the last one wins.
        initialUserData = response;
        int cartTotalItem = response.getCarts().size();
        for (int i = 0; i < cartTotalItem; i++) {
            if (response.getCarts().get(i).getDefault() == 1) {
                defaultCartId = response.getCarts().get(i).getId();
                defaultcart = response.getCarts().get(i);
            }
        }
    }

    @Override
    public void setCarts(List<Cart> cartList) {
        // A non-empty answer refreshes the default cart the same way as setInitData before
        // building the picker.
        if (cartList != null && cartList.size() != 0) {
            int cartsize = cartList.size();
            for (int i = 0; i < cartsize; i++) {
                if (cartList.get(i).getDefault() == 1) {
                    defaultCartId = cartList.get(i).getId();
                    defaultcart = cartList.get(i);
                }
            }
            // Change mode: the picker lists carts and choosing one switches the screen to that
            // cart.
            if ( isOpenCartForChange) {
                CartAdapter cartAdapter = new CartAdapter(getContext(), cartList);
                binding.selectCartRecycleView.setAdapter(cartAdapter);
                cartAdapter.setClickListener(new CartAdapter.ItemClickListener() {
                    @Override
                    public void onClickItem(int position, View view, Cart result) {
                        // Switching carts collapses the picker, resets paging and asks for page 1;
                        // the header shows the picked cart's stored count until setCartDetails
                        // replaces it with the server total.
                        mycart = result;
                        Animation toBottom = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                        binding.selectCartLayout.startAnimation(toBottom);
                        isOpenCartSelectView = false;
                        isOpenCartForChange=false;
                        totalItem = 0;
                        currentPage = 1;
                        ipp = 0;
                        presenter.getCartDetails(result.getId(),result.getName(),currentPage);
                        binding.backableToolbar.titleTopTv.setText(result.getName());
                        binding.backableToolbar.itemsCountTv.setText(String.format(getResources().getString(R.string.cart_items_count), String.valueOf(result.getItems())));
                    }
                });
            } else if (isOpenCartForMove) {
                // Move mode: the picker is built around currentDataItem, which edit, select-cart
                // or the release header stored before calling getCarts.
                AddCartAdapter addCartAdapter = new AddCartAdapter(getContext(), cartList, currentDataItem);
                binding.selectCartRecycleView.setAdapter(addCartAdapter);
                addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                    @Override
                    public void onClickItem(int position, View view, Cart result) {
                        Animation toBottom = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                        binding.selectCartLayout.startAnimation(toBottom);
                        isOpenCartSelectView = false;
                        isOpenCartForMove = false;
                        // Kept even when nothing is sent, for addedCartItem and for the name
                        // placed in showCustomError messages.
                        cpdId = result.getId();
                        selectedCartName = result.getName();
                        // From the release panel the item is added to the picked cart; otherwise
                        // picking the cart the item is already in only closes the picker and no
                        // move request is sent.
                        if (isOpenCartForAdd) {
                            isOpenCartForAdd = false;
                            if (currentDataItem.getRelease() == 1) {
                                presenter.addTitleToCart(result.getId(), currentDataItem.getId());
                            } else {
                                presenter.addTrackToCart(result.getId(), currentDataItem.getId());
                            }
                        } else if (mycart.getId() != result.getId()) {
                            if (currentDataItem.getRelease() == 1) {
                                presenter.moveTitle(mycart.getId(), result.getId(), currentDataItem.getId());
                            } else {
                                presenter.moveTrack(mycart.getId(), result.getId(), currentDataItem.getId());
                            }

                        }
                    }
                });
            }
            // Opens the picker after its adapter is set; when it is already open the new adapter
            // simply replaces the list shown.
            if (!isOpenCartSelectView) {
                Animation toBottom = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 0);
                binding.selectCartLayout.startAnimation(toBottom);
                isOpenCartSelectView = true;
            }
        } else {
            // With a null or empty list only a toast appears and the picker is not opened.
            Toast.makeText(getContext(), R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void movedCartItem(CartOptionResponse result) {
        // Removes the moved entry from the adapter and the local copy; the header count then drops
        // the server total by one, and an empty copy swaps the list for the empty message.
        if (cartDetailsAdapter != null) {
            cartDetailsAdapter.deleteItem(currentDataItem);
        }
        cartDetailsItems.remove(currentDataItem);
        totalItem--;
        binding.backableToolbar.itemsCountTv.setText(String.format(getResources().getString(R.string.cart_items_count), String.valueOf(totalItem)));
        currentDataItem = null;
        if (cartDetailsItems.size() == 0) {
            binding.noItemInCartTv.setVisibility(View.VISIBLE);
            binding.cartRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void deletedCartItem(CartOptionResponse result) {
        // Same cleanup as movedCartItem, run once a delete of currentDataItem succeeds.
        if (cartDetailsAdapter != null) {
            cartDetailsAdapter.deleteItem(currentDataItem);
        }
        cartDetailsItems.remove(currentDataItem);
        totalItem--;
        binding.backableToolbar.itemsCountTv.setText(String.format(getResources().getString(R.string.cart_items_count), String.valueOf(totalItem)));

        currentDataItem = null;
        if (cartDetailsItems.size() == 0) {
            binding.noItemInCartTv.setVisibility(View.VISIBLE);
            binding.cartRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveAllTracks(List<TracksResponse> tracksResponses) {
        // Answer to getAllTracks: releases are flattened into tracks; for example, two releases
        // with 3 and 2 tracks append 5 entries after the single tracks Play all already queued.
        if (tracksResponses != null && tracksResponses.size() != 0) {
            int trackListcount = tracksResponses.size();
            for (int i = 0; i < trackListcount; i++) {
                int trackCount = tracksResponses.get(i).getTracks().size();
                for (int j = 0; j < trackCount; j++) {
                    // A track with no image of its own takes the cover image of its release.
                    if (tracksResponses.get(i).getTracks().get(j).getImage()==null) {
                        tracksResponses.get(i).getTracks().get(j).setImage(tracksResponses.get(i).getImage());
                    }
                    trackListToPlayAll.add(tracksResponses.get(i).getTracks().get(j));
                }
            }
            ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
        }
    }

    @Override
    public void addedCartItem(CartOptionResponse result) {
        // Whole-release branch, started from the release panel header: it updates the main list
        // adapter and recolors the header buttons.
        if (addAllCartPressed) {
            if (cpdId!=-1) {
                RealmList<RealmInteger> realmList=new RealmList<>();
                realmList.add(new RealmInteger(cpdId));
                currentDataItem.setCpd(realmList);
                if (cartDetailsAdapter != null) {
                    cartDetailsAdapter.updateDataCpd(currentDataItem);
                }
            }
            addAllCartPressed = false;
            // Light backgrounds are the look showReleaseSlideUp uses once an item has a cart
            // entry; pink marks preorders and green marks everything else.
            if (currentDataItem.getPreorder()==1) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else{
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }else {
            // Single-track branch: it updates the panel adapter and recolors the buttons inside
            // the row view captured in currentChildView.
            if (cpdId!=-1) {
                RealmList<RealmInteger> realmList=new RealmList<>();
                realmList.add(new RealmInteger(cpdId));
                currentDataItem.setCpd(realmList);
                if (slideupAdapter != null) {
                    slideupAdapter.updateDataCpd(currentDataItem);
                }
            }
            if (currentDataItem.getPreorder()==1) {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else {
                currentChildView.findViewById(R.id.add_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn).setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        }
    }
    @Override
    public void showNoCartItemError() {
        binding.noItemInCartTv.setVisibility(View.VISIBLE);
        binding.cartRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void showCustomError(String message) {
        // The message is shown only after a destination cart name has been chosen; the placeholder
        // is replaced with that name, and with no name the message is dropped.
        if(!TextUtils.isEmpty(selectedCartName)) {
            String errormsg = message.replace("[%DEST_CART_NAME%]", selectedCartName);
            dialogErrorMessageBinding.messageTxt.setText(errormsg);
            errorMessageDialog.show();
            errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_nav_btn:
                getActivity().onBackPressed();
                break;
            case R.id.drop_up_btn:
                // Closing the picker clears every picker mode, including the whole-release flag,
                // so the next getCarts answer starts clean.
                if (isOpenCartSelectView) {
                    Animation shake = new ExpanCollapseVerticallyAnimation(binding.selectCartLayout, 1);
                    binding.selectCartLayout.startAnimation(shake);
                    isOpenCartSelectView = false;
                    isOpenCartForMove = false;
                    isOpenCartForChange=false;
                    addAllCartPressed = false;
                    isOpenCartForAdd = false;
                }
                break;
            case R.id.cart_name_title_layout:
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Opens the change picker only if no picker is open; setCarts builds it when
                    // the carts arrive.
                    if (!isOpenCartSelectView) {
                        isOpenCartForChange=true;
                        presenter.getCarts();
                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                break;
            case R.id.all_btn:
                // Ignored until the next setCartDetails once Play all has run.
                if (allBtnPressedFlag) {
                   addAllTrackToPlayList();
                }
                break;
            case R.id.add_cart_btn:
                // Resets the switch, the label, the flag and the name field before showing, so each
                // open starts with an empty name and the default flag off.
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.make_default_layout:
                // Toggling through the row sets the switch; its listener sets the same label and
                // flag again.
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
                // The trimmed name needs at least 2 characters: "a " is rejected with the error
                // label, "ab" is accepted.
                if (dialogAddNewCartBinding.cartNameTxt.getText().toString().trim().length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    // The dialog closes before the network check, so when offline the typed name
                    // is discarded and the error sheet shows instead.
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(getActivity())) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    }else{
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                    // Afterwards the dialog is reset to its starting state, whatever the network
                    // outcome.
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
                break;
            case R.id.toolbar_search:
                // The navigation hook may be null, and then the tap does nothing.
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(SearchFragment.newInstance(fragCount+1));
                }
                break;
        }
    }
    //Release slide-up panel
    @Override
    public void showReleaseSlideUp(final InitialUserData initialUserData, final ReleaseListInfoResponse releaseResult) {

        // Answer to releaseSlideUp: rebuilds the panel for this release, wires its buttons, then
        // expands it; the panel reads clickURL, defaultCartId and playingTrack from fields set
        // earlier.
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setHasFixedSize(true);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setNestedScrollingEnabled(false);

        // A new adapter for each release, built with the current playing track and progress so the
        // right row shows as playing.
        slideupAdapter = new SlideUpAdapter(getActivity(), releaseResult.getTracks(), initialUserData, Constants.RELEASE_SLIDE_UP,playingTrack,currentProgress);
        binding.includeSlidingPanelChildtwo.slideupRecycleview.setAdapter(slideupAdapter);
        binding.includeSlidingPanelChildtwo.slideupScroll.scrollTo(0, 0);
        slideupAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {

            @Override
            public void onClickItem(int position, View v, DataItem result) {
                // A track without an image takes the release cover before it is played.
                if (TextUtils.isEmpty(result.getImage())) {
                    result.setImage(releaseResult.getImage());
                }
                ((MainActivity) getActivity()).addSingleSong(result);
            }

            @Override
            public void addCartClick(int position,View view, DataItem result) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Adds straight to the default cart and does nothing if none is known; view,
                    // item and cpdId are stored first for addedCartItem.
                    if (defaultCartId != -1) {
                        currentChildView = view;
                        currentDataItem = result;
                        cpdId = defaultCartId;
                        if (result.getRelease() == 1) {
                            presenter.addTitleToCart(defaultCartId, result.getId());
                        } else {
                            presenter.addTrackToCart(defaultCartId, result.getId());
                        }
                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void selectCartClick(int position,View view, DataItem result) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Opens the cart picker in move mode for this track, unless a picker is
                    // already open.
                    if (!isOpenCartSelectView) {
                        currentDataItem = result;
                        currentChildView = view;
                        isOpenCartForMove = true;
                        isOpenCartForAdd = true;
                        presenter.getCarts();
                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setText(releaseResult.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupMoreformLayout.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed before the label screen is pushed.
                hideSlideMenu();
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.pushFragment(ArtistLabelFragment.newInstance("label", releaseResult.getLabel(), null, fragCount + 1));
                }
            }
        });

        // The image address is the images server base followed by the release image path.
        imageLoader.displayImage(initialUserData.getServers().getImages() + releaseResult.getImage(), binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.ivBannerImage);
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvTitle.setText(releaseResult.getTitle());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvArtist.setText(releaseResult.getArtist().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvLabel.setText(releaseResult.getLabel().getName());
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.tvReleaseDate.setText(releaseResult.getDate());
        // Picks one icon for the four combinations of preorder and promo; neither flag clears the
        // icon.
        if (releaseResult.getPreorder() == 1 && releaseResult.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseResult.getPreorder() == 1 && releaseResult.getPromo() != 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseResult.getPreorder() != 1 && releaseResult.getPromo() == 1) {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        // Dark backgrounds mean the release has no cpd entries; light ones mean at least one, the
        // same look addedCartItem sets after an add.
        if (releaseResult.getPreorder()==1){
            if ( releaseResult.getCpd() != null && releaseResult.getCpd().size() != 0) {
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            }else{
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
            }
        }else{
            if (releaseResult.getCpd() != null && releaseResult.getCpd().size() != 0) {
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

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    if (defaultCartId != -1) {
                        // A stand-alone DataItem describing the release, so addedCartItem can
                        // store its cpd entry and pick the preorder colors for the header buttons.
                        DataItem d=new DataItem();
                        d.setId(releaseResult.getId());
                        d.setPromo(releaseResult.getPromo());
                        d.setPreorder(releaseResult.getPreorder());
                        d.setRelease(1);
                        currentDataItem=d;
                        addAllCartPressed=true;
                        cpdId = defaultCartId;
                        presenter.addTitleToCart( defaultCartId, releaseResult.getId());
                    }
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });

        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkConnected(getActivity())) {
                    // Carries the release's existing cpd list, unlike the add button above; the
                    // picker then works on this item in move mode.
                    DataItem d=new DataItem();
                    d.setId(releaseResult.getId());
                    d.setPromo(releaseResult.getPromo());
                    d.setPreorder(releaseResult.getPreorder());
                    d.setCpd(releaseResult.getCpd());
                    d.setRelease(1);
                    currentDataItem = d;
                    addAllCartPressed=true;
                    isOpenCartForMove = true;
                    isOpenCartForAdd = true;
                    presenter.getCarts();
                }else{
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        binding.includeSlidingPanelChildtwo.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before queuing, each of the release's own track items is changed in place to
                // take the release image, promo, preorder and cpd values.
                if (releaseResult.getTracks() != null && releaseResult.getTracks().size() != 0) {
                    List<DataItem> trackList=new ArrayList<>();
                    int trackCount = releaseResult.getTracks().size();
                    for (int i = 0; i < trackCount; i++) {
                        DataItem item=releaseResult.getTracks().get(i);
                        item.setImage(releaseResult.getImage());
                        item.setPromo(releaseResult.getPromo());
                        item.setPreorder(releaseResult.getPreorder());
                        item.setCpd(releaseResult.getCpd());
                        trackList.add(item);
                    }
                    if (trackList.size()>0) {
                        ((MainActivity) getActivity()).addMultipleSongs(trackList);
                    }
                }
            }
        });
        // Expanded last, once all content and listeners are in place.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Splits the loaded cart entries: plain tracks are queued directly, while release and bundle
     * ids are joined into one string for getAllTracks.
     */
    private void addAllTrackToPlayList() {
        if (cartDetailsResponse != null && cartDetailsItems.size() != 0) {
            trackListToPlayAll = new ArrayList<>();
            String releaseIds = "";
            int trackCount = cartDetailsItems.size();
            for (int i = 0; i < trackCount; i++) {
                // Example: entries [track 5, release 12, bundle 34] queue track 5 and build
                // ",12,34"; saveAllTracks later appends the tracks of 12 and 34.
                if (cartDetailsItems.get(i).getRelease() == 1 || cartDetailsItems.get(i).getBundle() == 1) {
                    releaseIds=releaseIds+","+cartDetailsItems.get(i).getId();
                }else{
                    trackListToPlayAll.add(cartDetailsItems.get(i));
                }
            }
            // Blocks further Play all taps until setCartDetails sets the flag again.
            allBtnPressedFlag=false;
            // With no release or bundle ids the queue goes straight to MainActivity and no server
            // call is made.
            if (!TextUtils.isEmpty(releaseIds)) {
                presenter.getAllTracks(releaseIds);
            } else {
                ((MainActivity) getActivity()).addMultipleSongs(trackListToPlayAll);
            }
        }
    }

    public void hideSlideMenu() {
        // Only an expanded panel is hidden; any other state is left unchanged.
        if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * Registered with MainActivity in onResume, so both adapters get playback changes while this
     * screen is shown.
     */
    private MainActivity.MainCallback mainCallback = new MainActivity.MainCallback() {
        @Override
        public void setPlayingTrack(DataItem dataItem) {
            // A new track restarts the progress at 0 in both lists; either adapter may still be
            // null.
            playingTrack = dataItem;
            if (cartDetailsAdapter != null) {
                cartDetailsAdapter.setPlayingTrack(dataItem);
                cartDetailsAdapter.setProgress(0);
            }
            if (slideupAdapter != null) {
                slideupAdapter.setPlayingTrack(dataItem);
                slideupAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            // Progress updates go to whichever of the two adapters exist.
            if (cartDetailsAdapter != null) {
                cartDetailsAdapter.setProgress(progress);
            }
            if (slideupAdapter != null) {
                slideupAdapter.setProgress(progress);
            }
        }

        @Override
        public void setPlayerList(List<DataItem> tracksList) {
        }
    };
}
