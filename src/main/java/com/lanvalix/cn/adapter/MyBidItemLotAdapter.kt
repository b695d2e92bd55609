/*
 * Binds lots into ItemBidLotBinding rows: image, lot code with tax info, author and name, the deal
 * price, the user's bid price, and a status tag. The constructor's inOut value switches the row.
 * With 1, the transaction price is hidden and the tag follows bidStatus. With 2, the bid price is
 * hidden and the tag follows bidResult. Any other value shows both prices and also tags by
 * bidResult. Taps on the follow icon go to the base adapter's listener under the "collect" key.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemBidLotBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import java.text.NumberFormat
import java.util.Locale

class MyBidItemLotAdapter(
    mContext: Context,
    list: MutableList<LotBean>,
    val inOut: Int
) :
    BaseRecyclerAdapter<LotBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemBidLotBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, item: LotBean, position: Int) {
        val binding = holder.binding as ItemBidLotBinding
        GlideUtils.setValue(mContext, item.itemYwPic, binding.ivPhoto)
        // The label passed in is built from lotNo, so a lotNo of 12 gives "LOT 12".
        binding.tvCode.text =
            item.taxAddInfo(mContext, 13.0f,"LOT "+item.lotNo)
        binding.tvTitle.text = item.authorCh() + item.itemNamePpch
        binding.llTransactionPrice.visibility = if (inOut == 1) View.GONE else View.VISIBLE
        binding.llMyBidPrice.visibility = if (inOut == 2) View.GONE else View.VISIBLE
        // A null price formats as 0 instead of failing. Locale.CHINA grouping turns 1234567.0 into
        // "1,234,567", giving "RMB 1,234,567".
        binding.tvMoney.text = "RMB "+NumberFormat.getNumberInstance(
            Locale.CHINA
        ).format(item.dealPrice ?: 0.0)
        binding.tvMyBidPrice.text = "RMB "+NumberFormat.getNumberInstance(
            Locale.CHINA
        ).format(item.bidValue ?: 0.0)
        // ifHideViewPai controls only visibility. The text is still set above, and INVISIBLE keeps
        // the price's space in the row.
        binding.tvMoney.visibility = if (item.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
        binding.ivFollow.setOnLoginClickListener {
            // bindingAdapterPosition is read at tap time rather than captured at bind time, so the
            // index reflects later moves. It can be NO_POSITION while the row is being removed.
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
        val bidStatus = item.bidStatus

        val bidResult = item.bidResult
        // "L" gives the leading label on yellow, and any other non-blank code gives the out label
        // on grey. Blank or null clears and hides the tag.
        if (inOut == 1) {
            if (bidStatus.isNullOrBlank()) {
                binding.tvTopTag.text = ""
                binding.tvTopTag.visibility = View.GONE
            } else {
                if (inOut == 1) {
                    binding.tvTopTag.text = if (bidStatus == "L") "领先" else "出局"
                    if (bidStatus == "L")
                        binding.tvTopTag.setBackgroundResource(R.drawable.bg_radius_yellow_5)
                    else
                        binding.tvTopTag.setBackgroundResource(R.drawable.bg_radius_grey_5)
                }
                binding.tvTopTag.visibility = View.VISIBLE
            }
        } else {
            // "J" gives the won label on yellow, and any other non-blank code gives the not-won
            // label on grey. Blank or null clears and hides the tag.
            if (bidResult.isNullOrBlank()) {
                binding.tvTopTag.text = ""
                binding.tvTopTag.visibility = View.GONE
            } else {
                binding.tvTopTag.text = if (bidResult == "J") "竞得" else "未竞得"
                if (bidResult == "J")
                    binding.tvTopTag.setBackgroundResource(R.drawable.bg_radius_yellow_5)
                else
                    binding.tvTopTag.setBackgroundResource(R.drawable.bg_radius_grey_5)
                binding.tvTopTag.visibility = View.VISIBLE
            }
        }
    }

}
