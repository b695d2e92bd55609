// Stand-in for the Qiniu RTPlayer SDK (not served). The view the stream is drawn into; here an empty
// FrameLayout that keeps the scale mode.
package com.qiniu.droid.rtplayer.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qiniu.droid.rtplayer.QNRenderMode;

public class QNSurfaceView extends FrameLayout {
    private QNRenderMode scaleMode = QNRenderMode.SCALE_ASPECT_FIT;

    public QNSurfaceView(Context context) {
        super(context);
    }

    public QNSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNRenderMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(QNRenderMode scaleMode) {
        this.scaleMode = scaleMode;
    }
}
