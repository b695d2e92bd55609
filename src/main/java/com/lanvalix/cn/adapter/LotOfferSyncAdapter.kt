/*
 * Binds bid records into ItemLotOfferSyncBinding rows that show where the bid came from, its price
 * and a leading or out label. The row at position 0 gets a tinted background and the selected
 * state, so the order of the list decides which row stands out.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.databinding.ItemLotOfferSyncBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.utils.Constants

class LotOfferSyncAdapter(mContext: Context, list: MutableList<OfferBean>) :
    BaseRecyclerAdapter<OfferBean>(mContext, list) {
    val userId by lazy { Constants.getUserId() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLotOfferSyncBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, item: OfferBean, position: Int) {
        val binding = holder.binding as ItemLotOfferSyncBinding
        // Own bids take the red fixed label. Other bids reset the color and show the on-site label
        // for depositType "X", or the online label for any other value, null included.
        if (userId == item.userId){
            binding.tvType.text="我的出价"
            binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.red))
        }else{
            binding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.font1_font3))
            if (item.depositType == "X"){
                binding.tvType.text="现场出价"
            }else{
                binding.tvType.text="网络出价"
            }
        }

        binding.tvPrice.text = "RMB "+item.bidValue.showPrice()
        binding.tvState.text = if (item.bidStatus == "L") "领先" else "出局"
        // Background and isSelected are set at every position, so a holder that was once row 0 is
        // cleared when it is reused further down.
        binding.llLayout.setBackgroundColor(Color.parseColor(if (position==0) "#40FFB92A" else "#FFFFFFFF"))
        binding.llLayout.isSelected=(position==0)

    }

}
