/*
 * Image viewer popup built only through its Builder. The builder collects the start position, the
 * picture list, the loader, the save and paging listeners and the destroy-on-dismiss choice. It
 * copies them onto a new view and hands it back unshown, so the caller still calls show().
 */
package com.jallerex.yunlibrary.tools

import android.content.Context
import android.widget.ImageView

/**
 * The image viewer opened from a picture: PopupPicView.Builder(context).isDestroyOnDismiss(true)
 * .asImageViewer(srcView, position, urls, null, loader, saveListener).show().
 */
class PopupPicView private constructor(context: Context) : ImageViewerPopupView(context) {

    /**
     * Told the new position while paging.
     */
    fun interface OnSrcViewUpdateListener {
        fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int)
    }

    /**
     * The destroy choice must be set before asImageViewer, because it is copied onto the view
     * there; it defaults to false.
     */
    class Builder(private val context: Context) {
        private var destroyOnDismiss = false

        /**
         * True releases the pages and listeners when the viewer closes.
         */
        fun isDestroyOnDismiss(destroyOnDismiss: Boolean): Builder {
            this.destroyOnDismiss = destroyOnDismiss
            return this
        }

        /**
         * srcView is not used: the viewer opens without a zoom from the source picture.
         */
        fun asImageViewer(
            srcView: ImageView?,
            currentPosition: Int,
            urls: List<Any>,
            srcViewUpdateListener: OnSrcViewUpdateListener?,
            imageLoader: XPopupImageLoader,
            clickSaveListener: ClickSaveListener?
        ): PopupPicView {
            val view = PopupPicView(context)
            view.currentPosition = currentPosition
            // Entries may be of any type the given imageLoader can load.
            view.urls = urls
            view.srcViewUpdateListener = srcViewUpdateListener
            view.imageLoader = imageLoader
            view.clickSaveListener = clickSaveListener
            view.isDestroyOnDismiss = destroyOnDismiss
            return view
        }
    }
}
