package com.quavemex.leyi.tools;

import android.util.Log;

/**
 * Debug log. Nothing is written unless isDebug is set; isDebug also lets NetCon show replies that
 * contain "exception" in a dialog.
 */
public class L {

    private static final String TAG = "leyi";

    public static boolean isDebug = false;

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (isDebug) {
            // Log refuses a null message
            Log.d(tag, String.valueOf(msg));
        }
    }
}
