/*
 * Observes price-calculation results for an EntrustBidDialog and, depending on the dialog's bid
 * type, either fills the price input with a computed price or, for type 3, checks the typed price
 * against the server's current price before placing a bid. Only the Success state changes the UI;
 * Loading does nothing and Failure only reads the error. In type 3 with mode 1 it starts an
 * entrust request itself and observes that request's LiveData with the dialog as lifecycle owner.
 * In mode 2 it goes through EntrustBidDialog.submitBid, sometimes behind a confirmation tip
 * dialog. Every read and write goes through the dialog's views by id, so those views must exist
 * when a result arrives.
 */
package com.velrifen.elcustomization.ui.home.synchronize.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.CalculatePriceBean
import com.velrifen.elcustomization.ui.mine.order.MyOrderListActivity
import com.velrifen.elcustomization.widget.TipDialogFragment
import com.velrifen.baselibrary.http.common.Resource
import unnamed.LiveDataBus

/**
 * @description 处理 `EntrustBidDialog` 中获取价格的状态观察和主要交互逻辑。
 */
class GetPriceStateObserver<T>(
    private val dialog: EntrustBidDialog
) : Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast requires T to be a Resource; any other value throws
        // ClassCastException.
        when (val state = t as Resource<*>) {
            is Resource.Loading -> {
            }
            is Resource.Success ->
                with(state.data() as CalculatePriceBean) {
                    // Type 1 replaces the input with prePrice and moves the cursor to its end; for
                    // example, prePrice 150 gives the text "150" and selection 3.
                    if (EntrustBidDialog.bidType(dialog) == 1) {
                        dialog.findViewById<EditText>(R.id.et_input).setText(prePrice.toString())
                        // Any exception from setSelection is swallowed, so a failed cursor move
                        // never undoes or blocks the price update.
                        try {
                            dialog.findViewById<EditText>(R.id.et_input)
                                .setSelection(prePrice.toString().length)
                        } catch (e: Exception) {
                        }
                    } else if (EntrustBidDialog.bidType(dialog) == 2) {
                        // Type 2 does the same with nextPrice.
                        dialog.findViewById<EditText>(R.id.et_input).setText(nextPrice.toString())
                        try {
                            dialog.findViewById<EditText>(R.id.et_input)
                                .setSelection(nextPrice.toString().length)
                        } catch (e: Exception) {
                        }
                    } else if (EntrustBidDialog.bidType(dialog) == 3) {
                        // Type 3 submits only when the typed text equals currentPrice's string
                        // exactly; for example, "0150" does not match 150 and falls through to the
                        // refill branch.
                        if (currentPrice.toString() ==
                            dialog.findViewById<EditText>(R.id.et_input).text.toString()
                        ) {
                            if (dialog.bidMode() == 1) {
                                // The view model is asserted non-null with !!. The matched text is
                                // parsed with toInt and sent together with the dialog's product,
                                // seller, buyer and quantity.
                                EntrustBidDialog.bidVm(dialog)!!.entrust(
                                    dialog.productId(), dialog.sellerId(), dialog.buyerId(),
                                    dialog.findViewById<EditText>(R.id.et_input).text.toString().toInt(),
                                    dialog.quantity()
                                ).liveData().observe(dialog, {
                                    when (it) {
                                        is Resource.Loading -> {
                                        }
                                        is Resource.Success -> {
                                            it.data()
                                            ToastUtils.showShort(dialog.getString(R.string.entrust_success))
                                            // Posts on the "entrustSuccess" key so that anything
                                            // observing that key can react, then closes the
                                            // dialog.
                                            LiveDataBus.with("entrustSuccess").postValue("entrustSuccess")
                                            dialog.dismiss()

                                        }
                                        is Resource.Failure -> {
                                            // Code 270 runs the dialog's session-expired handling.
                                            // The check below still runs afterwards, so a toast
                                            // with the error message also follows.
                                            if (it.errorInfo()?.code() == 270) {
                                                EntrustBidDialog.handleSessionExpired(dialog)
                                            }
                                            // Code 201 with a message containing the unpaid-order
                                            // text opens a tip dialog with a pay option instead of
                                            // a toast; every other failure only shows its message.
                                            if(it.errorInfo()?.code() == 201 && it.errorInfo()?.message()?.contains("订单尚未付款") == true){
                                                val dialog1 = TipDialogFragment.newInstance(it.errorInfo()?.message() ?: "", dialog.getString(R.string.to_pay), dialog.getString(
                                                    R.string.str_cancel
                                                ))
                                                dialog1.setOnConfirm {
                                                    // Confirming opens MyOrderListActivity with 0 only
                                                    // while the dialog has an activity, and it dismisses
                                                    // the bid dialog either way.
                                                    dialog.activity?.let { it1 ->
                                                        MyOrderListActivity.start(
                                                            it1,
                                                            0
                                                        )
                                                    }
                                                    dialog.dismiss()
                                                }
                                                dialog1.show(dialog.childFragmentManager , "")
                                            }else{
                                                ToastUtils.showShort(it.errorInfo()?.message())
                                            }
                                        }
                                    }
                                })
                            } else if (dialog.bidMode() == 2) {
                                // Mode 2 compares the integer price with limitPrice. A price below
                                // the limit needs user confirmation before it is submitted.
                                if (dialog.findViewById<EditText>(R.id.et_input).text.toString()
                                        .toInt() < EntrustBidDialog.limitPrice(dialog).toInt()
                                ) {
                                    // The tip dialog is stored on EntrustBidDialog first, because
                                    // the next two calls fetch it back through tipDialog to attach
                                    // the confirm action and to show it.
                                    EntrustBidDialog.setTipDialog(
                                        dialog, TipDialogFragment.newInstance(
                                            dialog.getString(R.string.if_reverise),
                                            dialog.getString(R.string.str_apply_update),
                                            dialog.getString(R.string.str_cancel)
                                        )
                                    )
                                    EntrustBidDialog.tipDialog(dialog).setOnConfirm {
                                        EntrustBidDialog.submitBid(dialog)
                                    }
                                    EntrustBidDialog.tipDialog(dialog).show(dialog.childFragmentManager, "")
                                } else {
                                    // A price at or above the limit is submitted without asking.
                                    EntrustBidDialog.submitBid(dialog)
                                }
                            }
                        } else {
                            // On a mismatch the input is reset to the current price, so an
                            // unchanged retry will match and submit.
                            dialog.findViewById<EditText>(R.id.et_input).setText(currentPrice.toString())
                            try {
                                dialog.findViewById<EditText>(R.id.et_input)
                                    .setSelection(currentPrice.toString().length)
                            } catch (e: Exception) {

                            }
                            // The prompt depends on the refreshed price. For example, with
                            // currentPrice 80 and minPrice 100 it shows entrust_must_bigger; with
                            // 120 it shows jump_to_ladeer.
                            if (dialog.findViewById<EditText>(R.id.et_input).text.toString().toInt() < dialog.minPrice()) {
                                dialog.findViewById<TextView>(R.id.tv_prompt)
                                    .setText(dialog.getString(R.string.entrust_must_bigger))
                            } else {
                                dialog.findViewById<TextView>(R.id.tv_prompt)
                                    .setText(dialog.getString(R.string.jump_to_ladeer))
                            }
                        }
                    }
                }
            is Resource.Failure -> {
                // A failed price calculation only reads the error info and shows nothing.
                state.errorInfo()
            }
        }
    }
}
