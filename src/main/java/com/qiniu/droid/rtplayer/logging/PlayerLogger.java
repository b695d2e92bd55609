/*
 * Prefixes each message with a caller location of file name, method and line. It then passes the
 * text to the Logging class under the QNRTPlayer tag, at debug, error, info or warn level.
 */
package com.qiniu.droid.rtplayer.logging;

import org.qnwebrtc.Logging;

public class PlayerLogger {

    /**
     * Uses stack frame 4 as the caller location. When the stack has four or fewer frames, the
     * literal PREFIX is used instead.
     */
    private static String callerLocation() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        String location;
        if (elements.length > 4)
            location = "[" + elements[4].getFileName() + " "
                    + elements[4].getMethodName() + ":" + elements[4].getLineNumber() + "]";
        else {
            location = "PREFIX";
        }

        return location;
    }

    public static void debug(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(callerLocation());
        builder.append(" ");
        builder.append(message);
        Logging.d("QNRTPlayer", builder.toString());
    }

    public static void error(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(callerLocation());
        builder.append(" ");
        builder.append(message);
        Logging.e("QNRTPlayer", builder.toString());
    }

    public static void info(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(callerLocation());
        builder.append(" ");
        builder.append(message);
        Logging.i("QNRTPlayer", builder.toString());
    }

    public static void warn(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(callerLocation());
        builder.append(" ");
        builder.append(message);
        Logging.w("QNRTPlayer", builder.toString());
    }
}
