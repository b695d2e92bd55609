/*
 * NumberPicker subclass whose constructors and addView override only call the NumberPicker
 * versions, so it behaves exactly as NumberPicker does.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

public class SelectYearPicker extends NumberPicker {
    public SelectYearPicker(Context context) {
        super(context);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    public SelectYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectYearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectYearPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
