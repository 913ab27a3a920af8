package com.alnorix.features.audioStreaming;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;

import com.alnorix.features.commonModel.DataItem;
import com.alnorix.shared.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the tracks' previews (Constants.MEDIA_URL + preview) with one shared MediaPlayer and
 * reports the state, the position and the track changes to the subscribed CurrentSessionCallback.
 * All calls are made on the main thread.
 */
public class AudioStreamingManager extends StreamingManager {

    private static final String TAG = "AudioStreamingManager";
    private static final String CHANNEL_ID = "player";
    private static final int NOTIFICATION_ID = 1;
    /**
     * How often the playing position is sent to the callback while a track plays.
     */
    private static final long SEEK_BAR_UPDATE_INTERVAL = 1000;

    private static volatile AudioStreamingManager instance;

    /**
     * The last PlaybackStateCompat state reported, STATE_NONE before anything was played.
     */
    public int mLastPlaybackState = PlaybackStateCompat.STATE_NONE;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared = false;
    private CurrentSessionCallback currentSessionCallback;
    private List<DataItem> mediaList = new ArrayList<>();
    private DataItem currentAudio;
    /**
     * Index of currentAudio in mediaList, -1 when it is not in the list.
     */
    private int currentIndex = -1;
    private int lastSeekPosition = 0;
    private boolean playMultiple = false;
    private boolean showPlayerNotification = false;
    private PendingIntent pendingIntentAct;

