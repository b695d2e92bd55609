// Stand-in for the Qiniu RTPlayer SDK (not served). A live-stream player that keeps its state
// (url, playing, muted, render view) and reports state changes to its listener, but decodes and
// draws nothing.
package com.qiniu.droid.rtplayer;

import android.content.Context;
import android.text.TextUtils;

import com.qiniu.droid.rtplayer.render.QNSurfaceView;

public class QNRTPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;

    public interface EventListener {
        void onPlayerStateChanged(int state);

        void onPlayerInfo(int code, Object extra);

        void onPlayerError(QNError error);
    }

    private final Context context;
    private QNRTPlayerSetting setting;
    private EventListener listener;
    private QNSurfaceView renderView;
    private String url;
    private boolean muted;
    private int state = STATE_IDLE;

    QNRTPlayer(Context context) {
        this.context = context;
    }

    public void initPlayer(QNRTPlayerSetting setting) {
        this.setting = setting;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setSurfaceRenderWindow(QNSurfaceView renderView) {
        this.renderView = renderView;
    }

    public void playUrl(QNRTPlayerUrl playerUrl) {
        url = playerUrl == null ? null : playerUrl.getURL();
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onPlayerError(new QNError(-1, "empty url"));
            }
            return;
        }
        setState(STATE_PLAYING);
    }

    public void muteAudio(boolean mute) {
        muted = mute;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void releasePlayer() {
        renderView = null;
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onPlayerStateChanged(newState);
            }
        }
    }
}
