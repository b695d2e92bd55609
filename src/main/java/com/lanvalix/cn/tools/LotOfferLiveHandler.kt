/*
 * Fills the live-auction offer dialog from a lot, or dismisses it when the lot is null. The lot is
 * stored in the shared cell, then the photo, title, bidder, price in units of ten thousand, the
 * user's own price, suggested next bid and plate limit are written into the binding. Bid values
 * live in Ref cells shared with the caller, so nextBid and currentNextBid persist between calls
 * and cap how the next bid moves. When a bid exists, the next step comes from
 * AppToolUtils.addCutOffer2 over the bid ladder.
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

internal class LotOfferLiveHandler(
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
            Log.v("ABC", "live  data.bidValue====${it.bidValue}")
            bidValue.element = it.bidValue ?: 0.0
            val startPrice = it.startPrice ?: 0.0
            var priceRange = it.expectMinPrice ?: 0.0
            // No bid yet (zero or less) makes the start price the current bid, and the same test
            // picks the 当前价 or 起拍价 label below.
            currentBid.element = if (bidValue.element <= 0) startPrice else bidValue.element
            binding.tvUnit.text = if (bidValue.element > 0) "当前价" else "起拍价"
            if (bidValue.element > 0) {
                binding.ivFace.visibility = View.VISIBLE
                binding.tvNickname.visibility = View.VISIBLE
                GlideUtils.setValue(activity, it.avatar, binding.ivFace)
                binding.tvNickname.text = it.showName
            } else {
                binding.ivFace.visibility = View.INVISIBLE
                binding.tvNickname.visibility = View.INVISIBLE
            }
            // prices are shown in units of ten thousand
            binding.tvPrice.text =
                if (currentBid.element == -1.0) "估价待询"
                else "${showNumber(CalcUtils.retain((if (currentBid.element <= 0) priceRange else currentBid.element) / 10000))} 万"
            val userNowPrice = it.userNowPrice ?: 0.0
            // The user's own price only shows when above zero; otherwise the unit hides and the
            // no-price label appears.
            if (userNowPrice > 0) {
                binding.tvMyUnit.visibility = View.VISIBLE
                binding.tvMyPrice.text =
                    "${showNumber(CalcUtils.retain(userNowPrice / 10000))} 万"
            } else {
                binding.tvMyUnit.visibility = View.GONE
                binding.tvMyPrice.text = "暂无"
            }
            it.blBidLadderList?.also {
                Log.v("ABC", "========下口价=======")
                if (currentBid.element == -1.0) {
                    priceRange = 0.0
                    lot.element?.isLadder = true
                } else if (bidValue.element <= 0) {
                    lot.element?.isLadder = true
                    if (currentBid.element > 0) {
                        priceRange = currentBid.element
                    }
                } else {
                    Log.v("ABC", "=======LIVE 下口价 ELSE====currentBid====${currentBid.element}")
                    priceRange = AppToolUtils.addCutOffer2(true, currentBid.element, it)
                }
                // Because ladder lots always take priceRange, the next bid can drop, for instance
                // to 0 when the estimate is on request.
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
                binding.tvLimitAdd.setOnClickListener {
                    callBack("plateAdd")
                }
            }
        }
    }
}
