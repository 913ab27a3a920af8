/*
 * Abstract playback contract: subclasses implement playing a DataItem, pausing, stopping, seeking,
 * skipping in both directions, and reporting the last seek position.
 */
package com.alnorix.features.audioStreaming;

import com.alnorix.features.commonModel.DataItem;

public abstract class StreamingManager {
    public abstract void onPlay(DataItem dataItem);

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onSeekTo(long position);

    public abstract void onSkipToNext();

    public abstract void onSkipToPrevious();

    public abstract int lastSeekPosition();
}
