// Stand-in for GSYVideoPlayer (not served). The standard player view: a FrameLayout with a back
// button and a full-screen button (plain ImageViews, each a solid placeholder square) on top of an
// empty video area.
// Full screen here means: this player is recorded as the full-screen one and, if asked, the status
// bar is hidden; leaving it restores that and reports onQuitFullscreen.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private boolean mRotateWithSystem = true;
    private boolean mIfCurrentIsFullscreen;
    private boolean mHidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setImageDrawable(new ColorDrawable(Color.GRAY));
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageDrawable(new ColorDrawable(Color.DKGRAY));
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    /** There is no lock button in the stand-in, so the listener is never called. */
    public void setLockClickListener(LockClickListener lockClickListener) {
    }

    /**
     * The library builds a separate full-screen player in the window's content view and returns
     * that one, but this marks and returns the same view. The actionBar argument is ignored, so
     * only the status bar can be hidden.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.setFullPlayer(this);
        if (statusBar && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = true;
        }
        return this;
    }

    /** Leaves full screen (see GSYVideoManager.backFromWindowFull). */
    public void clearFullscreen() {
        mIfCurrentIsFullscreen = false;
        GSYVideoManager.setFullPlayer(null);
        if (mHidStatusBar && getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHidStatusBar = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle);
        }
    }

    /** Follows a rotation: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
                                       OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils goes unused in this stub. hideActionBar is passed on to
        // startWindowFullscreen, which ignores it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            clearFullscreen();
        }
    }
}
