// Stand-in for XPopup (not served). The image view of XPopup's image viewer; used here only as a
// parameter type, so a plain ImageView (no zoom gestures).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
