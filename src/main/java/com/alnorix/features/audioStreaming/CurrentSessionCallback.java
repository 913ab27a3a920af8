package com.alnorix.features.audioStreaming;

import com.alnorix.features.commonModel.DataItem;

/**
 * Receives what AudioStreamingManager does: state changes as PlaybackStateCompat STATE_ values,
 * the playing position in milliseconds, the end of a track and the track (with its index in the
 * media list) that starts playing.
 */
public interface CurrentSessionCallback {
    void updatePlaybackState(int state);

    void playSongComplete();

    void currentSeekBarPosition(int progress);

    void playCurrent(int indexP, DataItem currentAudio);

    void playNext(int indexP, DataItem currentAudio);

    void playPrevious(int indexP, DataItem currentAudio);
}
