/*
 * Shows session beans followed by one extra footer row with an all button. getItemCount adds one
 * to the data size, and getItemViewType gives the footer type to the position equal to that size.
 * onBindViewHolder picks the binding by type, so convert stays empty. Taps on the footer, follow
 * icon and whole row reach mOnItemClickListener with the keys all, collect and special.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ItemSuixinSpecialBinding
import com.lanvalix.cn.databinding.ItemSuixinSpecialMoreBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setDpNum

class SuiXinSpecialAdapter(
    mContext: Context,
    list: MutableList<SpecialBean>,
) : BaseRecyclerAdapter<SpecialBean>(mContext, list) {
    /**
     * Both type codes are compared in onCreateViewHolder and onBindViewHolder, so they only need
     * to differ.
     */
    private val TYPE_MORE: Int = 1
    private val TYPE_ITEM: Int = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = if (viewType == TYPE_MORE){
        ViewHolder(ItemSuixinSpecialMoreBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }else{
        ViewHolder(ItemSuixinSpecialBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    // The extra last position holds the "more" footer
    override fun getItemViewType(position: Int): Int = if (position == mDatas.size){
        TYPE_MORE
    }else {
        TYPE_ITEM
    }

    /**
     * Left empty because onBindViewHolder is overridden and does all binding itself.
     */
    override fun convert(
        holder: ViewHolder,
        t: SpecialBean,
        position: Int
    ) {

    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        when(getItemViewType(position)){
            TYPE_MORE -> {
                holder.binding as ItemSuixinSpecialMoreBinding
                holder.binding.tvAll.setOnClickListener {
                    // The position passed with all is mDatas.size, one past the last session.
                    mOnItemClickListener.invoke("all", holder.bindingAdapterPosition)
                }
            }

            TYPE_ITEM -> {
                holder.binding as ItemSuixinSpecialBinding
                // Here position is always below mDatas.size, since only the footer position equals
                // it.
                val t = mDatas[position]
                GlideUtils.setValue(mContext, t.coverUrl, holder.binding.ivPhoto)
                holder.binding.ivFollow.isSelected = t.isCollect == "T"
                holder.binding.tvTitle.text = t.sessionName
                holder.binding.tvCode.text = "LOT ${t.lotBoundary}"
                // Status 0 and 1 get not-started and in-progress labels, and any other value, null
                // included, shows ended.
                if (t.status == "0") {
                    holder.binding.tvState.text = "未开始"
                } else if (t.status == "1") {
                    holder.binding.tvState.text = "进行中"
                } else {
                    holder.binding.tvState.text = "已结束"
                }
                val clLp = holder.binding.clLayout.layoutParams as RecyclerView.LayoutParams
                // For example, position 0 gets setDpNum of 15 and every later item gets 5, so the
                // first item sits further from the start edge.
                clLp.marginStart = (if (position == 0) {
                    15f.setDpNum()
                } else {
                    5f.setDpNum()
                })
                // Reassigning the params applies the new margin, and doing it on every bind stops
                // recycled holders from keeping an old one.
                holder.binding.clLayout.layoutParams = clLp

                holder.binding.ivFollow.setOnClickListener {
                    mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
                }
                holder.itemView.setOnClickListener {
                    mOnItemClickListener.invoke("special", holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * With 3 sessions this returns 4, where positions 0 to 2 are items and 3 is the footer. An
     * empty list still shows the footer.
     */
    override fun getItemCount(): Int = mDatas.size + 1
}
