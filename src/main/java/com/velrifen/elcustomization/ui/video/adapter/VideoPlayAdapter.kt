/*
 * Binds each VideoListData item into an item_video row. It loads the article image into the
 * thumbnail, puts the title into the PrepareView's title text, and fills in the date, category and
 * like count. It then picks a checked or unchecked favour icon. The player container, share and
 * like views are registered for child clicks, so the adapter's child-click handling reports taps
 * on them.
 */
package com.velrifen.elcustomization.ui.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.core.base.GlideApp
import app.core.base.config.ConfigInfoManager
import com.dueeeke.videocontroller.component.PrepareView
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.VideoListData

class VideoPlayAdapter : BaseRecycleAdapter<VideoListData>() {
    override val layoutId: Int = R.layout.item_video

    override fun convert(holder: BaseViewHolder, item: VideoListData, position: Int) {
        addChildClickViewIds(R.id.player_container)
        addChildClickViewIds(R.id.view_item_video_share)
        addChildClickViewIds(R.id.view_item_video_like)
        GlideApp.with(context).load(item.articleImage).placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place).into(holder.getView<View>(R.id.thumb) as ImageView)
        val mPrepareView = holder.getView(R.id.prepare_view) as PrepareView
        val title = mPrepareView.findViewById<View>(R.id.tv_dk_title) as TextView
        title.text = item.articleTitle
        holder.setText(R.id.tv_itemVideo_date, item.articleCreateTime)
        holder.setText(R.id.tv_itemVideo_title, item.articleCategoryName)
        holder.setText(R.id.tv_video_like, item.favourCount.toString())
        val img = holder.getView(R.id.iv_video_like) as ImageView

        // The checked icon shows only when the item has isFabulous == 1 and the stored user info
        // has isLogin == 1. Any other value of either, such as a logged-out user, gets the plain
        // icon.
        if (item.isFabulous == 1 && ConfigInfoManager.getmUserInfoBeen().isLogin == 1) {
            GlideApp.with(context).load(R.mipmap.icon_favour_check).placeholder(R.mipmap.icon_place)
                .error(R.mipmap.icon_place).into(img)
        } else {
            GlideApp.with(context).load(R.mipmap.icon_favour).placeholder(R.mipmap.icon_place)
                .error(R.mipmap.icon_place).into(img)
        }
    }
}
