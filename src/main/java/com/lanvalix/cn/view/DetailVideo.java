/*
 * Subclasses the GSY standard player without overriding anything, so it plays and draws exactly as
 * StandardGSYVideoPlayer does.
 */
package com.lanvalix.cn.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the lot, news and guide-video detail screens: the standard GSY player with
 * its back and full-screen buttons, set up by each screen through GSYVideoOptionBuilder.
 */
public class DetailVideo extends StandardGSYVideoPlayer {
    public DetailVideo(Context context) {
        super(context);
    }

    /**
     * Used when the player is declared in a layout XML.
     */
    public DetailVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
