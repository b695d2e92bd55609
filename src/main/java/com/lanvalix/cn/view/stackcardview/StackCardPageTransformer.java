/*
 * Turns each page's scroll position into translation, scale and alpha. The setters fill the fields
 * and return this for chaining, and create sets the pager's offscreen limit. transformPage then
 * recomputes every page on each scroll frame from those fields alone.
 */
package com.lanvalix.cn.view.stackcardview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the pages of a ViewPager as a stack of cards: the current page in front, the next pages
 * behind it, each one shifted by translationOffset (px), narrowed by scaleOffset (px) and faded by
 * alphaOffset, up to maxShowPage cards. View type 2 (PageTransformerConfig.RIGHT) shifts the cards
 * behind along X, view type 1 (PageTransformerConfig.LEFT) along Y. Install it with
 * setPageTransformer(true, ...) so the front card is drawn on top.
 */
public class StackCardPageTransformer implements ViewPager.PageTransformer {
    private int viewType = PageTransformerConfig.RIGHT;
    /**
     * translationOffset and scaleOffset stay 0 unless set, so the cards then lie exactly behind
     * the front one at full size; alphaOffset 1 keeps them opaque.
     */
    private float translationOffset;
    private float scaleOffset;
    private float alphaOffset = 1f;
    private int maxShowPage = 3;

    public static StackCardPageTransformer getBuild() {
        return new StackCardPageTransformer();
    }

    public StackCardPageTransformer setViewType(@PageTransformerConfig.ViewType int viewType) {
        this.viewType = viewType;
        return this;
    }

    public StackCardPageTransformer setTranslationOffset(int translationOffset) {
        this.translationOffset = translationOffset;
        return this;
    }

    public StackCardPageTransformer setScaleOffset(int scaleOffset) {
        this.scaleOffset = scaleOffset;
        return this;
    }

    public StackCardPageTransformer setAlphaOffset(float alphaOffset) {
        this.alphaOffset = alphaOffset;
        return this;
    }

    public StackCardPageTransformer setMaxShowPage(int maxShowPage) {
        this.maxShowPage = maxShowPage;
        return this;
    }

    /** Keeps the stacked pages alive in the pager and returns the transformer to install. */
    public StackCardPageTransformer create(ViewPager viewPager) {
        // Pages behind the front one must exist to be drawn, so the limit is maxShowPage, and at
        // least 1.
        viewPager.setOffscreenPageLimit(Math.max(1, maxShowPage));
        return this;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f) {
            // the front card, or the one being swiped away: moves with the finger
            page.setTranslationX(0f);
            page.setTranslationY(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
            return;
        }
        boolean vertical = viewType == PageTransformerConfig.LEFT;
        int size = vertical ? page.getHeight() : page.getWidth();
        // Example: position 1, width 1000 and translationOffset 40 give translationX -1000 + 40 =
        // -960, so the card shows 40 px to the right of the front one.
        float offset = translationOffset * position;
        // cancel the pager's own sideways offset so the card lies behind the front one
        page.setTranslationX(-page.getWidth() * position + (vertical ? 0f : offset));
        page.setTranslationY(vertical ? offset : 0f);
        // The card shrinks by scaleOffset px per step, but never below 0: scaleOffset 100 and size
        // 1000 give 0.9 at position 1. An unmeasured page keeps scale 1.
        float scale = size > 0 ? Math.max(0f, 1f - scaleOffset * position / size) : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha falls geometrically: alphaOffset 0.8 gives 0.64 at position 2, and any card
        // maxShowPage steps back or farther is hidden.
        page.setAlpha(position >= maxShowPage ? 0f : (float) Math.pow(alphaOffset, position));
    }
}
