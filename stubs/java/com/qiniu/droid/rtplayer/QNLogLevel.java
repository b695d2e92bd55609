// Stand-in for the Qiniu RTPlayer SDK (not served). Player log level.
package com.qiniu.droid.rtplayer;

public enum QNLogLevel {
    INFO
}
