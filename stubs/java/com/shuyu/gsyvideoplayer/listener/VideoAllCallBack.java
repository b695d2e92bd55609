// Stand-in for GSYVideoPlayer (not served). Player events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only two of the library's callbacks are declared here.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
