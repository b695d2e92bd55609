/*
 * Library classic refresh header that, from either constructor, sets field A to the app's Loading
 * string and applies a fixed icon and numeric settings.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velrifen.elcustomization.R;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
        applyDefaultStyle();
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultStyle();
    }

    /**
     * Called after the superclass constructor returns, so it runs once that constructor has read
     * the XML attributes.
     */
    private void applyDefaultStyle() {
        A = getContext().getString(R.string.Loading);
        K(R.mipmap.icon_refresh_loading);
        M(13f);
        S(10f);
        t(R.color.color_999999);
    }
}
