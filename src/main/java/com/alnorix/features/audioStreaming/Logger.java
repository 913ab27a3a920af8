package com.alnorix.features.audioStreaming;

import android.util.Log;

/**
 * Log helper of the streaming code; messages go to the error log under the given tag.
 */
public class Logger {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
