/*
 * Image loader for the image viewer, backed by Glide: loadSnapshot fills the placeholder picture,
 * loadImage fills a viewer page while its progress bar shows, and getImageFile fetches the cached
 * file that the save action needs.
 */
package com.jallerex.yunlibrary.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

/**
 * Loads the pictures of the image viewer with Glide: in full size when [highQuality], else fitted
 * to the screen; [errImg] is shown when a picture cannot be loaded.
 */
class SmartGlidePopupImageLoader(private val highQuality: Boolean, private val errImg: Int) : XPopupImageLoader {

    override fun loadSnapshot(uri: Any, imageView: PhotoView, snapshotView: ImageView?) {
        Glide.with(imageView).load(uri).error(errImg).into(imageView)
    }

    /**
     * Returns the same PhotoView it loads into, so that view is the page the viewer shows.
     */
    override fun loadImage(position: Int, uri: Any, popupView: ImageViewerPopupView, snapshotView: PhotoView, progressBar: ProgressBar): View {
        progressBar.visibility = View.VISIBLE
        var request = Glide.with(snapshotView).load(uri).error(errImg)
        // SIZE_ORIGINAL decodes at the picture's own size; without it, Glide sizes the picture to
        // the view.
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL)
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                // Returning false lets Glide go on and put the error picture into the view; the
                // listener only hides the progress bar.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                return false
            }
        }).into(snapshotView)
        return snapshotView
    }

    /**
     * The cached file of the picture; blocks, so call it off the main thread.
     */
    override fun getImageFile(context: Context, uri: Any): File? {
        return try {
            // Any failure, including an interrupted wait, gives null rather than an exception.
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            null
        }
    }
}
