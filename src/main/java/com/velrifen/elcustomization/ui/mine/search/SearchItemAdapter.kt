/*
 * Binds SearchBeen search results to list rows, choosing a binder by the type string given at
 * construction. The layoutId must fit that binder, because each binder looks up its own view ids,
 * such as tvTitle, ivVideo or iv_news. mall, limit, sync, offLineMall and historyAuction share
 * bindMall, news uses bindNews, and video and liveLectures share bindVideo; any other type leaves
 * the row unbound. Every binder loads its image from a bean URL with icon_place as the
 * placeholder. Most per-row flags are set on both branches of a condition, so a recycled row gets
 * a fresh value instead of the last item's.
 */
package com.velrifen.elcustomization.ui.mine.search

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.SearchBeen
import h.f.b.b

/**
 * type is a var, so changing it affects only rows bound afterwards.
 */
class SearchItemAdapter(var type: String, override val layoutId: Int) : BaseRecycleAdapter<SearchBeen>() {

    override fun convert(holder: BaseViewHolder, item: SearchBeen, position: Int) {
        when (type) {
            "mall", "limit", "sync", "offLineMall", "historyAuction" ->
                bindMall(holder, item, position)
            "news" ->
                bindNews(holder, item, position)
            "video", "liveLectures" ->
                bindVideo(holder, item, position)
            else -> {
            }
        }
    }

    private fun bindVideo(holder: BaseViewHolder, been: SearchBeen, position: Int) {
        holder.l(R.id.tv_title, been.articleTitle)
        b.i(context).load(been.articleImage)
            .v0(R.mipmap.icon_place).w(R.mipmap.icon_place)
            .h1(holder.getView(R.id.ivVideo) as ImageView)
        holder.l(R.id.tvName,been.articleCategoryName)

        val tvTime = holder.getView(R.id.tvTime) as TextView
        holder.p(R.id.tvTime,true)
        // ivPlay is given false first and switched to true only for upcoming lectures, so a reused
        // row never keeps a previous item's true.
        holder.f(R.id.ivPlay,false)

        // Only liveLectures rows show the tvTime badge; plain video rows hide it below.
        if (type == "liveLectures") {
            tvTime.visibility = View.VISIBLE
            // live status: -1 past, 0 upcoming, 1 on air
            when (been.liveStatus) {
                -1 -> {
                    // Past lectures get the gold background; a status outside -1, 0 and 1 hits the
                    // empty else, so the text and background stay from whichever item last used
                    // this row.
                    tvTime.text = context.getString(R.string.str_past_lectures)
                    tvTime.setBackgroundResource(R.mipmap.ic_glod_bg)
                }

                0 -> {
                    tvTime.text = context.getString(R.string.str_lecture_notice)
                    tvTime.setBackgroundResource(R.mipmap.ic_notice_bg)
                    holder.f(R.id.ivPlay,true)
                }

                1 -> {
                    tvTime.text = context.getString(R.string.str_live)
                    tvTime.setBackgroundResource(R.mipmap.ic_red_bg)
                }
                else -> {

                }
            }
        } else {
            tvTime.visibility = View.GONE
        }

    }

    private fun bindNews(holder: BaseViewHolder, been: SearchBeen, position: Int) {
        holder.l(R.id.tvTitle, been.articleTitle)
        b.i(context).load(been.articleImage)
            .v0(R.mipmap.icon_place).w(R.mipmap.icon_place)
            .h1(holder.getView(R.id.iv_news) as ImageView)
        holder.l(R.id.tvName,been.articleCategoryName)
        holder.l(R.id.tv_time,been.articlePutTimeStr)
    }

    private fun bindMall(
        holder: BaseViewHolder,
        been: SearchBeen,
        position: Int
    ) {
        // A non-empty lotName is prefixed: lotName "12" with productName "Vase" gives "Lot 12
        // Vase". Otherwise only productName is shown, and the template would print the text null
        // if productName were null.
        holder.l(
            R.id.tvTitle, if (!TextUtils.isEmpty(been.lotName)) ("Lot " + been.lotName + " " + been.productName) else "${been.productName}"
        )
        b.i(context).load(been.productImage)
            .v0(R.mipmap.icon_place).w(R.mipmap.icon_place)
            .h1(holder.getView(R.id.image) as ImageView)
        holder.l(R.id.tv_estimated_pre, been.itemEstPriceArr?.title ?: "")
        // Missing currency or price become empty strings. For example, currency "USD" and price
        // "100" give "USD 100 ", while a bean without itemEstPriceArr shows only two spaces.
        holder.l(
            R.id.tv_estimated_price,
            "${been.itemEstPriceArr?.currency ?: ""} ${been.itemEstPriceArr?.price ?: ""} "
        )
        holder.l(R.id.tv_initial, been.itemInitialPriceArr?.title ?: "")
        holder.l(
            R.id.tv_initial_price,
            "${been.itemInitialPriceArr?.currency ?: ""} ${been.itemInitialPriceArr?.price ?: ""} "
        )
        // An empty title, or a missing price array, passes true for the matching label id; a
        // non-empty title sets nothing here.
        if (TextUtils.isEmpty(been.itemEstPriceArr?.title)) {
            holder.f(R.id.tv_estimated_pre, true)
        }
        if (TextUtils.isEmpty(been.itemInitialPriceArr?.title)) {
            holder.f(R.id.tv_initial, true)
        }
        //没货
        if (type == "mall" && been.productSku <= 0) {
            // Only a mall item with productSku of zero or below passes false for tvSaleOut. Every
            // other type, or any stock above zero, passes true.
            holder.f(R.id.tvSaleOut, false)
        } else {
            holder.f(R.id.tvSaleOut, true)
        }
        if (type == "limit") {
            // Limit rows read the finish_time string followed by limitStopTimeStr, and are the
            // only type that passes false for tvTimeLimit.
            holder.l(
                R.id.tvTimeLimit,
                context.getString(R.string.finish_time) + " " + been.limitStopTimeStr
            )
            holder.f(R.id.tvTimeLimit, false)
        } else {
            holder.f(R.id.tvTimeLimit, true)
        }
        // The mall type overrides the title checks above and passes true for both estimate ids and
        // the initial label whatever the titles are; tv_initial_price is left as set earlier.
        if (type == "mall") {
            holder.f(R.id.tv_estimated_pre, true)
            holder.f(R.id.tv_estimated_price, true)
            holder.f(R.id.tv_initial, true)
        }
    }
}
