// Stand-in for the Qiniu RTPlayer SDK (not served). How the video is scaled in the render view.
package com.qiniu.droid.rtplayer;

public enum QNRenderMode {
    SCALE_ASPECT_FIT
}
