/*
 * Forwards every refresh-layout callback to a wrapped OnMultiListener. These callbacks cover
 * header and footer movement, release, animation start and finish, refresh, load-more and state
 * changes. Each override passes its arguments through unchanged and does nothing when no listener
 * is held, so an instance made with the no-argument constructor ignores all callbacks. The wrapped
 * listener and layout are fixed at construction, and no setter exists.
 */
package com.jallerex.yunlibrary.tools;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class SimpleMultiPurposeListener implements OnMultiListener {
    /**
     * Target of every forwarded callback; while it is null, each callback is a no-op.
     */
    private OnMultiListener listener;
    private RefreshLayout refreshLayout;
    /**
     * Leaves both fields null, so every callback is discarded.
     */
    public SimpleMultiPurposeListener() {

    }
    public SimpleMultiPurposeListener(OnMultiListener listener, RefreshLayout refreshLayout) {
        this.listener = listener;
        this.refreshLayout = refreshLayout;

    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        if (listener != null) {
            // Percent and offset go through exactly as received, with no scaling or clamping here.
            listener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
        }
    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
        if (listener != null) {
            listener.onHeaderReleased(header, headerHeight, extendHeight);
        }
    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
        if (listener != null) {
            listener.onHeaderStartAnimator(header, headerHeight, extendHeight);
        }
    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {
        if (listener != null) {
            listener.onHeaderFinish(header, success);
        }
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        if (listener != null) {
            listener.onFooterMoving(footer, isDragging, percent, offset, footerHeight, extendHeight);
        }
    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {
        if (listener != null) {
            listener.onFooterReleased(footer, footerHeight, extendHeight);
        }
    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {
        if (listener != null) {
            listener.onFooterStartAnimator(footer, footerHeight, extendHeight);
        }
    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {
        if (listener != null) {
            listener.onFooterFinish(footer, success);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards the layout supplied with the callback, whose parameter shadows the field, not
        // the one given to the constructor.
        if (listener != null) {
            listener.onLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (listener != null) {
            listener.onRefresh(refreshLayout);
        }

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (listener != null) {
            // Old and new state are passed on in the same order as received.
            listener.onStateChanged(refreshLayout, oldState, newState);
        }
    }
}