    private final Runnable seekBarUpdate = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                lastSeekPosition = mediaPlayer.getCurrentPosition();
                if (currentSessionCallback != null) {
                    currentSessionCallback.currentSeekBarPosition(lastSeekPosition);
                }
            }
            if (isPlaying()) {
                handler.postDelayed(this, SEEK_BAR_UPDATE_INTERVAL);
            }
        }
    };

    private AudioStreamingManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AudioStreamingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioStreamingManager.class) {
                if (instance == null) {
                    instance = new AudioStreamingManager(context);
                }
            }
        }
        return instance;
    }

    public void subscribesCallBack(CurrentSessionCallback callback) {
        this.currentSessionCallback = callback;
    }

    public void unSubscribeCallBack() {
        this.currentSessionCallback = null;
    }

    /**
     * Keeps a copy of the list, so the caller may change its own list until it hands it on again.
     */
    public void setMediaList(List<DataItem> list) {
        mediaList = list != null ? new ArrayList<>(list) : new ArrayList<DataItem>();
        currentIndex = indexOf(currentAudio);
    }

    /**
     * With true, the next track of the list is played when one ends.
     */
    public void setPlayMultiple(boolean playMultiple) {
        this.playMultiple = playMultiple;
    }

    public void setShowPlayerNotification(boolean showPlayerNotification) {
        this.showPlayerNotification = showPlayerNotification;
    }

    /**
     * The intent the player notification opens.
     */
    public void setPendingIntentAct(PendingIntent pendingIntentAct) {
        this.pendingIntentAct = pendingIntentAct;
    }

    public DataItem getCurrentAudio() {
        return currentAudio;
    }

    public boolean isPlaying() {
        return mLastPlaybackState == PlaybackStateCompat.STATE_PLAYING;
    }

    /**
     * Resumes the track if it is the paused one, keeps it going if it is already playing or
     * loading, and otherwise starts it from the beginning.
     */
    @Override
    public void onPlay(DataItem dataItem) {
        if (dataItem == null) {
            return;
        }
        if (mediaPlayer != null && currentAudio != null && currentAudio.getId() == dataItem.getId()) {
            if (mLastPlaybackState == PlaybackStateCompat.STATE_PLAYING
                    || mLastPlaybackState == PlaybackStateCompat.STATE_BUFFERING) {
                return;
            }
            if (mLastPlaybackState == PlaybackStateCompat.STATE_PAUSED) {
                if (prepared) {
                    mediaPlayer.start();
                    setState(PlaybackStateCompat.STATE_PLAYING);
                    scheduleSeekBarUpdate();
                } else {
                    setState(PlaybackStateCompat.STATE_BUFFERING);
                }
                return;
            }
        }
        startTrack(dataItem);
    }

    @Override
    public void onPause() {
        stopSeekBarUpdate();
        if (mLastPlaybackState == PlaybackStateCompat.STATE_PLAYING) {
            mediaPlayer.pause();
            setState(PlaybackStateCompat.STATE_PAUSED);
        } else if (mLastPlaybackState == PlaybackStateCompat.STATE_BUFFERING) {
            // The track stays paused when it has loaded.
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void onStop() {
        stopSeekBarUpdate();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        lastSeekPosition = 0;
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    @Override
    public void onSeekTo(long position) {
        lastSeekPosition = (int) position;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    /**
     * Plays the next track of the list. Past the last one the list wraps: index 0 is reported
     * through playNext and the callback starts that track.
     */
    @Override
    public void onSkipToNext() {
        if (mediaList.isEmpty()) {
            return;
        }
        int index = currentIndex + 1;
        if (index < mediaList.size()) {
            DataItem next = mediaList.get(index);
            onPlay(next);
            if (currentSessionCallback != null) {
                currentSessionCallback.playNext(index, next);
            }
        } else if (currentSessionCallback != null) {
            currentSessionCallback.playNext(0, mediaList.get(0));
        }
    }

    /**
     * Plays the previous track of the list; before the first one it wraps to the last.
     */
    @Override
    public void onSkipToPrevious() {
        if (mediaList.isEmpty()) {
            return;
        }
        int index = currentIndex - 1;
        if (index < 0) {
            index = mediaList.size() - 1;
        }
        DataItem previous = mediaList.get(index);
        onPlay(previous);
        if (currentSessionCallback != null) {
            currentSessionCallback.playPrevious(index, previous);
        }
    }

    /**
     * The position in milliseconds where the seek bar was last put, by a seek or by playback.
     */
    @Override
    public int lastSeekPosition() {
        return lastSeekPosition;
    }

    /**
     * Sends the playing position to the callback now, and every second while the track plays.
     */
    public void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        handler.post(seekBarUpdate);
    }

    private void stopSeekBarUpdate() {
        handler.removeCallbacks(seekBarUpdate);
    }

    /**
     * Stops playback; releasePlayer also frees the MediaPlayer (a new one is made for the next
     * track) and removeNotification takes the player notification away.
     */
    public void cleanupPlayer(Context context, boolean releasePlayer, boolean removeNotification) {
        onStop();
        if (releasePlayer && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (removeNotification) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }
    }

    private void startTrack(final DataItem dataItem) {
        stopSeekBarUpdate();
        currentAudio = dataItem;
        currentIndex = indexOf(dataItem);
        lastSeekPosition = 0;
        prepared = false;
        if (mediaPlayer == null) {
            mediaPlayer = createPlayer();
        } else {
            mediaPlayer.reset();
        }
        setState(PlaybackStateCompat.STATE_BUFFERING);
        try {
            mediaPlayer.setDataSource(Constants.MEDIA_URL + dataItem.getPreview());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.e(TAG, "cannot play " + Constants.MEDIA_URL + dataItem.getPreview() + ": " + e);
            mediaPlayer.reset();
            setState(PlaybackStateCompat.STATE_STOPPED);
        }
        if (currentSessionCallback != null) {
            currentSessionCallback.playCurrent(currentIndex, dataItem);
        }
    }

    private MediaPlayer createPlayer() {
        final MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (lastSeekPosition > 0) {
                    mp.seekTo(lastSeekPosition);
                }
                // A pause while loading keeps the track paused.
                if (mLastPlaybackState == PlaybackStateCompat.STATE_BUFFERING) {
                    mp.start();
                    setState(PlaybackStateCompat.STATE_PLAYING);
                    scheduleSeekBarUpdate();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopSeekBarUpdate();
                lastSeekPosition = 0;
                setState(PlaybackStateCompat.STATE_STOPPED);
                if (currentSessionCallback != null) {
                    currentSessionCallback.playSongComplete();
                }
                if (playMultiple) {
                    onSkipToNext();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.e(TAG, "playback error " + what + "/" + extra);
                stopSeekBarUpdate();
                prepared = false;
                mp.reset();
                setState(PlaybackStateCompat.STATE_STOPPED);
                return true;
            }
        });
        return player;
    }

    private void setState(int state) {
        mLastPlaybackState = state;
        if (currentSessionCallback != null) {
            currentSessionCallback.updatePlaybackState(state);
        }
        showNotification();
    }

    private int indexOf(DataItem dataItem) {
        if (dataItem != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i).getId() == dataItem.getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Shows the track and whether it plays in a notification that opens pendingIntentAct.
     */
    private void showNotification() {
        if (!showPlayerNotification || currentAudio == null) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        boolean playing = isPlaying();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(currentAudio.getTitle())
                .setContentIntent(pendingIntentAct)
                .setOngoing(playing);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
