/*
 * Forwards to Glide.with, so requests are tied to the given context's lifecycle.
 */
package app.image.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's entry for the other version's image rows. */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
