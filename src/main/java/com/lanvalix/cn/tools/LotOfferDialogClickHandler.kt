/*
 * Refreshes a lot-offer dialog on a status code: -1 dismisses it, and any other value, null
 * included, recomputes the shown current price and the suggested next bid from the lot. The Ref
 * cells are shared with the caller, so bidValue, currentBid, nextBid and currentNextBid carry
 * state across calls and out to it.
 */
package com.lanvalix.cn.tools

import com.lanvalix.cn.bean.LotBean
import com.jallerex.yunlibrary.tools.showPrice
import kotlin.jvm.internal.Ref

internal class LotOfferDialogClickHandler(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val bidValue: Ref.DoubleRef,
    private val lot: LotBean,
    private val binding: com.lanvalix.cn.databinding.DialogLotOfferBinding,
    private val currentBid: Ref.DoubleRef,
    private val nextBid: Ref.DoubleRef,
    private val currentNextBid: Ref.DoubleRef
) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        when (it) {
            // -1 closes the dialog, anything else refreshes the prices
            -1 -> dialog.dismiss()
            else -> {
                bidValue.element = lot.bidValue ?: 0.0
                binding.tvCurrentHint.text = if (bidValue.element <= 0) "起拍价 RMB" else "当前价 RMB"
                val startPrice = lot.startPrice ?: 0.0
                var priceRange = lot.expectMinPrice ?: 0.0
                // With no bid yet, the start price stands in as the current bid, matching the
                // starting-price hint set just above.
                currentBid.element = if (bidValue.element <= 0) startPrice else bidValue.element
                // a current bid of -1 means the estimate is on request
                binding.tvCurrentPrice.text =
                    if (currentBid.element == -1.0) "估价待询"
                    else (if (currentBid.element <= 0) priceRange else currentBid.element).showPrice()
                // The next bid and the input field are only updated when the lot has a bid ladder
                // list.
                lot.blBidLadderList?.also {
                    if (currentBid.element == -1.0) {
                        priceRange = 0.0
                        lot.isLadder = true
                    } else if (bidValue.element <= 0) {
                        lot.isLadder = true
                        if (currentBid.element > 0) {
                            priceRange = currentBid.element
                        }
                    } else {
                        priceRange = AppToolUtils.addCutOffer(true, currentBid.element, it)
                    }
                    // The next bid only rises unless the lot is a ladder: with nextBid 800 and
                    // priceRange 500 it stays 800.
                    if (nextBid.element < priceRange || lot.isLadder == true) {
                        nextBid.element = priceRange
                        currentNextBid.element = nextBid.element
                    }
                    binding.etAddPrice.setText(nextBid.element.showPrice())
                }
            }
        }
    }
}
