/*
 * Binds news articles to the news_item layout. Title, category name and publish time go to text
 * views, and the article picture is shown or hidden based on its image value.
 */
package com.velrifen.elcustomization.ui.home.news

import android.text.TextUtils
import android.widget.ImageView

import app.image.glide.GlideApp
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.NewsArticle

class NewsAdapter : BaseRecycleAdapter<NewsArticle>() {

    override val layoutId = R.layout.news_item

    override fun convert(holder: BaseViewHolder, item: NewsArticle, position: Int) {
        holder.setText(R.id.tv_title, item.articleTitle)
        holder.setText(R.id.tv_content, item.articleCategoryName)
        holder.setText(R.id.tv_time, item.articlePutTimeStr)
        // Both checks hold only for an empty string, so the picture is hidden just then.
        if (TextUtils.isEmpty(item.articleImage) && item.articleImage == "") {
            holder.setGone(R.id.iv_news, true)
        } else {
            // Visibility is set again here so a reused holder, hidden for an earlier item, shows
            // its picture.
            holder.setGone(R.id.iv_news, false)
            val iv = holder.getView(R.id.iv_news) as ImageView
            GlideApp.with(context).load(item.articleImage).placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place).into(iv)
        }
    }

}
