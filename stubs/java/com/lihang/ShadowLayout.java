// Stand-in for ShadowLayout (not served). A container that draws a shadow around its child in the
// real library; here a plain FrameLayout (no shadow) so layouts and bindings can use the type.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
