/*
 * Lays out a row of lot codes in which currentIndex marks the selected entry. The selected code
 * gets a visible shadow and selected state. Others fade in 0.25 steps per position away from it.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.databinding.ItemLotDetailCodeBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.view.ShadowDrawable

/**
 * 拍品详情底部Code Adapter
 * */
class LotDetailCodeAdapter(mContext: Context, list: MutableList<LotCodeBean>) : BaseRecyclerAdapter<LotCodeBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLotDetailCodeBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    /**当前滑动的位置*/
    @JvmField var currentIndex=0
    fun getCurrentIndex() = currentIndex
    fun setCurrentIndex(index: Int) { currentIndex = index }
    override fun convert(holder: ViewHolder, t: LotCodeBean, position: Int) {
        val bind = holder.binding as ItemLotDetailCodeBinding
        ShadowDrawable.setShadowDrawable(bind.tvCode,
            Color.parseColor("#FFFFFFFF"),
            setDpNum(15f),
            Color.parseColor(if(position==currentIndex)"#26000000" else "#FFFFFFFF"),
            setDpNum(3f),
            0,
            0)
        bind.tvCode.text=t.lotNo
        bind.tvCode.isSelected=position==currentIndex
        // For example, with currentIndex 2, position 4 gives 1−0.5 = 0.5. Position 6 gives 0,
        // which the next line clamps to 0.25, so distant codes never vanish.
        val alpha=1-(Math.abs(position-currentIndex)*0.25f)
        bind.tvCode.alpha=if(alpha<0.25f)0.25f else alpha
    }
}
