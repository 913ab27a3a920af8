package com.alnorix.features.home;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ncapdevi.fragnav.FragNavController;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.alnorix.R;
import com.alnorix.databinding.ActivityMainBinding;
import com.alnorix.databinding.DialogAddNewCartBinding;
import com.alnorix.databinding.DialogErrorMessageBinding;
import com.alnorix.databinding.LayoutBottomSheetBinding;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.artistLabel.ArtistLabelFragment;
import com.alnorix.features.audioStreaming.AudioStreamingManager;
import com.alnorix.features.audioStreaming.CurrentSessionCallback;
import com.alnorix.features.audioStreaming.Logger;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.cartDetails.CartDetailsFragment;
import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.djCharts.DjChartFragment;
import com.alnorix.features.featured.FeaturedFragment;
import com.alnorix.features.genrePage.GenreFragment;
import com.alnorix.features.genres.GenresFragment;
import com.alnorix.features.home.adapter.MusicPlayerAdapter;
import com.alnorix.features.home.adapter.MusicPlayerArtistAdapter;
import com.alnorix.features.mainMenu.MainMenuFragment;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListFragment;
import com.alnorix.features.playerList.adapter.AddCartAdapter;
import com.alnorix.features.playerList.model.CpdResponse;
import com.alnorix.features.releaseList.ReleaseListFragment;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.fullSearch.FullSearchFragment;
import com.alnorix.features.top.TopFragment;
import com.alnorix.features.top.adapter.SlideUpAdapter;
import com.alnorix.features.view.activity.PresentedActivity;
import com.alnorix.features.view.fragment.BaseFragment;
import com.alnorix.features.view.fragment.FragmentHistory;
import com.alnorix.shared.Constants;
import com.alnorix.shared.SocialMediaSharing;
import com.alnorix.shared.widget.LoadingDialog;
import com.alnorix.shared.widget.musicPlayer.PlayPauseView;
import com.alnorix.shared.widget.musicPlayer.Slider;
import com.alnorix.utils.ExpanCollapseVerticallyAnimation;
import com.alnorix.utils.ExpandCollapseAnimation;
import com.alnorix.utils.NetworkManager;
import com.alnorix.utils.customRealm.RealmInteger;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MainActivity extends PresentedActivity<MainPresenter> implements BaseFragment.FragmentNavigation,
        FragNavController.TransactionListener, FragNavController.RootFragmentListener, Slider.OnValueChangedListener,
        View.OnClickListener, CurrentSessionCallback, MainPresenter.IMainActivity, MusicPlayerAdapter.OnItemClickListener {
    /**
     * Button added at runtime whose click throws a RuntimeException; onCreate creates it invisible
     * and only enableCrashButton makes it visible.
     */
    Button crashButton = null;
    /**
     * Default MainCallback, installed in onCreate and again in each onResume, that keeps
     * playingTrack and the release slide-up adapter's highlighted row and circular progress in
     * step with the player; its setPlayerList does nothing.
     */
    MainCallback getMainCallback = new MainCallback() {
        @Override
        public void setPlayingTrack(DataItem dataItem) {
            // Progress is set back to 0 whenever the highlighted track changes, so the previous
            // track's progress is not drawn on the new row.
            playingTrack = dataItem;
            if (slideUpAdapter != null) {
                slideUpAdapter.setPlayingTrack(dataItem);
                slideUpAdapter.setProgress(0);
            }
        }

        @Override
        public void setPlaylistCircularProgress(int progress) {
            if (slideUpAdapter != null)
                slideUpAdapter.setProgress(progress);
        }

        @Override
        public void setPlayerList(List<DataItem> dataItemList) {

        }
    };
    private ActivityMainBinding binding;
    private FragNavController mNavController;
    private FragmentHistory fragmentHistory;
    private AHBottomNavigationAdapter navigationAdapter;
    /**
     * onTabSelected only records the tab in fragmentHistory and switches when this is true.
     * onBackPressed sets it false before calling setCurrentItem so a back-driven tab change is not
     * pushed as new history, and switchTab sets it back to true afterwards.
     */
    private boolean isPushFragment = true;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * Carousel adapter for the queue; built only once, by the first prepareMediaPlayer call that
     * finds tracks, and several add and remove paths assume it is already non-null.
     */
    private MusicPlayerAdapter musicPlayerAdapter;
    /**
     * Rebuilt from currentSong's artists each time the artist line is tapped with more than one
     * artist, then shown by showBottomSheet.
     */
    private MusicPlayerArtistAdapter musicPlayerArtistAdapter;
    private InitialUserData initialUserData;

    private AudioStreamingManager streamingManager;
    private DataItem media;
    Animation slideUpAnimation;
    Animation slideDownAnimation;

    /**
     * In-memory play queue loaded from Realm for the signed-in user's email; MusicPlayerAdapter is
     * built on it, so its indices are the carousel's adapter positions and the values
     * currentPosition takes.
     */
    private List<DataItem> listOfData = new ArrayList<>();

    private CarouselLayoutManager layoutManager;
    /**
     * View an add-to-cart action started from; the final branch of addedCartItem looks up add_btn
     * and select_cart_btn inside it to recolour them.
     */
    private View currentChildView;
    /**
     * Item an add-to-cart request is about; setCarts passes it to AddCartAdapter and addedCartItem
     * stores the new cart id on it.
     */
    private DataItem currentDataItem;

    /**
     * -1 means no default cart is known; every quick-add path checks it and silently does nothing
     * until setInitData or setCarts finds a cart whose getDefault() is 1.
     */
    private int defaultCartId = -1;
    /**
     * True while selectCartLayout is expanded; setCarts only plays the open animation when it is
     * false, and drop_up_btn only collapses when it is true.
     */
    private boolean isOpenCartSelectView = false;
    private boolean isOpenCartForMove = false;
    /**
     * Mirrors the make-default switch in the new-cart dialog; it is passed to presenter.addCart
     * and reset to false whenever the dialog is opened, closed or submitted.
     */
    private boolean newCartIsDefault = false;

    /**
     * Adapter of the release slide-up track list; null until the first showReleaseSlideUp, which
     * is why every use is guarded, and replaced on each later call.
     */
    private SlideUpAdapter slideUpAdapter;
    private Context context;
    /**
     * Track the release slide-up highlights; a new SlideUpAdapter is seeded with it.
     */
    private DataItem playingTrack;
    private MainPresenter presenter;

    private Dialog addNewCartDialog;
    private BottomSheetDialog errorMessageDialog;
    private DialogAddNewCartBinding dialogAddNewCartBinding;
    private DialogErrorMessageBinding dialogErrorMessageBinding;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Track shown in the mini player and the slide-up panel. showMediaInfo, playCurrent and
     * onResume set it and clearPlayer nulls it, so most click handlers check it before acting.
     */
    private DataItem currentSong;
    private MainCallback mainCallback;
    /**
     * With addAllCartPressed, picks which branch of addedCartItem handles a successful add: the
     * release "add all" buttons first, then the player panel buttons, otherwise the list row in
     * currentChildView.
     */
    private boolean isPlayerAddCart = false;
    private boolean addAllCartPressed = false;
    /**
     * Cart id the latest add request targeted; addedCartItem stores it on the item as a
     * one-element cpd list. -1 means no target, and the cart ids are then left as they are.
     */
    private int cpdId = -1;
    /**
     * Last position reported by currentSeekBarPosition; a new SlideUpAdapter starts from it so its
     * circular progress matches playback.
     */
    private int currentProgress = 0;
    Realm realm;

    private ExpandCollapseAnimation expandCollapseAnimation;
    private RealmManager realmManager;
    /**
     * Genre of the track in the panel, resolved by id against initialUserData's genre list in
     * loadSlideUpData; null when the track has none or no id matches, and the genre tap then does
     * nothing.
     */
    private Genre selectedGenre;
    /**
     * URL of the track whose name was last tapped; the release slide-up's share buttons append it
     * to the master server address.
     */
    private String clickURL;
    /**
     * Release item built or reused by the "add all" and "select cart" buttons, kept so cart ids
     * set by an earlier add stay on it while the same release is open.
     */
    private DataItem currentReleaseDataItem;
    /**
     * Index into listOfData of the track being shown; set on scroll end, playCurrent, add and
     * remove paths, and saved under PosKey.
     */
    private int currentPosition = 0;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String PosKey = "posKey";
    SharedPreferences sharedPreferences;

    /**
     * Setup order matters: the binding is needed by every later step, InitialUserData must be
     * loaded before uiInitialization reads its servers and user email, and the streamer must be
     * configured before uiInitialization queries it and hands it the stored play list.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;

        initBottomNavigation();
        realmManager = new RealmManager();
        realm = realmManager.getRealm();
        initialUserData = new InitialUserDataStore(this).getInitialUserDataFromFile();
        fragmentHistory = new FragmentHistory();

        // Passing the saved bundle lets FragNavController rebuild its tab stacks after recreation;
        // the 5 root fragments come from getRootFragment.
        mNavController =
                FragNavController.newBuilder(bundle, getSupportFragmentManager(), R.id.fragment_frame)
                        .transactionListener(this)
                        .rootFragmentListener(this, 5).build();

        switchTab(0);
        // Must run before uiInitialization, which calls streamingManager.isPlaying and
        // prepareMediaPlayer's setMediaList.
        configAudioStreamer();
        uiInitialization();
        // Both dialogs are inflated once here and reused; showError, the offline branches and the
        // cart buttons expect them to exist.
        setErrorDialog(LayoutInflater.from(this), binding.mainView);
        loadAddCartDialog(LayoutInflater.from(this), binding.mainView);
        // The cart list's layout manager is fixed here; setCarts only swaps in a new adapter each
        // time carts arrive.
        binding.mainContent.selectCartRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.mainContent.selectCartRecycleView.setHasFixedSize(true);

        binding.mainContent.dropUpBtn.setOnClickListener(this);
        binding.mainContent.addCartBtn.setOnClickListener(this);
        setMainCallback(getMainCallback);
        // currentSong was set by prepareMediaPlayer to the audio the streamer is already playing,
        // or else to the first queued track; with an empty queue it and playingTrack stay null.
        playingTrack = getCurrentSong();


        crashButton = new Button(this);
        crashButton.setText("Crash!");
        crashButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                throw new RuntimeException("Test Crash"); // Force a crash
            }
        });

        // The button is added over the content at full width and then hidden, so it takes no taps
        // until enableCrashButton shows it.
        addContentView(crashButton, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        crashButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps its own reference so the click handlers and listeners in this class can call the
     * presenter directly.
     */
    @Override
    protected MainPresenter onCreatePresenter() {
        presenter = new MainPresenter(this);
        return presenter;
    }

    @Override
    protected void injectPresenter(PresenterComponent presenterComponent, MainPresenter presenter) {
        // Builds the Dagger component for this screen and injects the presenter's dependencies,
        // with MainApplicationModule given this activity.
        DaggerMainPresenterComponent.builder().presenterComponent(presenterComponent).
                mainApplicationModule(new MainApplicationModule(this)).build().inject(presenter);
    }

    /**
     * Subscribes this activity for streamer callbacks on every start, since onDestroy unsubscribes
     * it; any exception is only printed so a streamer problem does not stop the activity from
     * starting.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (streamingManager != null) {
                streamingManager.subscribesCallBack(this);
            }
        }
        catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Saves currentPosition as a string because onResume reads it back with getString and parses
     * it.
     */
    @Override
    public void onStop() {
        SharedPreferences.Editor editor = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(PosKey, String.valueOf(currentPosition));
        editor.apply();
        super.onStop();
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
     * Shows the message in the shared error bottom sheet; the window layout (-1, -2) is
     * MATCH_PARENT width and WRAP_CONTENT height and is applied after show().
     */
    @Override
    public void showError(String message) {
        dialogErrorMessageBinding.messageTxt.setText(message);
        errorMessageDialog.show();
        errorMessageDialog.getWindow().setLayout(-1, -2);
    }

    /**
     * Saves the queue position, then unsubscribes from the streamer and calls cleanupPlayer with
     * this activity's context; exceptions are printed and never block super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        SharedPreferences.Editor editor = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(PosKey, String.valueOf(currentPosition));
        editor.apply();
        try {
            if (streamingManager != null) {
                streamingManager.unSubscribeCallBack();
                streamingManager.cleanupPlayer(context, true, true);
            }
        }
        catch (Exception ignored) {
            ignored.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onTabTransaction(Fragment fragment, int index) {
        getSupportActionBar();
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
        getSupportActionBar();
    }

    /**
     * Reinstalls the default callback, since another screen may have replaced it, then restores
     * the saved queue index. Example: a saved "3" with 5 queued tracks selects listOfData.get(3),
     * smooth-scrolls the carousel there and refreshes both panels; with 3 or fewer tracks, or an
     * empty queue, nothing changes.
     */
    @Override
    protected void onResume() {
        setMainCallback(getMainCallback);
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(PosKey, "0");
        if(listOfData.size() != 0) {
            if(listOfData.size() > Integer.parseInt(value)) {
                playingTrack = getCurrentSongsList().get(Integer.parseInt(value));
                currentPosition = Integer.parseInt(value);
                currentSong = playingTrack;
                binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(currentPosition);
                loadSlideUpData(currentSong);
                loadSongDetails(currentSong);
            }
        }
        super.onResume();
    }

    /**
     * Writes the position on every pause so it survives the activity being killed without onStop
     * or onDestroy.
     */
    @Override
    protected void onPause() {
        SharedPreferences.Editor editor = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(PosKey, String.valueOf(currentPosition));
        editor.apply();
        super.onPause();
    }

    /**
     * FragNavController asks for a root per tab index and the current stack is cleared first; tabs
     * 1 to 5 map to featured, top, genres, DJ chart and main menu, and any other index throws.
     */
    @Override
    public Fragment getRootFragment(int index) {
        if (mNavController != null) { mNavController.clearStack(); }
        switch (index) {
            case FragNavController.TAB1:
                return FeaturedFragment.newInstance(0);
            case FragNavController.TAB2:
                return TopFragment.newInstance(0);
            case FragNavController.TAB3:
                return GenresFragment.newInstance(0);
            case FragNavController.TAB4:
                return DjChartFragment.newInstance(0);
            case FragNavController.TAB5:
                return MainMenuFragment.newInstance(0);
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    /**
     * Back pops within the current tab first. At a tab root, more than one history entry returns
     * to the tab popPrevious gives; a single entry returns to tab 0 and empties the history, so
     * the next back at a root falls through to the system and leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (!mNavController.isRootFragment()) {
            mNavController.popFragment();
        } else {
            if (fragmentHistory.isEmpty()) {
                super.onBackPressed();
            } else {
                if (fragmentHistory.getStackSize() > 1) {
                    int position = fragmentHistory.popPrevious();
                    // Cleared before setCurrentItem so the tab listener neither records this move
                    // in history nor switches; switchTab does the switch and resets the flag.
                    isPushFragment = false;
                    binding.mainContent.bottomNavigation.setCurrentItem(position);
                    switchTab(position);
                } else {
                    isPushFragment = false;
                    binding.mainContent.bottomNavigation.setCurrentItem(0);
                    switchTab(0);
                    fragmentHistory.emptyStack();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // NavController keeps its stacks in the saved state
        if (mNavController != null) {
            mNavController.onSaveInstanceState(outState);
        }
    }

    /**
     * Lets child fragments open a screen on the current tab's stack; ignored before the controller
     * exists.
     */
    @Override
    public void pushFragment(Fragment fragment) {
        if (mNavController != null) { mNavController.pushFragment(fragment); }
    }

    /**
     * Slider callback that mirrors a dragged value back onto the mini player's progress bar.
     */
    @Override
    public void onValueChanged(int value) {
        binding.mainContent.musicPlayer.audioPg.setValue(value);
    }

    /**
     * Seeks the streamer to the given position and then restarts its periodic seek-bar updates
     * from there.
     */
    @Override
    public void scheduleSeekBarUpdate(int playbackPosition) {
        streamingManager.onSeekTo(playbackPosition);
        streamingManager.scheduleSeekBarUpdate();
    }

    /**
     * Single click handler for the player views, the panel buttons and the new-cart dialog,
     * dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The mini-player view and the panel's down arrow both toggle the player panel, after
            // first asking the current fragment to close its slide menu.
            case R.id.ivPlayerView:
            case R.id.ivPlayerDown:
                hideSLidingPanel();
                // If the release slide-up is open, the loading dialog shows for the 2000 ms timer;
                // each 1000 ms tick collapses the release panel if it is still visible, and the
                // player panel is toggled only in onFinish, after that collapse.
                if(binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain.getVisibility() == View.VISIBLE) {
                    showDialog();
                    new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if(binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain.getVisibility() == View.VISIBLE) {
                                ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                                        binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain,
                                        1);
                                binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain.startAnimation(expandCollapseAnimation);
                            }
                        }
                        @Override
                        public void onFinish() {
                            hideDialog();
                            if(binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
                                animatePlayerSlideUp(View.GONE);
                            }
                            else {
                                animatePlayerSlideUp(View.VISIBLE);
                                // Opening the panel also asks the presenter for the cart ids of
                                // every queued track; the answer arrives in updateCpdForTracks.
                                updateCPDcall();
                            }
                        }
                    }.start();
                }
                else {
                    if(binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE)
                        animatePlayerSlideUp(View.GONE);
                    else {
                        animatePlayerSlideUp(View.VISIBLE);
                        updateCPDcall();
                    }
                }
                break;
            // The play button does nothing until a track is loaded.
            case R.id.btn_play:
                if (currentSong != null) {
                    playPauseEvent(v);
                }
                break;
            // Closes the panel if it is open and opens the play list screen, unless it is already
            // on top or nothing is loaded.
            case R.id.ivPlayList:
                Fragment currentFRAG = mNavController.getCurrentFrag();
                if (binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
                    animatePlayerSlideUp(View.GONE);
                }
                if (!(currentFRAG instanceof PlayerListFragment)) {
                    if (currentSong != null) {
                        mNavController.pushFragment(PlayerListFragment.newInstance(0));
                    }
                }
                break;
            // Moves the carousel one track back, wrapping from index 0 to the last track; playback
            // starts when the scroll settles, in onScrollEnd.
            case R.id.ivLeft:
                if (currentPosition != 0) {
                    binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(currentPosition - 1);
                    binding.mainContent.musicSlideUp.rlPlayerList.setItemTransitionTimeMillis(100);
                }
                else {
                    binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(listOfData.size() - 1);
                    binding.mainContent.musicSlideUp.rlPlayerList.setItemTransitionTimeMillis(100);
                }
                break;
            // Moves one track forward, wrapping from the last index back to 0; for example, with 5
            // tracks at index 4 the carousel goes to 0.
            case R.id.ivRight:
                if (listOfData.size() != currentPosition + 1) {
                    binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(currentPosition + 1);
                    binding.mainContent.musicSlideUp.rlPlayerList.setItemTransitionTimeMillis(100);
                }
                else {
                    binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(0);
                    binding.mainContent.musicSlideUp.rlPlayerList.setItemTransitionTimeMillis(100);
                }
                break;
            // One artist opens that artist's page directly; several open a bottom sheet to choose
            // from.
            case R.id.tvTrackInfo2:
                if (currentSong != null) {
                    if(currentSong.getArtists() != null) {
                        if (currentSong.getArtists().size() == 1) {
                            mNavController.pushFragment(ArtistLabelFragment.newInstance("artist", null, currentSong.getArtists().get(0),0));
                        }
                        else {
                            musicPlayerArtistAdapter = new MusicPlayerArtistAdapter(MainActivity.this, currentSong.getArtists());
                            showBottomSheet();
                        }
                    }
                }
                break;
            // A 1000 ms timer ticking every 500 ms: the ticks collapse the panel if it is open,
            // and the label page opens in onFinish, after the collapse.
            case R.id.tvTrackInfo3:
                new CountDownTimer(1000,500) {
                    @Override
                    public void onTick(long l) {
                        if (binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
                            animatePlayerSlideUp(View.GONE);
                        }
                    }
                    @Override
                    public void onFinish() {
                        if (currentSong != null) {
                            if (currentSong.getLabel() != null) {
                                mNavController.pushFragment(ArtistLabelFragment.newInstance("label",currentSong.getLabel(), null,0));
                            }
                        }
                    }
                }.start();
                break;
            // Same timer pattern as the label tap; the genre page opens only when loadSlideUpData
            // matched the track's genre.
            case R.id.tvTrackInfo4:
                new CountDownTimer(1000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
                            animatePlayerSlideUp(View.GONE);
                        }
                    }
                    @Override
                    public void onFinish() {
                        if (currentSong != null) {
                            if(selectedGenre != null) {
                                mNavController.pushFragment(GenreFragment.newInstance(selectedGenre,0));
                            }
                        }
                    }
                }.start();
                break;
            // Same timer pattern; clickURL is kept for the release slide-up's share buttons, and
            // the presenter answers through showReleaseSlideUp.
            case R.id.tvTrackName:
                new CountDownTimer(1000, 500) {
                    @Override
                    public void onTick(long l) {
                        if (binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
                            animatePlayerSlideUp(View.GONE);
                        }
                    }
                    @Override
                    public void onFinish() {
                        if (currentSong != null) {
                            clickURL = currentSong.getUrl();
                            presenter.releaseSlideUp(currentSong.getUrl());
                        }
                    }
                }.start();
                break;
            // Shares the master server address followed by the current track's relative URL.
            case R.id.share_btn:
                socialShare(initialUserData.getServers().getMaster() + currentSong.getUrl());
                break;
            // Quick add of the current track to the default cart, ignored while no default cart is
            // known. Items with getRelease() equal to 1 go through addTitleToCart and the rest
            // through addTrackToCart, and isPlayerAddCart routes the result to the panel's
            // buttons.
            case R.id.add_btn:
                if (NetworkManager.isNetworkConnected(this)) {
                    if (defaultCartId != -1) {
                        currentChildView = v;
                        currentDataItem = currentSong;
                        isPlayerAddCart = true;
                        cpdId = defaultCartId;
                        if (currentSong.getRelease() == 1) {
                            presenter.addTitleToCart(defaultCartId, currentDataItem.getId());
                        } else {
                            presenter.addTrackToCart(defaultCartId, currentDataItem.getId());
                        }
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(-1, -2);
                }
                break;
            // Opens the new-cart dialog blank and non-default each time.
            case R.id.add_cart_btn:
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                newCartIsDefault = false;
                dialogAddNewCartBinding.cartNameTxt.setText("");
                addNewCartDialog.show();
                addNewCartDialog.getWindow().setLayout(-1, -2);
                break;
            // Closing resets the switch, the flag, the label and the error text so the next open
            // starts clean.
            case R.id.close_add_cart_btn:
                addNewCartDialog.dismiss();
                dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                newCartIsDefault = false;
                dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                break;
            case R.id.create_new_cart_btn:
                String cartName = dialogAddNewCartBinding.cartNameTxt.getText().toString().trim();
                // The name is trimmed before the check, so " a " fails and "ab" passes; the text
                // watcher hides the error again once the raw text has two or more characters.
                if (cartName.length() < 2) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.VISIBLE);
                } else {
                    addNewCartDialog.dismiss();
                    if (NetworkManager.isNetworkConnected(this)) {
                        presenter.addCart(dialogAddNewCartBinding.cartNameTxt.getText().toString().trim(), newCartIsDefault);
                    } else {
                        dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                        errorMessageDialog.show();
                        errorMessageDialog.getWindow().setLayout(-1, -2);
                    }
                    // The dialog state is reset whether or not the request was sent.
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                    dialogAddNewCartBinding.makeDefaultSwitch.setChecked(false);
                    dialogAddNewCartBinding.makeDefaultTxt.setText(R.string.make_default_cart);
                    newCartIsDefault = false;
                }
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
            // Collapses the cart list if it is open and clears both add-cart routing flags, so a
            // later result is not sent to the wrong buttons.
            case R.id.drop_up_btn:
                if (isOpenCartSelectView) {
                    ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                            binding.mainContent.selectCartLayout,
                            1);
                    binding.mainContent.selectCartLayout.startAnimation(expandCollapseAnimation);
                    isOpenCartSelectView = false;
                    isPlayerAddCart = false;
                    addAllCartPressed = false;
                }
                break;
            // Asks the presenter for carts only while the list is closed; setCarts fills the list
            // and opens it.
            case R.id.select_cart_btn:
                if (NetworkManager.isNetworkConnected(this)) {
                    if (!isOpenCartSelectView) {
                        currentDataItem = currentSong;
                        currentChildView = v;
                        isOpenCartForMove = true;
                        isPlayerAddCart = true;
                        presenter.getCarts();
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(-1, -2);
                }
                break;
            // Deletes the current track from the stored and in-memory queue; deleteDataFromPlayer
            // ignores a null track.
            case R.id.llDelete:
                deleteDataFromPlayer(currentSong);
                break;
        }
    }

    /**
     * Maps streamer states to the play/pause icon, the buffering spinner and currentSong's play
     * state. Buffering shows the spinner and records STATE_NONE; stopped also resets the progress
     * bar to 0 and records STATE_NONE.
     */
    @Override
    public void updatePlaybackState(int state) {
        Logger.e("updatePlaybackState: ",state + "");
        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                binding.mainContent.musicPlayer.pgPlayPauseLayout.setVisibility(View.INVISIBLE);
                binding.mainContent.musicPlayer.btnPlay.Play();
                if(currentSong != null) currentSong.setPlayState(PlaybackStateCompat.STATE_PLAYING);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                binding.mainContent.musicPlayer.pgPlayPauseLayout.setVisibility(View.INVISIBLE);
                binding.mainContent.musicPlayer.btnPlay.Pause();
                if(currentSong != null) currentSong.setPlayState(PlaybackStateCompat.STATE_PAUSED);
                break;
            case PlaybackStateCompat.STATE_NONE:
                if(currentSong != null) currentSong.setPlayState(PlaybackStateCompat.STATE_NONE);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                binding.mainContent.musicPlayer.pgPlayPauseLayout.setVisibility(View.INVISIBLE);
                binding.mainContent.musicPlayer.btnPlay.Pause();
                binding.mainContent.musicPlayer.audioPg.setValue(0);
                if(currentSong != null) currentSong.setPlayState(PlaybackStateCompat.STATE_NONE);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                binding.mainContent.musicPlayer.pgPlayPauseLayout.setVisibility(View.VISIBLE);
                if(currentSong != null) currentSong.setPlayState(PlaybackStateCompat.STATE_NONE);
                break;
        }
    }

    /**
     * At the end of a track the progress bar returns to 0.
     */
    @Override
    public void playSongComplete() {
        binding.mainContent.musicPlayer.audioPg.setValue(0);
    }

    /**
     * Each tick from the streamer updates the mini progress bar, the stored currentProgress used
     * for new release adapters, and the callback's circular progress.
     */
    @Override
    public void currentSeekBarPosition(int progress) {
        binding.mainContent.musicPlayer.audioPg.setValue(progress);
        setCurrentProgress(progress);
        if (mainCallback != null)
            mainCallback.setPlaylistCircularProgress(progress);
    }

    /**
     * showMediaInfo runs first with the streamer's item. If indexP lies inside the queue, that
     * queue entry becomes currentSong, currentPosition is set and saved at once, and both panels
     * reload; an out-of-range index leaves currentPosition as it was. The carousel adapter is
     * notified of the play state either way.
     */
    @Override
    public void playCurrent(int indexP, DataItem currentAudio) {
        showMediaInfo(currentAudio);

        if(indexP >= 0 && indexP < getCurrentSongsList().size()) {
            playingTrack = getCurrentSongsList().get(indexP);
            currentPosition = indexP;
            currentSong = playingTrack;
            loadSlideUpData(currentSong);
            loadSongDetails(currentSong);
            SharedPreferences.Editor editor = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putString(PosKey, String.valueOf(currentPosition));
            editor.apply();
        }
        notifyAdapter(currentAudio);
    }

    /**
     * Scrolls the carousel to the new index without animation; only when the streamer wraps to
     * index 0 does this method call playSong itself.
     */
    @Override
    public void playNext(int indexP, DataItem currentAudio) {
        Log.e("playNext","--->");
        binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(indexP);
        if(indexP == 0) {
            playSong(currentAudio);
        }
    }

    @Override
    public void playPrevious(int indexP, DataItem currentAudio) {
        Log.e("playPrevious","--->");
        binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(indexP);
    }

    /**
     * Builds the release slide-up from the presenter's response: a new SlideUpAdapter seeded with
     * playingTrack and currentProgress, the label, title, artist and date fields, a promo badge,
     * share buttons and the add, select-cart and play-all buttons; the panel is expanded last with
     * animation mode 0.
     */
    @Override
    public void showReleaseSlideUp(final InitialUserData initialUserData, final ReleaseListInfoResponse releaseListInfoResponse) {

        binding.mainContent.releaseSlideUp.slideupRecycleview
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.mainContent.releaseSlideUp.slideupRecycleview.setHasFixedSize(true);
        binding.mainContent.releaseSlideUp.slideupRecycleview.setNestedScrollingEnabled(false);

        slideUpAdapter = new SlideUpAdapter(this,
                releaseListInfoResponse.getTracks(), initialUserData, Constants.RELEASE_SLIDE_UP,
                playingTrack, currentProgress);

        binding.mainContent.releaseSlideUp.slideupRecycleview.setAdapter(slideUpAdapter);
        binding.mainContent.releaseSlideUp.slideupScroll.scrollTo(0, 0);

        slideUpAdapter.setClickListener(new SlideUpAdapter.ItemClickListener() {

            // Tapping a release track queues it or, if already queued, jumps to it, through
            // addSingleSong.
            @Override
            public void onClickItem(int position, View view, DataItem dataItem) {

                addSingleSong(dataItem);
            }

            // Unlike add_btn, this leaves isPlayerAddCart false, so addedCartItem recolours the
            // row in currentChildView, the tapped row.
            @Override
            public void addCartClick(int position, View view, DataItem dataItem) {

                if (NetworkManager.isNetworkConnected(MainActivity.this)) {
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
                    errorMessageDialog.getWindow().setLayout(-1, -2);
                }
            }

            // Stores the row and item so setCarts and addedCartItem know what the chosen cart
            // applies to.
            @Override
            public void selectCartClick(int position, View view, DataItem dataItem) {

                if (NetworkManager.isNetworkConnected(MainActivity.this)) {
                    if (!isOpenCartSelectView) {
                        currentDataItem = dataItem;
                        currentChildView = view;
                        isOpenCartForMove = true;
                        presenter.getCarts();
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(-1, -2);
                }
            }
        });

        binding.mainContent.releaseSlideUp.slideupMoreformLayout.tvLabel
                .setText(releaseListInfoResponse.getLabel().getName());

        // Collapses the release panel (mode 1) and opens the label's page on the current tab.
        binding.mainContent.releaseSlideUp.slideupMoreformLayout.tvLabel
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                                binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain, 1);
                        binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain
                                .startAnimation(expandCollapseAnimation);
                        mNavController.pushFragment(ArtistLabelFragment
                                .newInstance("label", releaseListInfoResponse.getLabel(), null,1));
                    }
                });

        // The banner image URL is the images server address followed by the release's relative
        // image path.
        imageLoader.displayImage(initialUserData.getServers().getImages() + releaseListInfoResponse.getImage(),
                binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.ivBannerImage);
        // Badge choice: preorder and promo both 1 gives the combined badge, exactly one of them
        // gives its own badge, and neither clears the image.
        if (releaseListInfoResponse.getPreorder() == 1
                && releaseListInfoResponse.getPromo() == 1) {
            binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.promoImage
                    .setImageDrawable(getResources().getDrawable(R.drawable.ic_promo_pre_order));
        } else if (releaseListInfoResponse.getPreorder() == 1
                && releaseListInfoResponse.getPromo() != 1) {
            binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.promoImage
                    .setImageDrawable(getResources().getDrawable(R.drawable.ic_pre_order));
        } else if (releaseListInfoResponse.getPreorder() != 1
                && releaseListInfoResponse.getPromo() == 1) {
            binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.promoImage
                    .setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
        } else {
            binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.promoImage.setImageDrawable(null);
        }

        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.tvTitle
                .setText(releaseListInfoResponse.getTitle());
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.tvArtist
                .setText(releaseListInfoResponse.getArtist().getName());
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.tvLabel
                .setText(releaseListInfoResponse.getLabel().getName());
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.tvReleaseDate
                .setText(releaseListInfoResponse.getDate());

        // The down arrow only collapses the release panel, using mode 1.
        binding.mainContent.releaseSlideUp.ivSliderDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                        binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain, 1);
                binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain
                        .startAnimation(expandCollapseAnimation);

            }
        });

        // The share buttons use clickURL, set when the track name was tapped to open this release.
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialShare(initialUserData.getServers().getMaster() + clickURL);
            }
        });

        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.ivFbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaSharing.shareFB(MainActivity.this, initialUserData.getServers().getMaster() + clickURL);
            }
        });

        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.ivTwitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaSharing.shareTwitter(MainActivity.this, initialUserData.getServers().getMaster() + clickURL);
            }
        });

        // Adds the whole release to the default cart, ignored while no default cart is known. The
        // release item is reused when it has the same id, so cart ids from an earlier add stay;
        // otherwise a new item with release set to 1 is built from the response. addAllCartPressed
        // routes the result to these buttons.
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.allAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkManager.isNetworkConnected(MainActivity.this)) {
                    if (defaultCartId != -1) {
                        if (currentReleaseDataItem != null
                                && currentReleaseDataItem.getId() == releaseListInfoResponse.getId()) {
                            currentDataItem = currentReleaseDataItem;
                        } else {

                            DataItem dataItem = new DataItem();
                            dataItem.setId(releaseListInfoResponse.getId());
                            dataItem.setPromo(releaseListInfoResponse.getPromo());
                            dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                            dataItem.setCpd(releaseListInfoResponse.getCpd());
                            dataItem.setRelease(1);

                            currentDataItem = dataItem;
                            currentReleaseDataItem = dataItem;
                        }

                        addAllCartPressed = true;
                        cpdId = defaultCartId;
                        presenter.addTitleToCart(defaultCartId, releaseListInfoResponse.getId());
                    }
                } else {
                    dialogErrorMessageBinding.messageTxt.setText(R.string.no_internet_connection);
                    errorMessageDialog.show();
                    errorMessageDialog.getWindow().setLayout(-1, -2);
                }
            }
        });

        // Same release item handling as the add-all button, but the cart comes from the list that
        // setCarts opens; there is no network check here.
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.allSelectCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentReleaseDataItem != null
                        && currentReleaseDataItem.getId() == releaseListInfoResponse.getId()) {
                    currentDataItem = currentReleaseDataItem;
                } else {

                    DataItem dataItem = new DataItem();
                    dataItem.setId(releaseListInfoResponse.getId());
                    dataItem.setPromo(releaseListInfoResponse.getPromo());
                    dataItem.setPreorder(releaseListInfoResponse.getPreorder());
                    dataItem.setCpd(releaseListInfoResponse.getCpd());
                    dataItem.setRelease(1);

                    currentDataItem = dataItem;
                    currentReleaseDataItem = dataItem;
                }

                addAllCartPressed = true;
                presenter.getCarts();
            }
        });

        // Each track takes the release's image only when its own is empty, and always its promo,
        // preorder and cart ids, before the list goes to addMultipleSongs; the response's own
        // items are changed in place.
        binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (releaseListInfoResponse.getTracks() != null) {
                    if (releaseListInfoResponse.getTracks().size() != 0) {

                        List<DataItem> dataItems = new ArrayList<>();

                        int len = releaseListInfoResponse.getTracks().size();
                        for (int i = 0; i < len; i++) {

                            DataItem item = releaseListInfoResponse.getTracks().get(i);
                            if (TextUtils.isEmpty(item.getImage())) {
                                item.setImage(releaseListInfoResponse.getImage());
                            }
                            item.setPromo(releaseListInfoResponse.getPromo());
                            item.setPreorder(releaseListInfoResponse.getPreorder());
                            item.setCpd(releaseListInfoResponse.getCpd());
                            dataItems.add(item);
                        }

                        if (dataItems.size() > 0) {
                            addMultipleSongs(dataItems);
                        }
                    }
                }
            }
        });

        // Mode 0 expands the panel; the other handlers collapse it with mode 1.
        ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain, 0);
        binding.mainContent.releaseSlideUp.rlReleaseSlideUpMain
                .startAnimation(expandCollapseAnimation);
    }

    /**
     * Records the default cart id (the last cart with getDefault() equal to 1 wins), binds a new
     * AddCartAdapter for currentDataItem and opens the list if it is closed. Picking a cart
     * collapses the list, records cpdId and sends the add; a null list shows a toast instead.
     */
    @Override
    public void setCarts(List<Cart> carts) {
        if (carts != null) {

            int len = carts.size();
            for (int i = 0; i < len; i++) {
                if (carts.get(i).getDefault() == 1) {
                    defaultCartId = carts.get(i).getId();
                }
            }

            AddCartAdapter addCartAdapter = new AddCartAdapter(this, carts, currentDataItem);
            binding.mainContent.selectCartRecycleView.setAdapter(addCartAdapter);

            addCartAdapter.setClickListener(new AddCartAdapter.ItemClickListener() {
                @Override
                public void onClickItem(int position, View view, Cart item) {

                    ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                            binding.mainContent.selectCartLayout, 1);
                    binding.mainContent.selectCartLayout.startAnimation(expandCollapseAnimation);
                    isOpenCartSelectView = false;

                    cpdId = item.getId();
                    // Releases go through addTitleToCart and single tracks through addTrackToCart,
                    // chosen by getRelease() equal to 1.
                    if (currentDataItem.getRelease() == 1) {
                        presenter.addTitleToCart(item.getId(), currentDataItem.getId());
                    } else {
                        presenter.addTrackToCart(item.getId(), currentDataItem.getId());
                    }
                }
            });

            if (!isOpenCartSelectView) {
                ExpanCollapseVerticallyAnimation expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                        binding.mainContent.selectCartLayout, 0);
                binding.mainContent.selectCartLayout.startAnimation(expandCollapseAnimation);
                isOpenCartSelectView = true;
            }
        } else {
            Toast.makeText(MainActivity.this, R.string.cart_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called when an add succeeded. Exactly one branch runs, by flag priority: addAllCartPressed
     * (release buttons), then isPlayerAddCart (panel buttons), else the row in currentChildView.
     * Each records cpdId as the only cart id, and each branch switches its buttons to the lighter
     * backgrounds that loadSlideUpData uses for items that already have cart ids: pink for
     * preorders, green otherwise.
     */
    @Override
    public void addedCartItem(CartOptionResponse cartOptionResponse) {
        if (addAllCartPressed) {
            addAllCartPressed = false;
            // The release branch stores the cart id only on currentReleaseDataItem, not on queued
            // tracks.
            if (cpdId != -1) {
                RealmList<RealmInteger> cpds = new RealmList<>();
                cpds.add(new RealmInteger(cpdId));
                if (currentReleaseDataItem != null) {
                    currentReleaseDataItem.setCpd(cpds);
                }
            }

            // Button colour follows currentDataItem's preorder flag.
            if (currentDataItem.getPreorder() == 1) {
                binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.allAddBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.allSelectCartBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.allAddBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.mainContent.releaseSlideUp.slideupTrackinfoLayout.allSelectCartBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }

        } else if (isPlayerAddCart) {
            if (cpdId != -1) {
                RealmList<RealmInteger> cpds = new RealmList<>();
                cpds.add(new RealmInteger(cpdId));
                currentDataItem.setCpd(cpds);
                // Every queued copy with the same id gets the new cart ids, so the panel shows the
                // item as carted when that track comes up again.
                if (listOfData != null) {
                    int len = listOfData.size();
                    for (int i = 0; i < len; i++) {
                        if (currentDataItem.getId() == listOfData.get(i).getId()) {
                            listOfData.get(i).setCpd(cpds);
                        }
                    }
                }

                if (slideUpAdapter != null) {
                    slideUpAdapter.updateDataCpd(currentDataItem);
                }
            }

            // Cleared here so the next add without the panel flag goes to the row branch.
            isPlayerAddCart = false;

            if (currentDataItem.getPreorder() == 1) {
                binding.mainContent.musicSlideUp.addBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                binding.mainContent.musicSlideUp.selectCartBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                binding.mainContent.musicSlideUp.addBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                binding.mainContent.musicSlideUp.selectCartBtn
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }
        } else {
            if (cpdId != -1) {
                RealmList<RealmInteger> cpds = new RealmList<>();
                cpds.add(new RealmInteger(cpdId));
                currentDataItem.setCpd(cpds);

                if (listOfData != null) {
                    int len = listOfData.size();
                    for (int i = 0; i < len; i++) {
                        if (currentDataItem.getId() == listOfData.get(i).getId()) {
                            listOfData.get(i).setCpd(cpds);
                        }
                    }
                }
                if (slideUpAdapter != null) {
                    slideUpAdapter.updateDataCpd(currentDataItem);
                }
            }

            // currentChildView must be the row holding add_btn and select_cart_btn; both adapters'
            // add and select callbacks set it before the request.
            if (currentDataItem.getPreorder() == 1) {
                currentChildView.findViewById(R.id.add_btn)
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                currentChildView.findViewById(R.id.select_cart_btn)
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
            } else {
                currentChildView.findViewById(R.id.add_btn)
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                currentChildView.findViewById(R.id.select_cart_btn)
                        .setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
            }

        }

    }

    /**
     * Replaces the stored user data and takes the default cart from its cart list; as in setCarts,
     * the last cart flagged default wins.
     */
    @Override
    public void setInitData(InitialUserData obj) {

        initialUserData = obj;
        int len = initialUserData.getCarts().size();
        for (int i = 0; i < len; i++) {
            if (initialUserData.getCarts().get(i).getDefault() == 1) {
                defaultCartId = initialUserData.getCarts().get(i).getId();
            }
        }
    }

    /**
     * Applies cart ids only when the response has exactly one entry per queued track and ids match
     * position by position; for example, 4 queued tracks and 3 entries changes nothing. Then the
     * panel reloads for the queue entry matching the current song.
     */
    @Override
    public void updateCpdForTracks(List<CpdResponse> cpdResponseList) {
        int len = listOfData.size();
        int cpdLen = cpdResponseList.size();
        if (cpdLen == len) {
            for (int i = 0; i < len; i++) {
                if (listOfData.get(i).getId() == cpdResponseList.get(i).getTrack_id()) {
                    listOfData.get(i).setCpd(cpdResponseList.get(i).getCpd());
                }
            }
        }
        DataItem dataItem = getCurrentSong();
        for (int j = 0; j < len; j++) {
            if (listOfData.get(j).getId() == dataItem.getId()) {
                loadSlideUpData(listOfData.get(j));
            }
        }
    }

    /**
     * Tapping a carousel item scrolls to it; onScrollEnd then sets currentPosition and plays it.
     */
    @Override
    public void onItemClick(int position) {
        binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(position);
    }

    /**
     * Called after one track is appended: jumps to the last index, gives the streamer the whole
     * list and plays the new last track, showing the mini player again if it was hidden;
     * currentPosition is set by the caller.
     */
    public void dataAddedInPlayer() {
        binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(listOfData.size()-1);
        streamingManager.setMediaList(listOfData);
        playSong(listOfData.get(listOfData.size()-1));
        if(binding.mainContent.musicPlayer.rlMusicPlayerMain.getVisibility() == View.GONE)
            binding.mainContent.musicPlayer.rlMusicPlayerMain.setVisibility(View.VISIBLE);
    }

    /**
     * currentIndex is the position removeDataItem chose for the next track; with tracks left it
     * plays that one, and with none the player is cleared. The loading dialog from
     * deleteDataFromPlayer is hidden in both cases.
     */
    public void dataRemoveFromPlayer(int currentIndex) {
        if(listOfData.size() > 0) {
            streamingManager.setMediaList(listOfData);
            playSong(listOfData.get(currentIndex));
        }
        else {
            clearPlayer();
        }
        hideDialog();
    }

    /**
     * Used when the queue is full and one track was swapped in: the length stays the same and the
     * new track is last, so the carousel and currentPosition move to the last index; playback is
     * not started here.
     */
    public void dataItemAddAndRemove() {
        binding.mainContent.musicSlideUp.rlPlayerList.smoothScrollToPosition(listOfData.size()-1);
        streamingManager.setMediaList(listOfData);
        currentPosition = listOfData.size()-1;
    }

    /**
     * Rebuilds the queue from Realm after the stored list was replaced, pushes it into the
     * adapter, shows the mini player if hidden and plays index 0.
     */
    public void allItemRemoved() {
        listOfData = realmManager.getPlayList(initialUserData.getUser().getEmail());
        streamingManager.setMediaList(listOfData);
        addAll(listOfData);
        currentPosition = 0;
        if(binding.mainContent.musicPlayer.rlMusicPlayerMain.getVisibility() == View.GONE)
            binding.mainContent.musicPlayer.rlMusicPlayerMain.setVisibility(View.VISIBLE);
        playSong(listOfData.get(0));
    }

    /**
     * Deletes the track for this user in a background Realm transaction; only on success does
     * removeDataItem take it out of listOfData and move playback on, and the callback then gets
     * the new list. Null input does nothing and shows no dialog.
     */
    public void deleteDataFromPlayer(final DataItem dataItem) {
        if(dataItem == null)
            return;

        showDialog();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                realmManager.deleteTrack(bgRealm, dataItem.getId(), initialUserData.getUser().getEmail());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                removeDataItem(dataItem);
                if (mainCallback != null)
                    mainCallback.setPlayerList(listOfData);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Same background delete as deleteDataFromPlayer, but on success removeFromPlayList moves
     * playback only when the deleted track is the current one.
     */
    public void deleteDataFromPlayList(final DataItem dataItem) {
        if(dataItem == null)
            return;

        showDialog();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                realmManager.deleteTrack(bgRealm, dataItem.getId(), initialUserData.getUser().getEmail());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                removeFromPlayList(dataItem);
                if (mainCallback != null)
                    mainCallback.setPlayerList(listOfData);
            }
        });
    }

    /**
     * Asks the current fragment to close its own slide menu, for the eight fragment types that
     * have one; any other fragment is left as is.
     */
    private void hideSLidingPanel() {
        if (mNavController != null) {
            Fragment currentFRAG = mNavController.getCurrentFrag();
            if (currentFRAG != null) {
                if (currentFRAG instanceof FeaturedFragment) {
                    ((FeaturedFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof CartDetailsFragment) {
                    ((CartDetailsFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof TopFragment) {
                    ((TopFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof ArtistLabelFragment) {
                    ((ArtistLabelFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof FullSearchFragment) {
                    ((FullSearchFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof ReleaseListFragment) {
                    ((ReleaseListFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof DjChartFragment) {
                    ((DjChartFragment) currentFRAG).hideSlideMenu();
                } else if (currentFRAG instanceof GenreFragment) {
                    ((GenreFragment) currentFRAG).hideSlideMenu();
                }
            }
        }
    }

    /**
     * Sets the bottom bar's colours (orange background when Constants.EASTER_EGG_ENABLE, primary
     * otherwise), menu items and title mode, and routes tab taps to fragmentHistory and switchTab.
     * The listener is attached after setCurrentItem(0).
     */
    private void initBottomNavigation() {
        int navigationActiveTabColor = ContextCompat.getColor(this, R.color.colorBlue);
        int navigationInactiveTabColor = ContextCompat.getColor(this, R.color.colorGray0);
        int navigationBgColor = 0;

        if (Constants.EASTER_EGG_ENABLE) {
            navigationBgColor = ContextCompat.getColor(this, R.color.colorOrange);
        } else {
            navigationBgColor = ContextCompat.getColor(this, R.color.colorPrimary);
        }

        navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.menu_bottom_navigation);
        navigationAdapter.setupWithBottomNavigation(binding.mainContent.bottomNavigation);

        binding.mainContent.bottomNavigation.setDefaultBackgroundColor(navigationBgColor);
        // Disable the translation inside the CoordinatorLayout
        binding.mainContent.bottomNavigation.setBehaviorTranslationEnabled(false);
        binding.mainContent.bottomNavigation.setAccentColor(navigationActiveTabColor);
        binding.mainContent.bottomNavigation.setInactiveColor(navigationInactiveTabColor);
        // Force to tint the drawable (useful for font with icon for example)
        binding.mainContent.bottomNavigation.setForceTint(true);

        binding.mainContent.bottomNavigation.setCurrentItem(0);
        binding.mainContent.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.mainContent.bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Bottom navigation allows you to select the default item anytime - multiple times.
                if (isPushFragment) {
                    fragmentHistory.push(position);
                    switchTab(position);
                }
                return true;
            }
        });
    }

    /**
     * Every tab switch re-arms isPushFragment so the next tap on the bar is recorded in history
     * again.
     */
    private void switchTab(int position) {
        mNavController.switchTab(position);
        isPushFragment = true;
    }

    /**
     * Uses the streamer singleton with multi-item play and a player notification; tapping the
     * notification fires getNotificationPendingIntent.
     */
    private void configAudioStreamer() {
        streamingManager = AudioStreamingManager.getInstance(context);
        streamingManager.setPlayMultiple(true);
        streamingManager.setShowPlayerNotification(true);
        streamingManager.setPendingIntentAct(getNotificationPendingIntent());
    }

    /**
     * Sets the global preview server URL, loads the slide animations, wires every player view to
     * onClick, shows play or pause from the streamer's current state and finally loads the queue
     * through prepareMediaPlayer.
     */
    private void uiInitialization() {
        Constants.MEDIA_URL = initialUserData.getServers().getPreviews();
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation);
        binding.mainContent.musicPlayer.ivPlayerView.setOnClickListener(this);
        binding.mainContent.musicPlayer.btnPlay.setOnClickListener(this);
        binding.mainContent.musicSlideUp.llDelete.setOnClickListener(this);
        binding.mainContent.musicSlideUp.shareBtn.setOnClickListener(this);
        binding.mainContent.musicSlideUp.ivPlayerDown.setOnClickListener(this);
        binding.mainContent.musicSlideUp.tvTrackName.setOnClickListener(this);
        binding.mainContent.musicSlideUp.tvTrackName.setFocusableInTouchMode(false);
        binding.mainContent.musicSlideUp.tvTrackInfo2.setOnClickListener(this);
        binding.mainContent.musicSlideUp.tvTrackInfo2.setFocusableInTouchMode(false);
        binding.mainContent.musicSlideUp.tvTrackInfo3.setOnClickListener(this);
        binding.mainContent.musicSlideUp.tvTrackInfo3.setFocusableInTouchMode(false);
        binding.mainContent.musicSlideUp.tvTrackInfo4.setOnClickListener(this);
        binding.mainContent.musicSlideUp.tvTrackInfo4.setFocusableInTouchMode(false);
        binding.mainContent.musicSlideUp.addBtn.setOnClickListener(this);
        binding.mainContent.musicSlideUp.selectCartBtn.setOnClickListener(this);
        binding.mainContent.musicPlayer.ivPlayList.setOnClickListener(this);
        binding.mainContent.musicSlideUp.ivLeft.setOnClickListener(this);
        binding.mainContent.musicSlideUp.ivRight.setOnClickListener(this);

        binding.mainContent.musicPlayer.audioPg.setBackgroundColor(Color.parseColor("#40A0FF"));
        // A listener that does nothing makes the buffering overlay clickable, so its taps are
        // consumed rather than passed to the views beneath it.
        binding.mainContent.musicPlayer.pgPlayPauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do nothing
            }
        });

        if (streamingManager != null) {
            if (streamingManager.isPlaying()) {
                binding.mainContent.musicPlayer.btnPlay.Play();
            } else {
                binding.mainContent.musicPlayer.btnPlay.Pause();
            }
        } else {
            binding.mainContent.musicPlayer.btnPlay.Pause();
        }

        // Max starts at 0 and is set when showMediaInfo shows a track.
        binding.mainContent.musicPlayer.audioPg.setMax(0);
        binding.mainContent.musicPlayer.audioPg.setOnValueChangedListener(this);

        prepareMediaPlayer();
    }

    /**
     * Reloads listOfData from Realm for the user. With tracks, the streamer gets the list and the
     * mini player shows; only the first call with tracks builds the carousel, its listeners and
     * the first track's panel, then checkAlreadyPlaying syncs with audio already playing. With no
     * tracks the panel closes and the mini player hides.
     */
    public void prepareMediaPlayer() {
        listOfData = realmManager.getPlayList(initialUserData.getUser().getEmail());
        Log.e("prepareMediaPlayer","In:"+listOfData.size());
        if (listOfData.size() > 0) {
            streamingManager.setMediaList(listOfData);
            binding.mainContent.musicPlayer.rlMusicPlayerMain.setVisibility(View.VISIBLE);
            if(musicPlayerAdapter == null) {
                musicPlayerAdapter = new MusicPlayerAdapter(this, listOfData, initialUserData, imageLoader, this);
                binding.mainContent.musicSlideUp.rlPlayerList.setSlideOnFling(true);
                binding.mainContent.musicSlideUp.rlPlayerList.setAdapter(musicPlayerAdapter);
                binding.mainContent.musicSlideUp.rlPlayerList.setNestedScrollingEnabled(false);
                // Keeps 2 items drawn beyond each side of the visible item, and the transformer
                // scales items down to 0.8 of full size as they move away from the centre.
                binding.mainContent.musicSlideUp.rlPlayerList.setOffscreenItems(2);
                binding.mainContent.musicSlideUp.rlPlayerList.setItemTransformer(new ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build());
                binding.mainContent.musicSlideUp.rlPlayerList.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
                    @Override
                    public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                    }

                    // Each settled scroll from a swipe, the arrows, onItemClick or onResume sets
                    // currentPosition and plays that queue entry; this is how carousel movement
                    // starts playback.
                    @Override
                    public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                        currentPosition = adapterPosition;
                        playSong(listOfData.get(adapterPosition));
                    }

                    @Override
                    public void onScroll(float scrollPosition, int currentIndex, int newIndex, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {
                        Log.e("onScroll", currentIndex + ":" + newIndex);
                    }
                });
                binding.mainContent.musicSlideUp.rlPlayerList.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                    @Override
                    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                        Log.e("onCurrentItemChanged", "In");
                    }
                });

                // The first queued track fills the panel at once; checkAlreadyPlaying may then
                // replace it with the audio the streamer already holds.
                media = listOfData.get(0);
                loadSlideUpData(media);
                showMediaInfo(media);
                checkAlreadyPlaying();
            }

            Log.e("prepareMediaPlayer","Out");
        } else {
            if(binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE)
                animatePlayerSlideUp(View.GONE);
            binding.mainContent.musicPlayer.rlMusicPlayerMain.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the slide-up panel for one track and tells the callback and the release adapter which
     * track is now playing; null input does nothing.
     */
    private void loadSlideUpData(DataItem dataItem) {
        if (dataItem != null) {

            String artist = "";

            binding.mainContent.musicSlideUp.tvTrackName.setText(dataItem.getTitle());
            if(!TextUtils.isEmpty(dataItem.getVersion())) {
                binding.mainContent.musicSlideUp.tvTrackInfo1.setVisibility(View.VISIBLE);
                binding.mainContent.musicSlideUp.tvTrackInfo1.setText(dataItem.getVersion());
            }
            else {
                binding.mainContent.musicSlideUp.tvTrackInfo1.setVisibility(View.GONE);
            }

            // Button colours: pink for preorders, green otherwise, in the lighter shades when the
            // item already has cart ids and the solid shades when it has none.
            if (dataItem.getPreorder() == 1) {
                if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                    binding.mainContent.musicSlideUp.addBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_left_corner_round));
                    binding.mainContent.musicSlideUp.selectCartBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_light_pink_right_corner_round));
                } else {
                    binding.mainContent.musicSlideUp.addBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_pink_left_corner_round));
                    binding.mainContent.musicSlideUp.selectCartBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_pink_right_corner_round));
                }
            } else {
                if (dataItem.getCpd() != null && dataItem.getCpd().size() != 0) {
                    binding.mainContent.musicSlideUp.addBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_light_green_left_corners_round));
                    binding.mainContent.musicSlideUp.selectCartBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_light_green_right_corners_round));
                } else {
                    binding.mainContent.musicSlideUp.addBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_green_left_corners_round_btn));
                    binding.mainContent.musicSlideUp.selectCartBtn
                            .setBackground(getResources().getDrawable(R.drawable.bg_green_right_corners_round_btn));
                }
            }

            // A single artist string is used as is; otherwise the names are joined with commas, so
            // artists A and B give "A,B", and the trailing comma is cut only when at least one
            // name was added.
            if (dataItem.getArtist() != null) {
                artist = artist + dataItem.getArtist();
            } else {
                if (dataItem.getArtists().size() > 0) {
                    for (int i = 0; i < dataItem.getArtists().size(); i++) {
                        artist = artist + dataItem.getArtists().get(i).getName() + ",";
                    }
                    artist = artist.substring(0, artist.length() - 1);
                }
            }

            binding.mainContent.musicSlideUp.tvTrackInfo2.setText(artist);
            // The label line reads the label's name directly.
            binding.mainContent.musicSlideUp.tvTrackInfo3.setText(dataItem.getLabel().getName());

            selectedGenre = null;
            binding.mainContent.musicSlideUp.tvTrackInfo4.setText("");
            if(dataItem.getGenre() != null) {
                // selectedGenre and its text are reset first. If the genre id is not found, both
                // stay empty.
                for (int i = 0; i < initialUserData.getGenres().size(); i++) {
                    if (dataItem.getGenre().getId() == initialUserData.getGenres().get(i).getId()) {
                        selectedGenre = initialUserData.getGenres().get(i);
                    }
                }
                if (selectedGenre != null) {
                    if (selectedGenre.getName() != null) {
                        binding.mainContent.musicSlideUp.tvTrackInfo4.setText(selectedGenre.getName());
                    }
                }
            }

            // The callback and the release adapter both hear about the new track so their
            // highlighted row matches the panel.
            if (mainCallback != null)
                mainCallback.setPlayingTrack(dataItem);
            if (slideUpAdapter != null) {
                playingTrack = dataItem;
                slideUpAdapter.setPlayingTrack(dataItem);
                slideUpAdapter.setProgress(0);
            }

        }
    }

    /**
     * Builds a MAIN/LAUNCHER intent for this activity with FLAG_ACTIVITY_NEW_TASK, so the
     * notification opens the app as its launcher icon does; request code 0 with
     * FLAG_UPDATE_CURRENT keeps a single PendingIntent.
     */
    private PendingIntent getNotificationPendingIntent() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("openplayer");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Toggles from the streamer's state, not the button's, and resumes with currentSong; v is cast
     * to PlayPauseView because only btn_play reaches here.
     */
    private void playPauseEvent(View v) {

        if (streamingManager.isPlaying()) {
            streamingManager.onPause();
            PlayPauseView playPauseView = (PlayPauseView) v;
            playPauseView.Pause();
        } else {
            streamingManager.onPlay(currentSong);
            PlayPauseView playPauseView = (PlayPauseView) v;
            playPauseView.Play();
        }
    }

    /**
     * When the singleton streamer already holds an audio item, as after this activity is recreated
     * mid-playback, it copies the streamer's last state onto that item, shows it, and sets
     * currentPosition to its queue index, matched by id, with the last match winning.
     */
    private void checkAlreadyPlaying() {
        DataItem currentAudio = streamingManager.getCurrentAudio();
        if (currentAudio != null) {
            currentAudio.setPlayState(streamingManager.mLastPlaybackState);
            showMediaInfo(currentAudio);
            if(listOfData != null && listOfData.size() != 0) {
                int listLen = listOfData.size();
                for(int i=0; i<listLen; i++) {
                    if(listOfData.get(i).getId() == currentAudio.getId()) {
                        currentPosition = i;
                    }
                }
            }
        }
    }

    /**
     * Makes item the currentSong, resets the progress bar to 0 with a range of 0 to 120000,
     * refreshes the panel and the mini player line, and jumps the carousel without animation to
     * the item's queue index when one matches.
     */
    private void showMediaInfo(DataItem item) {

        currentSong = item;
        binding.mainContent.musicPlayer.audioPg.setValue(0);
        binding.mainContent.musicPlayer.audioPg.setMin(0);

        Log.e("-->", Constants.MEDIA_URL + item.getPreview());

        binding.mainContent.musicPlayer.audioPg.setMax(120000);

        loadSlideUpData(item);
        loadSongDetails(item);

        int position = -1;
        int len = listOfData.size();
        for (int j = 0; j < len; j++) {
            if (item.getId() == listOfData.get(j).getId()) {
                position = j;
            }
        }
        if (position != -1)
            binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(position);
    }


    /**
     * Mini player line: title, then the version in brackets when present, then the artists. For
     * example, "Song", version "Remix" and artists A and B give "Song (Remix) A,B".
     */
    private void loadSongDetails(DataItem item) {
        String title = item.getTitle();
        if(!TextUtils.isEmpty(item.getVersion())) {
            title = title + " (" + item.getVersion() + ")";
        }
        if (item.getArtist() != null) {
            title = title + " " + item.getArtist();
        } else {
            if (item.getArtists().size() > 0) {
                String artist = "";
                for (int i = 0; i < item.getArtists().size(); i++) {
                    artist = artist + item.getArtists().get(i).getName() + ",";
                }
                title = title + " " + artist.substring(0, artist.length() - 1);
            }
        }
        binding.mainContent.musicPlayer.tvTrackInfo1.setText(title);
    }

    /**
     * Starts the streamer first, then updates the UI; with no streamer nothing happens. It does
     * not change currentPosition, so callers set it themselves.
     */
    private void playSong(DataItem media) {
        if (streamingManager != null) {
            streamingManager.onPlay(media);
            showMediaInfo(media);
        }
    }

    /**
     * A track already queued (matched by id) is just jumped to and played without touching Realm.
     * Otherwise it is saved to Realm first, and on success: an empty queue builds the player, 1 to
     * 299 queued tracks append it through addDataItem, and 300 or more delete one stored track in
     * the same transaction and swap it in through addRemoveFromPlayer.
     */
    public void addSingleSong(final DataItem dataItem) {
        List<DataItem> listOfDataExists = getCurrentSongsList();
        boolean trackAlreadyExits = false;
        int posTrack = -1;
        int currentLen = listOfDataExists.size();
        for (int i = 0; i < currentLen; i++) {
            if (listOfDataExists.get(i).getId() == dataItem.getId()) {
                trackAlreadyExits = true;
                posTrack = i;
            }
        }

        // posTrack is always set when trackAlreadyExits is true, so the inner check only repeats
        // that.
        if (trackAlreadyExits) {
            if (posTrack != -1) {
                currentPosition = posTrack;
                binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(posTrack);
                playSong(dataItem);
            }
        } else {
            if (currentLen == 0) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        realmManager.saveTrackDataItem(bgRealm, dataItem, initialUserData.getUser().getEmail());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (musicPlayerAdapter == null) {
                            currentPosition = 0;
                            prepareMediaPlayer();
                            playSong(dataItem);
                        } else {
                            addDataItem(dataItem);
                        }
                        if (mainCallback != null)
                            mainCallback.setPlayerList(listOfData);
                    }
                });
            } else if (currentLen < 300) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        realmManager.saveTrackDataItem(bgRealm, dataItem, initialUserData.getUser().getEmail());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (musicPlayerAdapter != null) {
                            // The old size is the new track's index: with 5 queued tracks it lands
                            // at 5.
                            currentPosition = listOfData.size();
                            addDataItem(dataItem);
                        } else {
                            currentPosition = 0;
                            prepareMediaPlayer();
                        }
                        if (mainCallback != null)
                            mainCallback.setPlayerList(listOfData);
                    }
                });
            } else {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        realmManager.saveTrackDataItem(bgRealm, dataItem, initialUserData.getUser().getEmail());
                        // Saving and deleting in one transaction keeps the stored count from
                        // passing the cap between the two steps.
                        realmManager.deleteNDataItem(bgRealm, 1, initialUserData.getUser().getEmail());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {

                        addRemoveFromPlayer(dataItem);
                        if (mainCallback != null)
                            mainCallback.setPlayerList(listOfData);
                    }
                });
            }
        }
    }


    /**
     * Appends to the queue and the adapter, then dataAddedInPlayer plays the new last track;
     * musicPlayerAdapter must already exist.
     */
    public void addDataItem(DataItem dataItem) {
        if (listOfData != null) {
            listOfData.add(dataItem);
            musicPlayerAdapter.addSingleSongInAdapter(listOfData, dataItem);
            dataAddedInPlayer();
        }
    }

    /**
     * Queues a list of tracks, skipping ones already queued. The branch is picked on the raw
     * counts, duplicates included: under 300 incoming with room for all appends; under 300 without
     * room trims the front; 300 or more replaces the stored queue with the first 300 incoming
     * tracks.
     */
    public void addMultipleSongs(final List<DataItem> dataItemList) {
        List<DataItem> listOfDataExists = getCurrentSongsList();
        int listLen = listOfDataExists.size();
        final int addedListLen = dataItemList.size();
        // the play list keeps at most 300 tracks
        if (addedListLen < 300) {

            List<DataItem> items = new ArrayList<>();
            int sum = listLen+addedListLen;
            if(sum <= 300) {
                for (int i=0; i<addedListLen; i++) {
                    // isExist stays true only when no queued track has this id; those tracks are
                    // the ones kept.
                    boolean isExist = true;
                    for (int j=0; j<listLen; j++) {
                        if (listOfDataExists.get(j).getId() == dataItemList.get(i).getId()) {
                            isExist = false;
                        }
                    }

                    if (isExist) {
                        items.add(dataItemList.get(i));
                    }
                }
                if (items.size() > 0) {
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm bgRealm) {
                            realmManager.saveTrackDataItem(bgRealm, items, initialUserData.getUser().getEmail());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            if (musicPlayerAdapter == null) {
                                prepareMediaPlayer();
                                playSong(items.get(0));
                            } else {
                                // The first new track lands at the old length, and
                                // addAllWithCallBack plays it; with 10 queued it is index 10.
                                addAllWithCallBack(listLen, 0, items);
                            }
                            if (mainCallback != null)
                                mainCallback.setPlayerList(listOfData);
                        }
                    });
                }
            }
            else {
                // The full-queue branch counts overflow only after filtering, so 250 queued plus
                // 80 incoming of which 60 are queued gives 20 new, 270 in all, and nothing is
                // removed.
                for (int i=0; i<addedListLen; i++) {
                    boolean isExist = true;
                    for (int j=0; j<listLen; j++) {
                        if (listOfDataExists.get(j).getId() == dataItemList.get(i).getId()) {
                            isExist = false;
                        }
                    }

                    if (isExist) {
                        items.add(dataItemList.get(i));
                    }
                }
                int currentLen = listLen + items.size();
                // The overflow trimmed from the front, counting only tracks not yet queued. For
                // example, 250 queued plus 80 new is 330, so 30 go.
                final int removedCount = Math.max(0, currentLen - 300);
                if (removedCount > 0) {
                    // The stored overflow is deleted directly, before the background save starts.
                    realmManager.deleteNItem(removedCount, initialUserData.getUser().getEmail());
                }
                if (items.size() > 0) {
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm bgRealm) {
                            realmManager.saveTrackDataItem(bgRealm, items, initialUserData.getUser().getEmail());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            if (musicPlayerAdapter == null) {
                                prepareMediaPlayer();
                                playSong(items.get(0));
                            } else {
                                // Example: 250 queued, 80 new, 30 removed; the first new track was
                                // at 250 and sits at 220 once the front 30 are dropped.
                                addAllWithCallBack(listLen - removedCount, removedCount, items);
                            }
                            if (mainCallback != null)
                                mainCallback.setPlayerList(listOfData);
                        }
                    });
                }
            }
        } else {
            // Only the first 300 incoming tracks are kept, after the stored queue has been
            // cleared.
            List<DataItem> items = new ArrayList<>();
            for (int i = 0; i < 300; i++) {
                items.add(dataItemList.get(i));
            }
            realmManager.clearPlayList(initialUserData.getUser().getEmail());
            if (items.size() > 0) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        realmManager.saveTrackDataItem(bgRealm, items, initialUserData.getUser().getEmail());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (musicPlayerAdapter == null) {
                            prepareMediaPlayer();
                            playSong(items.get(0));
                        } else {
                            // An existing player is rebuilt from Realm through removeAllItems and
                            // allItemRemoved, which play index 0.
                            removeAllItems();
                        }
                        if (mainCallback != null)
                            mainCallback.setPlayerList(listOfData);
                    }
                });
            }
        }
    }

    /**
     * Finds the item's first index, or 0 when no id matches. If it is the current song, playback
     * moves to what then sits at that index, which is the next track, or to 0 when it was last;
     * with 5 tracks, removing current index 2 plays the old index 3. Other removals only update
     * the list. The streamer then gets the list, or the player is cleared when empty.
     */
    public void removeFromPlayList(DataItem dataItem) {
        if(listOfData != null) {
            int currentIndex = 0;
            for(int i=0; i<listOfData.size(); i++) {
                if (dataItem.getId() == listOfData.get(i).getId()) {
                    currentIndex = i;
                    break;
                }
            }

            // Compares ids, so the current-track path runs for any queued copy of the current
            // song.
            if(dataItem.getId() == currentSong.getId()) {
                int index = 0;
                if(listOfData.size() == currentIndex+1) {
                    if(listOfData.size() == 1)
                        index = -1;
                }
                else if(listOfData.size() > currentIndex+1){
                    index = currentIndex;
                }

                listOfData.remove(currentIndex);
                if(listOfData.size() != 0) {
                    binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(index);
                    musicPlayerAdapter.newList(listOfData);
                    playSong(listOfData.get(index));
                }
            }
            else {
                listOfData.remove(currentIndex);
                if(listOfData.size() != 0)
                    musicPlayerAdapter.newList(listOfData);
            }
            if(listOfData.size() > 0)
                streamingManager.setMediaList(listOfData);
            else
                clearPlayer();

            hideDialog();
        }
    }

    /**
     * Same index rules as removeFromPlayList, but playback always moves to the chosen index
     * through dataRemoveFromPlayer, even when the removed track was not playing; -1 is chosen only
     * when the list becomes empty, and that path clears the player instead.
     */
    public void removeDataItem(DataItem dataItem) {
        if(listOfData != null) {
            int currentIndex = 0;
            for(int i=0; i<listOfData.size(); i++) {
                if (dataItem.getId() == listOfData.get(i).getId()) {
                    currentIndex = i;
                    break;
                }
            }

            int index = 0;
            if(listOfData.size() == currentIndex+1) {
                if(listOfData.size() == 1)
                    index = -1;
            }
            else if(listOfData.size() > currentIndex+1){
                index = currentIndex;
            }

            listOfData.remove(currentIndex);
            if(listOfData.size() != 0) {
                binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(index);
                musicPlayerAdapter.newList(listOfData);
            }
            dataRemoveFromPlayer(index);
        }
    }

    /**
     * Fixed-size swap for a full queue: the front track leaves both the list and the adapter and
     * the new one goes at the end.
     */
    public void addRemoveFromPlayer(DataItem dataItem) {
        if (this.listOfData != null) {
            this.listOfData.remove(0);
            this.listOfData.add(dataItem);
            musicPlayerAdapter.addSingleSongInAdapter(this.listOfData, dataItem);
            musicPlayerAdapter.removeFirst();
            dataItemAddAndRemove();
        }
    }

    /**
     * Hands the live queue and the new items to the adapter; listOfData itself is not changed
     * here.
     */
    public void addAll(List<DataItem> dataItemList) {
        if (this.listOfData != null) {
            musicPlayerAdapter.addAllInAdapter(this.listOfData, dataItemList);
        }
    }

    /**
     * Empties the in-memory queue and rebuilds it from Realm, which the caller has already
     * replaced.
     */
    public void removeAllItems() {
        if (this.listOfData != null) {
            listOfData.clear();
            allItemRemoved();
        }
    }

    /**
     * Appends the items, then removes removeCount entries from the front, only when the list is at
     * least that long. position becomes currentPosition and the index played; an empty queue
     * forces 0.
     */
    public void addAllWithCallBack(int position, int removeCount, List<DataItem> dataItemList) {
        if (this.listOfData != null) {
            if(this.listOfData.size() == 0) {
                position = 0;
            }
            currentPosition = position;
            Log.e("listOfData-before",""+this.listOfData.size());
            this.listOfData.addAll(dataItemList);
            Log.e("listOfData-after",""+this.listOfData.size());

            if(removeCount != 0) {
                if (removeCount <= listOfData.size()) {
                    Log.e("removed", "" + removeCount);
                    int cnt = 0;
                    Iterator<DataItem> iter = listOfData.iterator();
                    while (iter.hasNext()) {
                        if (cnt++ >= removeCount) {
                            break;
                        }
                        if (iter.next() != null) {
                            iter.remove();
                        }
                    }
                }
            }
            Log.e("listOfData-now",""+this.listOfData.size());
            musicPlayerAdapter.addAllInAdapter(listOfData, dataItemList);
            addAllWithPosition(position);
        }
    }

    /**
     * Gives the streamer the updated list, jumps the carousel to position without animation and
     * plays that entry, showing the mini player if it was hidden.
     */
    public void addAllWithPosition(int position) {
        Log.e("addAllWithPosition",""+listOfData.size());
        streamingManager.setMediaList(listOfData);
        binding.mainContent.musicSlideUp.rlPlayerList.scrollToPosition(position);
        playSong(listOfData.get(position));
        if(binding.mainContent.musicPlayer.rlMusicPlayerMain.getVisibility() == View.GONE)
            binding.mainContent.musicPlayer.rlMusicPlayerMain.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the live queue, not a copy, so changes made by callers reach the player.
     */
    public List<DataItem> getCurrentSongsList() {

        return listOfData;
    }

    public DataItem getCurrentSong() {

        if (currentSong == null) {
            return null;
        }
        return currentSong;
    }

    public void setCurrentSong(DataItem currentSong) {
        this.currentSong = currentSong;
    }

    /**
     * Needs musicPlayerAdapter to exist; playCurrent calls it for every track the streamer starts.
     */
    private void notifyAdapter(DataItem dataItem) {
        musicPlayerAdapter.notifyPlayState(dataItem);
    }

    /**
     * Inflates a new artist sheet on each call using the adapter the artist-line tap just built.
     * Choosing an artist opens its page and closes the player panel if it is open.
     */
    private void showBottomSheet() {
        LayoutBottomSheetBinding bottomSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_bottom_sheet, binding.mainContent.bottomNavigation, false);
        bottomSheetBinding.lvArtist.setAdapter(musicPlayerArtistAdapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());
        bottomSheetDialog.show();

        bottomSheetBinding.lvArtist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                mNavController.pushFragment(ArtistLabelFragment
                        .newInstance("artist", null, currentSong.getArtists().get(position),0));
                if(binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
                    animatePlayerSlideUp(View.GONE);
                }
            }
        });

        bottomSheetBinding.ivArtistDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Nulls currentSong, empties the adapter and the queue, then prepareMediaPlayer reloads from
     * Realm, which with an empty stored list closes the panel and hides the mini player, and
     * finally cleanupPlayer is called on the streamer.
     */
    public void clearPlayer() {
        currentSong = null;
        if (musicPlayerAdapter != null) {
            musicPlayerAdapter.clearPlayer();
        }
        listOfData.clear();
        prepareMediaPlayer();
        stopPlayer();
    }

    public void stopPlayer() {
        if (streamingManager != null) {
            streamingManager.cleanupPlayer(context, true, true);
        }
    }

    /**
     * VISIBLE expands the panel (mode 0) and turns the arrow from 0 to 180 degrees; GONE collapses
     * it (mode 1) and turns it back. Both rotations last 300 ms, decelerate and keep their end
     * angle. Every caller here passes one of these two values.
     */
    private void animatePlayerSlideUp(int visibility) {
        RotateAnimation animationStart = null;
        ExpanCollapseVerticallyAnimation expandCollapseAnimation = null;
        if (visibility == View.VISIBLE) {
            animationStart = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animationStart.setDuration(300);
            animationStart.setInterpolator(new DecelerateInterpolator());
            animationStart.setRepeatCount(0);
            animationStart.setFillAfter(true);
            expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                    binding.mainContent.musicSlideUp.rlSlideUpMain, 0);
            binding.mainContent.musicSlideUp.rlSlideUpMain.startAnimation(expandCollapseAnimation);
        } else if (visibility == View.GONE) {
            animationStart = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animationStart.setDuration(300);
            animationStart.setInterpolator(new DecelerateInterpolator());
            animationStart.setRepeatCount(0);
            animationStart.setFillAfter(true);
            expandCollapseAnimation = new ExpanCollapseVerticallyAnimation(
                    binding.mainContent.musicSlideUp.rlSlideUpMain, 1);
            binding.mainContent.musicSlideUp.rlSlideUpMain.startAnimation(expandCollapseAnimation);
        }

        binding.mainContent.musicPlayer.ivPlayerView.startAnimation(animationStart);
    }

    /**
     * Collapses the player panel only when it is open; public so other code can close it.
     */
    public void hideMusicMenu() {
        if (binding.mainContent.musicSlideUp.rlSlideUpMain.getVisibility() == View.VISIBLE) {
            animatePlayerSlideUp(View.GONE);
        }
    }

    /**
     * Single slot: a later call replaces the earlier callback, and onResume restores the default
     * one.
     */
    public void setMainCallback(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }

    /**
     * Builds the shared error sheet once. It cannot be cancelled by back or an outside tap, so
     * only its close button dismisses it.
     */
    private void setErrorDialog(LayoutInflater inflater, ViewGroup viewGroup) {

        dialogErrorMessageBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_error_message, viewGroup, false);

        dialogErrorMessageBinding.closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                errorMessageDialog.dismiss();
            }
        });

        errorMessageDialog = new BottomSheetDialog(this);
        errorMessageDialog.setCancelable(false);
        errorMessageDialog.setContentView(dialogErrorMessageBinding.getRoot());
    }

    /**
     * Builds the new-cart dialog once, without a title and not cancellable; its close,
     * make-default and create buttons all go to onClick.
     */
    private void loadAddCartDialog(LayoutInflater inflater, ViewGroup viewGroup) {

        dialogAddNewCartBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_add_new_cart, viewGroup, false);

        dialogAddNewCartBinding.closeAddCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.makeDefaultLayout.setOnClickListener(this);
        dialogAddNewCartBinding.createNewCartBtn.setOnClickListener(this);
        dialogAddNewCartBinding.cartNameTxt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable s) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Hides the error once the raw text has two or more characters, matching the
                // trimmed length check on create.
                if (s.length() > 1) {
                    dialogAddNewCartBinding.errorCartNameTv.setVisibility(View.GONE);
                }
            }
        });

        addNewCartDialog = new Dialog(this);
        addNewCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addNewCartDialog.setCancelable(false);
        addNewCartDialog.setContentView(dialogAddNewCartBinding.getRoot());

        // Keeps the label and newCartIsDefault in step when the switch is flipped directly or by
        // setChecked.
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
     * Lets another screen mirror player state: the track now playing, the queue after each add or
     * delete, and playback progress.
     */
    public interface MainCallback {
        void setPlayingTrack(DataItem dataItem);
        void setPlayerList(List<DataItem> dataItemList);
        void setPlaylistCircularProgress(int progress);
    }

    /**
     * Copies the item's cart ids onto every queued entry with the same id.
     */
    public void updateCpd(DataItem dataItem) {
        if(listOfData != null) {
            int len = listOfData.size();
            for (int i = 0; i < len; i++) {
                if (listOfData.get(i).getId() == dataItem.getId()) {
                    listOfData.get(i).setCpd(dataItem.getCpd());
                }
            }
        }
    }

    /**
     * Joins all queued ids with commas and no trailing comma, so ids 12, 7 and 30 give "12,7,30";
     * the last id is read directly, so the queue must hold at least one track. The answer comes
     * back through updateCpdForTracks.
     */
    private void updateCPDcall() {
        int len = listOfData.size();
        String tracks = "";
        for(int i=0; i<len-1; i++) {
            tracks = tracks + listOfData.get(i).getId() + ",";
        }
        tracks = tracks + listOfData.get(len-1).getId();
        presenter.getCpdList(tracks);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * Sends the URL as plain text through the system chooser titled "Share".
     */
    public void socialShare(String url) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, url);
        share.setType("text/plain");
        startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Shows the hidden button that onCreate added.
     */
    public void enableCrashButton() {
        crashButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fades an image in over 1000 ms the first time its URI finishes loading; the static
     * synchronized list remembers URIs across instances, so later displays of the same URI appear
     * without the fade.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A failed load delivers no bitmap, so nothing is animated or remembered.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 1000);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
