/*
 * Shows a banner carousel of session cover images. The banner library asks onCreateHolder for one
 * holder per page, then onBindView loads each SessionListBean's coverUrl into that holder's
 * ivPhoto through GlideUtils, using the Activity passed in.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SessionListBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * 轮播
 */
class HomeSynItemAdapter(auctionLive: List<SessionListBean>, var activity: Activity) :
    BannerAdapter<SessionListBean, HomeSynItemAdapter.ImageHolder>(auctionLive) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The parent is force-unwrapped, so a null parent throws here.
        return ImageHolder(BannerUtils.getView(parent!!, R.layout.item_syn_home_lot))
    }

    override fun onBindView(holder: ImageHolder, data: SessionListBean, position: Int, size: Int) {
        GlideUtils.setValue(activity, data.coverUrl, holder.ivPhoto)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivPhoto: ImageFilterView = view.findViewById(R.id.ivPhoto)
    }
}
