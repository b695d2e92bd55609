// Stand-in for the Qiniu RTPlayer SDK (not served). Creates players.
package com.qiniu.droid.rtplayer;

import android.content.Context;

public final class QNRTPlayerFactory {
    private QNRTPlayerFactory() {
    }

    public static QNRTPlayer createQNRTPlayer(Context context) {
        return new QNRTPlayer();
    }
}
