/*
 * Fills the live-auction offer dialog from a lot, and dismisses it when the lot is null. Each call
 * stores the lot in the shared cell, then writes the photo, title, current or starting price in
 * units of ten thousand, the user's own price, the suggested next bid and the plate limit. The Ref
 * cells are shared with the caller, so the computed bids stay readable after the call and feed the
 * next one. Bids above zero go through AppToolUtils.addCutOffer2 to get the next step.
 */
package com.lanvalix.cn.tools

import android.util.Log
import android.view.View
import com.lanvalix.cn.bean.LotBean
import com.jallerex.yunlibrary.tools.CalcUtils
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showNumber
import com.jallerex.yunlibrary.tools.showPrice
import kotlin.jvm.internal.Ref

internal class LotOfferLive2Handler(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val lot: Ref.ObjectRef<LotBean?>,
    private val activity: android.app.Activity,
    private val binding: com.lanvalix.cn.databinding.DialogLotOfferLiveBinding,
    private val bidValue: Ref.DoubleRef,
    private val currentBid: Ref.DoubleRef,
    private val nextBid: Ref.DoubleRef,
    private val currentNextBid: Ref.DoubleRef,
    private val callBack: (type: String) -> Unit
) : Function1<LotBean?, Unit> {
    override fun invoke(it: LotBean?) {
        if (it == null) {
            dialog.dismiss()
        } else {
            lot.element = it
            GlideUtils.setValue(activity, it.itemYwPic, binding.ivPhoto)
            binding.tvTitle.text = it.taxAddInfo(
                activity,
                12f,
                "LOT ${it.lotNo} ${it.itemNamePpch}"
            )
            bidValue.element = it.bidValue ?: 0.0
            val startPrice = it.startPrice ?: 0.0
            var priceRange = it.expectMinPrice ?: 0.0
            // A bid of zero or less means no bid yet, so the start price becomes the current bid.
            currentBid.element = if (bidValue.element <= 0) startPrice else bidValue.element
            binding.tvUnit.text = if (bidValue.element > 0) "当前价" else "起拍价"
            if (bidValue.element > 0) {
                binding.ivFace.visibility = View.VISIBLE
                binding.tvNickname.visibility = View.VISIBLE
                GlideUtils.setValue(activity, it.avatar, binding.ivFace)
                binding.tvNickname.text = it.showName
            } else {
                // INVISIBLE rather than GONE keeps the space of the bidder's face and name when
                // nobody has bid.
                binding.ivFace.visibility = View.INVISIBLE
                binding.tvNickname.visibility = View.INVISIBLE
            }
            // prices are shown in units of ten thousand
            binding.tvPrice.text =
                if (currentBid.element == -1.0) "估价待询"
                else "${showNumber(if (currentBid.element <= 0) CalcUtils.retain(priceRange / 10000) else CalcUtils.retain(currentBid.element / 10000))} 万"
            val userNowPrice = it.userNowPrice ?: 0.0
            if (userNowPrice > 0) {
                binding.tvMyUnit.visibility = View.VISIBLE
                binding.tvMyPrice.text =
                    "${showNumber(CalcUtils.retain(userNowPrice / 10000))} 万"
            } else {
                binding.tvMyUnit.visibility = View.GONE
                binding.tvMyPrice.text = "暂无"
            }
            it.blBidLadderList?.also { it2 ->
                if (currentBid.element == -1.0) {
                    priceRange = 0.0
                    // lot.element was set to this same lot above, so the ladder flag lands on it.
                    lot.element?.isLadder = true
                } else if (bidValue.element <= 0) {
                    lot.element?.isLadder = true
                    if (currentBid.element > 0) {
                        priceRange = currentBid.element
                    }
                } else {
                    Log.v("ABC", "========下口价2============")
                    priceRange = AppToolUtils.addCutOffer2(true, currentBid.element, it2)
                }
                // nextBid only moves up unless the lot is a ladder, where it is reset to
                // priceRange even if that is lower.
                if (nextBid.element < priceRange || lot.element?.isLadder == true) {
                    nextBid.element = priceRange
                    currentNextBid.element = nextBid.element
                }
                binding.etAddPrice.setText(nextBid.element.showPrice())
            }
            if (it.plate?.casualness == "T") {
                binding.tvLimitPrice.text = "不限额度"
                binding.tvLimitAdd.visibility = View.GONE
            } else {
                binding.tvLimitPrice.text = it.plate?.kAmount().showPrice()
                binding.tvLimitAdd.visibility = View.VISIBLE
                // The listener is set again on each call, replacing the one before.
                binding.tvLimitAdd.setOnClickListener {
                    callBack("plateAdd")
                }
            }
        }
    }
}
