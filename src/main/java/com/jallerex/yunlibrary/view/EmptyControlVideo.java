/*
 * Video player subclass that hides the back and full-screen buttons right after either constructor
 * has built the standard player's views.
 */
package com.jallerex.yunlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player without any controls (no back or full-screen button), for looping preview
 * videos on the home page.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
        hideControls();
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideControls();
    }

    /**
     * Called after super(...) in both constructors, when the player's views already exist.
     */
    private void hideControls() {
        getBackButton().setVisibility(View.GONE);
        getFullscreenButton().setVisibility(View.GONE);
    }
}
