/*
 * Drives the audio manager through play, pause, track completion, wrap-around and skipping back.
 * Robolectric's ShadowMediaPlayer answers each preview URL with a 5000 ms duration. The main
 * looper is advanced by hand so playback time passes. A recording callback keeps only the playNext
 * and playPrevious indices, and the assertions read them.
 */
package com.alnorix.features.audioStreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import com.alnorix.features.commonModel.ArtistItem;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.Genre;
import com.alnorix.features.commonModel.Label;
import com.alnorix.shared.Constants;

import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioStreamingManagerTest {

    /**
     * Written by RecordingCallback, read by the test's assertions.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void playPauseAndTheListPlaysOnAndWraps() {
        // The registered data sources are MEDIA_URL plus each preview name, so this static must be
        // set before they are registered.
        Constants.MEDIA_URL = "http://127.0.0.1/previews/";
        DataItem first = track(1);
        DataItem second = track(2);
        for (DataItem item : Arrays.asList(first, second)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.MEDIA_URL + item.getPreview()),
                    new ShadowMediaPlayer.MediaInfo(5000, 100));
        }
        AudioStreamingManager manager = AudioStreamingManager.getInstance(RuntimeEnvironment.getApplication());
        manager.subscribesCallBack(new RecordingCallback());
        manager.setPlayMultiple(true);
        manager.setMediaList(Arrays.asList(first, second));

        manager.onPlay(first);
        // 200 ms covers the 100 ms preparation delay, so the first track is prepared and started.
        idle(200);
        assertTrue(manager.isPlaying());
        manager.onPause();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, manager.mLastPlaybackState);
        manager.onPlay(first);
        // The player is already prepared, so resuming needs no further idling.
        assertTrue(manager.isPlaying());

        // The first track ends: the second one follows.
        idle(6000);
        // 6000 ms passes the first track's 5000 ms end, and the manager moves to index 1.
        assertSame(second, manager.getCurrentAudio());
        assertTrue(manager.isPlaying());
        assertTrue(calls.contains("next 1"));

        // The last track ends: index 0 is handed to the callback, which starts it.
        idle(6000);
        assertTrue(calls.contains("next 0"));
        // RecordingCallback only records the index it is given, so nothing restarts playback after
        // the last track ends.
        assertFalse(manager.isPlaying());

        // From the second track, skipping back selects index 0, the first track.
        manager.onSkipToPrevious();
        idle(200);
        assertSame(first, manager.getCurrentAudio());
        assertTrue(calls.contains("previous 0"));
        // With both flags true, cleanup leaves the manager in the stopped state.
        manager.cleanupPlayer(RuntimeEnvironment.getApplication(), true, true);
        assertEquals(PlaybackStateCompat.STATE_STOPPED, manager.mLastPlaybackState);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each track's preview name, track1.mp3 or track2.mp3, matches a data source registered in the
     * test.
     */
    private static DataItem track(int id) {
        DataItem item = new DataItem();
        item.setId(id);
        item.setTitle("Track " + id);
        item.setPreview("track" + id + ".mp3");
        // The manager keeps its current track for the next screen, which reads these as a
        // server's track carries them.
        ArtistItem artist = new ArtistItem();
        artist.setName("Artist " + id);
        item.setArtist(artist);
        Label label = new Label();
        label.setName("Label " + id);
        item.setLabel(label);
        // An empty genre and cpd list keep these fields non-null for code that reads the current
        // track.
        item.setGenre(new Genre());
        item.setCpd(new RealmList<>());
        return item;
    }

    /**
     * An inner class rather than a static one, so it can append to the test instance's calls list.
     */
    private class RecordingCallback implements CurrentSessionCallback {
        @Override
        public void updatePlaybackState(int state) {
        }

        @Override
        public void playSongComplete() {
        }

        @Override
        public void currentSeekBarPosition(int progress) {
        }

        @Override
        public void playCurrent(int indexP, DataItem currentAudio) {
        }

        @Override
        public void playNext(int indexP, DataItem currentAudio) {
            calls.add("next " + indexP);
        }

        @Override
        public void playPrevious(int indexP, DataItem currentAudio) {
            calls.add("previous " + indexP);
        }
    }
}
