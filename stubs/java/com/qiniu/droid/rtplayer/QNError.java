// Stand-in for the Qiniu RTPlayer SDK (not served). A player error: code and description.
package com.qiniu.droid.rtplayer;

public class QNError {
    public int mCode;
    public String mDescription;

    public QNError(int code, String description) {
        mCode = code;
        mDescription = description;
    }
}
