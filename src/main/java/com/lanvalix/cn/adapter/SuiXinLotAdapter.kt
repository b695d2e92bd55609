/*
 * Binds lot beans into rows whose price line depends on the lot's state. A lot with itemStatusPm 2
 * shows a deal price and the state block. Other lots show the current price when a positive bid
 * exists and otherwise the unit with the show price.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemSuixinLotBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

class SuiXinLotAdapter(
    mContext: Context,
    list: MutableList<LotBean>,
) : BaseRecyclerAdapter<LotBean>(mContext, list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(ItemSuixinLotBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun convert(
        holder: ViewHolder,
        t: LotBean,
        position: Int
    ) {
        holder.binding as ItemSuixinLotBinding
        GlideUtils.setValue(mContext, t.itemYwPic, holder.binding.ivPhoto)
        val lp = holder.binding.ivPhoto.layoutParams as ConstraintLayout.LayoutParams
        holder.binding.ivPhoto.layoutParams = lp
        holder.binding.tvCode.text = t.taxAddInfo(mContext, 13f, "LOT ${t.lotNo}")
        holder.binding.tvTitle.text = (t.authorCh() + t.itemNamePpch)
        // Status 2 labels the price 成交价 (deal price) and reveals stateLinear.
        if (t.itemStatusPm == "2") {
            holder.binding.tvMoney.text = ("成交价 RMB " + t.showPrice)
            holder.binding.stateLinear.visibility = View.VISIBLE
        } else {
            // Rows are recycled, so hiding stateLinear here clears it from a row that earlier
            // showed a status-2 lot.
            holder.binding.stateLinear.visibility = View.GONE
            // A positive bid shows the current price; a null bid counts as none.
            if ((t.bidValue ?: 0.0) > 0) {
                // getShowPrice(true) supplies the figure after the 当前价 (current price) label. For
                // example, a bidValue of 0.0 falls to the else branch instead.
                holder.binding.tvMoney.text = ("当前价 RMB " + t.getShowPrice(true))
            } else {
                holder.binding.tvMoney.text = (t.showUnit + " " + t.showPrice)
                // When ifHideViewPai is true, INVISIBLE hides the price but keeps its space.
                holder.binding.tvMoney.visibility =
                    if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
