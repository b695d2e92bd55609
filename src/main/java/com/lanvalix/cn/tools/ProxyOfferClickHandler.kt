/*
 * Fills the proxy-offer dialog after an option is chosen. It writes its results into mutable
 * holders shared with the code that built the handler. An index of -1 closes the dialog. An index
 * of 1 also refreshes the bid limit. Any other value, null included, just recomputes the current
 * and next bids and shows the next bid in the input field.
 */
package com.lanvalix.cn.tools

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.DialogProxyOfferBinding
import com.jallerex.yunlibrary.tools.showPrice
import kotlin.jvm.internal.Ref

internal class ProxyOfferClickHandler(
    private val dialog: AlertDialog,
    private val refundMon: Ref.DoubleRef,
    private val lot: LotBean,
    private val binding: DialogProxyOfferBinding,
    private val bidValue: Ref.DoubleRef,
    private val currentBid: Ref.DoubleRef,
    private val nextBid: Ref.DoubleRef,
    private val currentNextBid: Ref.DoubleRef,
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        // For index 1, a casualness of "T" shows "不限额度" in place of the amount.
        when (index) {
            -1 -> {
                dialog.dismiss()
                return
            }
            1 -> {
                refundMon.element = lot.plate?.kAmount() ?: 0.0
                binding.tvPrices.text =
                    "可竞拍额度为：" + if (lot.plate?.casualness == "T") "不限额度" else "￥${refundMon.element}"
            }
        }
        bidValue.element = lot.bidValue ?: 0.0
        var startPrice = lot.startPrice ?: 0.0
        val bondPrice = lot.blEntrust?.bondPrice ?: 0.0
        // The starting price is chosen in priority order: bond price, then existing bid, then
        // start price, then expected minimum. For example, bond 0, bid 0 and start 100 gives 100.
        startPrice = if (bondPrice > 0) {
            bondPrice
        } else if (bidValue.element > 0) {
            bidValue.element
        } else if (startPrice > 0) {
            startPrice
        } else {
            lot.expectMinPrice ?: 0.0
        }
        currentBid.element = startPrice
        lot.blBidLadderList?.let {
            // With no prior bid, the next bid equals the current price. Otherwise it is the bond
            // price or the ladder step from addCutOffer2. When the ladder list is null, neither
            // the next bid nor the field is updated.
            if (bidValue.element <= 0) {
                nextBid.element = currentBid.element
            } else {
                if (currentBid.element > 0) {
                    Log.v("ABC", "======当前价改变======")
                    nextBid.element = if (bondPrice > 0) {
                        bondPrice
                    } else {
                        AppToolUtils.addCutOffer2(true, currentBid.element, it)
                    }
                }
            }
            currentNextBid.element = nextBid.element
            binding.etAddPrice.setText(nextBid.element.showPrice())
        }
    }

}
