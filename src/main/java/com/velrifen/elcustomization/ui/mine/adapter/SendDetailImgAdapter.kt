/*
 * Loads each picked media's path into its row's image with Glide and exposes the base adapter's
 * item click under an image-specific name.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R

/** The images of an item sent in for auction; a tap on one is handed to the image click listener. */
class SendDetailImgAdapter : BaseRecycleAdapter<LocalMedia>() {
    override val layoutId = R.layout.item_send_detail_img

    override fun convert(holder: BaseViewHolder, item: LocalMedia, position: Int) {
        // The same placeholder icon shows while the image loads and when its path fails to load.
        Glide.with(context).load(item.path).placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place).into(holder.getView<ImageView>(R.id.iv_sdi_img))
    }

    /**
     * Only passes the listener on to the base adapter's setOnItemClickListener.
     */
    fun setOnImageClickListener(listener: (LocalMedia, View, Int) -> Unit) = setOnItemClickListener(listener)
}
