/*
 * RecyclerView subclass that turns off the overscroll effect in each constructor, so the list
 * shows no edge effect when dragged past either end.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(@NonNull Context context) {
        super(context);
        disableOverScroll();
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        disableOverScroll();
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableOverScroll();
    }

    private void disableOverScroll() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
