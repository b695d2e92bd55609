// Stand-in for GSYVideoPlayer (not served). Keeps the source (url, title), the looping
// flag and the play state; startPlayLogic marks a set-up url as playing and reports onPrepared.
// No separate full-screen window player exists here, so getFullWindowPlayer() is always null.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoPlayer extends GSYVideoView {
    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cacheWithPlay is ignored here, while the library uses it to cache the video during playback.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        // Playback is marked as started at once and onPrepared is called synchronously, where the
        // library first prepares the media and reports later.
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle);
        }
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }
}
