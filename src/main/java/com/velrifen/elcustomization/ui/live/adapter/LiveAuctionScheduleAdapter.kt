/*
 * Binds each auction lot in the schedule list: its image, lot label, estimate price, starting or
 * current bid, and a status tag. The status tag depends on moldStatus and on lotNo, which whoever
 * holds the adapter sets to mark the lot now being bid on.
 */
package com.velrifen.elcustomization.ui.live.adapter

import android.text.TextUtils
import android.widget.ImageView
import app.image.glide.GlideApp
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ProductVosInfo

class LiveAuctionScheduleAdapter : BaseRecycleAdapter<ProductVosInfo>() {
    override val layoutId: Int = R.layout.dialog_auction_schedule_item
    /**
     * Compared with item.lot, not item.lotNo. It stays 0 until the caller sets it, so until then a
     * status-1 row shows the bidding tag only if its lot is 0.
     */
    var lotNo: Int = 0

    override fun convert(holder: BaseViewHolder, item: ProductVosInfo, position: Int) {
        GlideApp.with(context).load(item.productImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.image) as ImageView)

        holder.setText(R.id.middleTv, "Lot ${item.lotNo} ${item.productName}")
        holder.setText(R.id.originalPriceTv, "${item.itemEstPriceArr.title}")
        holder.setText(R.id.originalPriceValueTv, "${item.itemEstPriceArr.currency} ${item.itemEstPriceArr.price}")
        // The initial price takes precedence. bidPriceStr is used only when the initial title is
        // empty, and if both titles are empty, initialPriceTv and priceTV are not set in this
        // bind.
        if (!TextUtils.isEmpty(item.itemInitialPriceArr.title)) {
            holder.setText(R.id.initialPriceTv, "${item.itemInitialPriceArr.title}")
            holder.setText(R.id.priceTV, "${item.itemInitialPriceArr.currency} ${item.itemInitialPriceArr.price}")
        } else if (!TextUtils.isEmpty(item.bidPriceStr.title)) {
            holder.setText(R.id.initialPriceTv, "${item.bidPriceStr.title}")
            holder.setText(R.id.priceTV, "${item.bidPriceStr.currency} ${item.bidPriceStr.price}")
        }
        // The tag is made visible first, because a reused holder may have been hidden by an
        // earlier status-1 row.
        holder.setGone(R.id.stateTv, false)
        when (item.moldStatus) {
            // 1：inauction 2:completed
            1 -> {
                // Status 1 shows the red bidding tag only for the lot matching lotNo; every other
                // status-1 row hides the tag.
                if(lotNo == item.lot){
                    holder.setText(R.id.stateTv, context.getString(R.string.in_the_bidding))
                    holder.setTextColorRes(R.id.stateTv,R.color.color_C80008)
                } else {
                    holder.setGone(R.id.stateTv, true)
                }

            }
            2 -> {
                holder.setText(R.id.stateTv, context.getString(R.string.finished))
                holder.setTextColorRes(R.id.stateTv,R.color.color_C1903B)
            }
        }
    }

}
