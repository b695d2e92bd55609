/*
 * Binds article rows for the home page info floors. Each row shows a cover, title and date with a
 * collect heart and reports heart taps to the base adapter's listener with the key "collect". On a
 * row tap, it copies the item into a NewsBean and starts NewsDetailActivity with it.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.HomeInfoBean
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ItemHomeInformationBinding
import com.lanvalix.cn.ui.NewsDetailActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

/**
 * 首页-资讯/专栏 楼层的文章行. type 2 is 资讯 (zx), 1 is 专栏 (zl). The heart reports "collect"
 * through the item listener; a tap on the row opens the article.
 */
class HomeInfoItemAdapter(val activity: Activity, list: ArrayList<HomeInfoBean>, val type: Int) :
    BaseRecyclerAdapter<HomeInfoBean>(activity, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeInformationBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun convert(holder: ViewHolder, t: HomeInfoBean, position: Int) {
        val binding = holder.binding as ItemHomeInformationBinding
        GlideUtils.setValue(activity, t.coverUrl, binding.ivHomeInfo)
        binding.tvInfoTitle.text = t.artName
        binding.tvInfoDate.text = t.releaseTime
        // Only the exact string "T" marks the item as collected; null or any other value shows it
        // unselected.
        binding.ivCollect.isSelected = t.isCollect == "T"
        binding.ivCollect.setOnLoginClickListener {
            // The position is read at tap time, so it follows rows that moved since binding; it is
            // NO_POSITION (-1) for a removed row.
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
        binding.slInfoView.setOnClickListener {
            // As in the news list, only an article with a page address opens.
            if (!t.wxAddress.isNullOrEmpty()) {
                val news = NewsBean().apply {
                    // orEmpty turns null fields into empty strings before they go into the bean.
                    infoId = t.infoId.orEmpty()
                    articleTitle = t.artName.orEmpty()
                    articlePicUrl = t.coverUrl.orEmpty()
                    createTime = t.releaseTime.orEmpty()
                    // Type 1 maps to "zl"; every other value, not just 2, maps to "zx".
                    articleType = if (type == 1) "zl" else "zx"
                    collectStatus = t.isCollect.orEmpty()
                    wxAddress = t.wxAddress.orEmpty()
                    shareUrl = t.shareUrl.orEmpty()
                    shareImg = t.shareImg.orEmpty()
                }
                activity.startActivity(Intent(activity, NewsDetailActivity::class.java).putExtra("news", news))
            }
        }
    }
}
