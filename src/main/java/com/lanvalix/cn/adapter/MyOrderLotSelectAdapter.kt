/*
 * Binds each lot row of an order-selection list and keeps its countdown and check mark current. A
 * full bind goes through convert, which picks one of four display states from sbmBuyerStatus and
 * buyerPayEndTime. A payload bind instead refreshes only the countdown or the check mark, keyed by
 * that view's id. listSelect is the shared selection state: the payload path reads it to set the
 * check mark, so a caller that changes it must then notify with the ivSelect id. Taps on clSelect
 * and tvInto are reported through mOnItemClickListener as "select" or "order" with the row's
 * current position.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lanvalix.cn.R
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemMyOrderLotSelectBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.showPrice

import java.util.ArrayList

//勾选订单的适配器
class  MyOrderLotSelectAdapter  constructor(mContext: Context, list: List<LotBean>):
    BaseRecyclerAdapter<LotBean>(mContext, list) {

    /**
     * Selected lots; the check mark is set with contains, so matching relies on LotBean equality,
     * and a lot listed twice still shows as one check.
     */
    var listSelect = ArrayList<LotBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrderLotSelectBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    /**
     * An empty payload list means a full rebind through the two-argument overload. Otherwise each
     * payload is compared with view ids, so only ids matching tvCountDown or ivSelect have any
     * effect.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else{
            val binding = holder.binding as ItemMyOrderLotSelectBinding
            payloads.forEach {
                if (it == binding.tvCountDown.id){
                    binding.tvCountDown.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor))
                    // The !! throws if buyerPayEndTime is null here, unlike convert, which falls
                    // back to 0. The value is divided by 1000 before ToolUtils.setTime, which
                    // hands day, hour, minute and second parts to the callback.
                    ToolUtils.setTime(mDatas[position].buyerPayEndTime!!/1000) { d, h, m, s ->
                        binding.tvCountDown.text = "距离结算失效还剩：" + d + "天 " + h  + ":" + m + ":" + s
                    }
                }else if (it == binding.ivSelect.id){
                    // Recomputed from listSelect rather than toggled, so repeated payloads cannot
                    // drift from the list.
                    binding.ivSelect.isSelected = listSelect.contains(mDatas[position])
                }
            }
        }
    }

    override fun convert(holder: ViewHolder, t: LotBean, position: Int) {
        val binding = holder.binding as ItemMyOrderLotSelectBinding
        GlideUtils.setValue(this.mContext,t.itemYwPic,binding.ivPhoto)
        binding.apply {
            tvTitle.text = t.taxAddInfo(mContext,14f,"LOT " + t.lotNo + " | " + t.authorCh() + t.itemNamePpch)
            tvPrices.text = "RMB "+t.windPrice.showPrice()
            tvCommission.text = "佣金：RMB "+t.specificCommPrice.showPrice()


            // Each branch sets visibility, alpha, hint and countdown on every view it uses.
            // Recycled holders would otherwise keep another row's state.
            if (t.sbmBuyerStatus == "2"){
                //已结算
                ivSelect.visibility = View.GONE
                clLayout.alpha = 0.6f
                tvHint.visibility = View.VISIBLE
                tvHint.text = "已结算"
                tvCountDown.setTextColor(ContextCompat.getColor(mContext, R.color.font5))
                tvCountDown.text = "距离结算失效还剩：0天 00:00:00"
                tvInto.visibility = View.VISIBLE
            }else if (t.sbmBuyerStatus == "0" || t.sbmBuyerStatus == "11" || t.sbmBuyerStatus == "12"){
                ivSelect.visibility = View.GONE
                clLayout.alpha = 0.6f
                tvHint.visibility = View.VISIBLE
                // Only 11 gets its own label; 12 and 0 both show the same text.
                when (t.sbmBuyerStatus) {
                    "11" -> {
                        tvHint.text = "汇款审核中"
                    }
                    "12" -> {
                        tvHint.text = "支付中"
                    }
                    else -> {
                        tvHint.text = "支付中"
                    }
                }
                tvCountDown.setTextColor(ContextCompat.getColor(mContext, R.color.font5))
                tvCountDown.text = "距离结算失效还剩：0天 00:00:00"
                tvInto.visibility = View.VISIBLE
            }else{
                // A null end time counts as 0, so both null and non-positive values land in this
                // dimmed branch with tvInto hidden.
                if ((t.buyerPayEndTime?:0) <= 0){
                    ivSelect.visibility = View.GONE
                    clLayout.alpha = 0.6f
                    tvHint.visibility = View.VISIBLE
                    tvHint.text = "已违约"
                    tvCountDown.setTextColor(ContextCompat.getColor(mContext, R.color.font5))
                    tvCountDown.text = "距离结算失效还剩：0天 00:00:00"
                    tvInto.visibility = View.GONE
                }else{
                    // This is the only branch that shows the check mark at full opacity. The
                    // clSelect listener below is still attached in every branch.
                    ivSelect.visibility = View.VISIBLE
                    clLayout.alpha = 1f
                    tvHint.visibility = View.INVISIBLE
                    tvInto.visibility = View.GONE

                    tvCountDown.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor))
                    ToolUtils.setTime((t.buyerPayEndTime?:0)/1000) { d, h, m, s ->
                        tvCountDown.text = "距离结算失效还剩：" + d.toInt() + "天 " + h  + ":" + m + ":" + s
                    }
                }
            }
            tvInto.alpha = 1f
            clSelect.setOnClickListener {
                // The position is read at tap time, so it follows later moves; it is
                // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                mOnItemClickListener.invoke("select",holder.bindingAdapterPosition)
            }
            tvInto.setOnClickListener {
                mOnItemClickListener.invoke("order",holder.bindingAdapterPosition)

            }
        }
    }

}
