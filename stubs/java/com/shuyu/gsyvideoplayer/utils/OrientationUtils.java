// Stand-in for GSYVideoPlayer (not served). Turns the activity between portrait and landscape for
// the full-screen button; the enable flag is recorded (no sensor-driven rotation in this build).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mIsLand;

    /**
     * The videoPlayer argument is ignored here, and no orientation listener is started, unlike the
     * library's constructor.
     */
    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Switches to landscape, or back to portrait when already turned. */
    public void resolveByClick() {
        mIsLand = !mIsLand;
        mActivity.setRequestedOrientation(mIsLand
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Returns to portrait if resolveByClick turned the screen. */
    public void backToProtVideo() {
        if (mIsLand) {
            mIsLand = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void releaseListener() {
        mEnable = false;
    }
}
