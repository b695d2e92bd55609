// Stand-in for the Qiniu RTPlayer SDK's logger (org.qnwebrtc.Logging, not served). Writes to the
// Android log.
package org.qnwebrtc;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
