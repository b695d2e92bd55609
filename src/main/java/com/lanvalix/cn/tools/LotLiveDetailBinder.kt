/*
 * Fills the live lot detail dialog from one LotBean: banner images, title, price texts, session
 * details, an optional end time and the commission tip. The cover URL list is also stored in the
 * shared coverUrlRef, so other holders of that reference see the same images.
 */
package com.lanvalix.cn.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import com.lanvalix.cn.R
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.DialogLotDetailLiveBinding
import com.jallerex.yunlibrary.tools.showPrice

import kotlin.jvm.internal.Ref

internal class LotLiveDetailBinder(
    private val binding: DialogLotDetailLiveBinding,
    private val activity: Activity,
    private val coverUrlRef: Ref.ObjectRef<List<String>>
) : (LotBean) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(itemInfo: LotBean) {
        // A null cover list leaves both the banner and coverUrlRef unchanged. The banner
        // auto-plays only when there is more than one image.
        itemInfo.coverUrl?.let {
            coverUrlRef.element = it
            binding.mBanner.setAutoPlayAble(it.size > 1)
            binding.mBanner.setData(R.layout.item_banner_lot_detail, it, null)
        }
        binding.apply {
            tvLotTitle.text = itemInfo.taxAddInfo(
                activity, 18f,
                "LOT ${itemInfo.lotNo} ${itemInfo.itemNamePpch}"
            )
            tvOldPrice.text = "估    价   RMB  ${itemInfo.ratePrice}"
            tvUnit.text = itemInfo.showUnit
            tvPrices.text = itemInfo.showPrice

            // INVISIBLE rather than GONE keeps the unit and price space in the layout when
            // ifHideViewPai is true.
            tvUnit.visibility = if (itemInfo.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            tvPrices.visibility = if (itemInfo.ifHideViewPai()) View.INVISIBLE else View.VISIBLE

            tvDesc.text = itemInfo.itemRemark
            tvSpecial.text = itemInfo.sessionName
            tvSuretyLimit.text = "≥RMB ${showPrice(itemInfo.margin)}"
            tvAddress.text = itemInfo.sessionAddress
            tvStartTime.text = itemInfo.startTime

            // A null or empty endTime hides the whole end-time group.
            if ((itemInfo.endTime?.length ?: 0) > 0) {
                groupEndTime.visibility = View.VISIBLE
                tvEndTime.text = itemInfo.endTime
            } else {
                groupEndTime.visibility = View.GONE
            }

            // The first fee line is always shown. The second and third lines appear only when
            // their percentage text is non-empty; for example, intro1 "5" and intro2 "3" give two
            // lines.
            var tip = "${itemInfo.feeTotalIntro1}%截止日期${itemInfo.deadline1}（含）"
            if ((itemInfo.feeTotalIntro2?.length ?: 0) > 0) {
                tip += "\n${itemInfo.feeTotalIntro2}%截止日期${itemInfo.deadline2}（含）"
            }
            if ((itemInfo.feeTotalIntro3?.length ?: 0) > 0) {
                tip += "\n${itemInfo.feeTotalIntro3}%截止日期${itemInfo.deadline3}（含）"
            }
            tvCommission.text = tip
        }
    }

}
