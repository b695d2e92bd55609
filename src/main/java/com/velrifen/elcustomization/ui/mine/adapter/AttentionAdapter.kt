/*
 * Binds one followed item into an item_attention row. It loads the product image, builds the title
 * from the lot number and product name, and fills two optional price lines from itemEstPriceArr
 * and itemInitialPriceArr. It then picks a status label from appMoldType combined with moldStatus
 * or product_sku. Each branch sets its views to shown or gone explicitly, so a row does not keep
 * labels from data bound to it before.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.AttentionFootData

class AttentionAdapter : BaseRecycleAdapter<AttentionFootData>() {
    override val layoutId = R.layout.item_attention

    /**
     * Called once for each bound position. The image load uses icon_place both while loading and
     * on error, so a missing or broken productImage still leaves a picture in the row.
     */
    override fun convert(holder: BaseViewHolder, data: AttentionFootData, position: Int) {
        //item_产品图片
        Glide.with(context).load(data.productImage).placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place).into((holder.getView(R.id.image) as ImageView))
        //item_Lot No+产品名称
        if (data.lotNo != null && !StringUtils.isEmpty(data.lotNo)) {
            holder.setText(R.id.tvName, "Lot ${data.lotNo} ${data.productName}")
        } else {
            holder.setText(R.id.tvName, data.productName)
        }
        //多重模式的价格显示
        if (data.itemEstPriceArr != null) {
            if (!StringUtils.isEmpty(data.itemEstPriceArr.title)) {
                holder.setVisible(R.id.tv_price_title1, true)
            } else {
                holder.setGone(R.id.tv_price_title1, true)
            }
            holder.setVisible(R.id.tvPrice1, true)
            holder.setText(R.id.tv_price_title1, data.itemEstPriceArr.title)
            holder.setText(R.id.tvPrice1, "${data.itemEstPriceArr.currency} ${data.itemEstPriceArr.price}")
        } else {
            holder.setGone(R.id.tv_price_title1, true)
            holder.setGone(R.id.tvPrice1, true)
        }
        // The initial price pair, tv_price_title2 and tvPrice2, follows the same rule as the
        // estimate pair above.
        if (data.itemInitialPriceArr != null) {
            if (!StringUtils.isEmpty(data.itemInitialPriceArr.title)) {
                holder.setVisible(R.id.tv_price_title2, true)
            } else {
                holder.setGone(R.id.tv_price_title2, true)
            }
            holder.setVisible(R.id.tvPrice2, true)
            holder.setText(R.id.tv_price_title2, data.itemInitialPriceArr.title)
            holder.setText(
                R.id.tvPrice2,
                "${data.itemInitialPriceArr.currency} ${data.itemInitialPriceArr.price}"
            )
        } else {
            holder.setGone(R.id.tv_price_title2, true)
            holder.setGone(R.id.tvPrice2, true)
        }
        when (data.appMoldType) {
            10, 20/*限时拍卖*/ -> {
                // For types 10 and 20, the label shows only when moldStatus is 2 (finished).
                if (data.moldStatus == 2) {
                    holder.setVisible(R.id.tv_ia_status, true)
                    holder.setText(R.id.tv_ia_status, context.getString(R.string.finished))
                } else {
                    holder.setGone(R.id.tv_ia_status, true)
                }
            }
            30/*一口价*/ -> {
                // A product_sku of 0 is checked before moldStatus. An item with sku 0 and
                // moldStatus -1 therefore shows sell out, not off shelves.
                if (data.product_sku == 0) {
                    //product_sku为0时显示sell out
                    holder.setVisible(R.id.tv_ia_status, true)
                    holder.setTextRes(R.id.tv_ia_status, R.string.sell_out)
                } else {
                    if (data.moldStatus == -1) {
                        holder.setVisible(R.id.tv_ia_status, true)
                        holder.setText(R.id.tv_ia_status, context.getString(R.string.off_shelves))
                    } else {
                        holder.setGone(R.id.tv_ia_status, true)
                    }
                }

            }
            // Type 40 checks only moldStatus: -1 shows off shelves and any other value hides the
            // label.
            40 -> {
                if (data.moldStatus == -1) {
                    holder.setVisible(R.id.tv_ia_status, true)
                    holder.setText(R.id.tv_ia_status, context.getString(R.string.off_shelves))
                } else {
                    holder.setGone(R.id.tv_ia_status, true)
                }
            }
            else -> {
                // Any appMoldType other than 10, 20, 30 or 40 hides the status label.
                holder.setGone(R.id.tv_ia_status, true)
            }
        }
    }
}
