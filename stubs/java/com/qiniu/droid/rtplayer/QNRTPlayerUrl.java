// Stand-in for the Qiniu RTPlayer SDK (not served). The stream address to play.
package com.qiniu.droid.rtplayer;

public class QNRTPlayerUrl {
    private String url;

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }
}
