// Stand-in for the Qiniu RTPlayer SDK (not served). Player settings (log level).
package com.qiniu.droid.rtplayer;

public class QNRTPlayerSetting {
    private QNLogLevel logLevel = QNLogLevel.INFO;

    public QNLogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(QNLogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
