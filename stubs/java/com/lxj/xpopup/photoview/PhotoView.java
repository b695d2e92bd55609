// Stand-in for XPopup (not served). The image view of XPopup's image viewer; here a plain
// ImageView (no zoom gestures).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * Only this constructor exists, so unlike XPopup's PhotoView, which also takes an
     * AttributeSet, this one cannot be inflated from a layout.
     */
    public PhotoView(Context context) {
        super(context);
    }
}
