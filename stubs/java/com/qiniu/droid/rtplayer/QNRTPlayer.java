// Stand-in for the Qiniu RTPlayer SDK (not served). A live-stream player that keeps its play state
// and reports state changes to its listener, but decodes, sounds and draws nothing (settings, mute
// and render view have no effect).
package com.qiniu.droid.rtplayer;

import android.text.TextUtils;

import com.qiniu.droid.rtplayer.render.QNSurfaceView;

public class QNRTPlayer {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 3;

    public interface EventListener {
        void onPlayerStateChanged(int state);

        void onPlayerInfo(int code, Object extra);

        void onPlayerError(QNError error);
    }

    private EventListener listener;
    private int state = STATE_IDLE;

    QNRTPlayer() {
    }

    public void initPlayer(QNRTPlayerSetting setting) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setSurfaceRenderWindow(QNSurfaceView renderView) {
    }

    public void playUrl(QNRTPlayerUrl playerUrl) {
        String url = playerUrl == null ? null : playerUrl.getURL();
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onPlayerError(new QNError(-1, "empty url"));
            }
            return;
        }
        setState(STATE_PLAYING);
    }

    public void muteAudio(boolean mute) {
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void releasePlayer() {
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
