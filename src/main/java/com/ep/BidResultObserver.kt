/*
 * Handles the result of a bid submitted from a ProxyBidDialog, which it holds as owner and changes
 * directly. A success shows a toast, posts "refreshBottom" on the LiveDataBus "refresh" channel
 * and closes the dialog. A Failure with code 201 is routed by its message text. One phrase makes
 * it parse the error data as an ErrorPriceBean and prefill the dialog's input, and another opens a
 * wallet top-up prompt. Every other failure ends in a toast of the display message.
 */
package com.ep

import android.widget.EditText
import androidx.lifecycle.Observer
import app.base.network.http.state.Resource
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ErrorPriceBean
import com.velrifen.elcustomization.widget.TipDialogFragment
import unnamed.LiveDataBus
import kotlin.math.floor

class BidResultObserver<T>(private val owner: ProxyBidDialog) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast expects each emitted value to be a Resource; any other type throws
        // ClassCastException.
        val result = value as Resource<*>
        // A Resource that is neither Success nor Failure matches no branch and is ignored.
        when (result) {
            is Resource.Success<*> -> {
                result.data
                ToastUtils.showShort(R.string.set_success)
                LiveDataBus.with("refresh").postValue("refreshBottom")
                owner.dismiss()
            }
            is Resource.Failure<*> -> {
                if (result.error?.code == 201) {
                    if (result.error?.message.toString()
                            .contains("跳转到竞价阶梯") && result.error?.data.toString() != ""
                    ) {
                        // The error data carries the bid price to put into the input field
                        val errorPriceBean = GsonUtils.fromJson(
                            result.error?.data.toString(),
                            ErrorPriceBean::class.java
                        )
                        if (errorPriceBean != null) {
                            // The price is floored to a whole number, so an entrustPrice of
                            // 1234.56 becomes "1234", and a selection of 4 puts the cursor after
                            // the last digit.
                            if (owner.view?.findViewById<EditText>(R.id.et_input) != null) {
                                try {
                                    owner.view?.findViewById<EditText>(R.id.et_input)
                                        ?.setText(floor(errorPriceBean.entrustPrice.toDouble()).toInt().toString());
                                    owner.view?.findViewById<EditText>(R.id.et_input)
                                        ?.setSelection(floor(errorPriceBean.entrustPrice.toDouble()).toInt().toString().length)
                                } catch (e: Exception) {
                                }
                            }

                        }

                    } else if (result.error?.message.toString().contains("请充值")) {
                        val dialog = TipDialogFragment.create(
                            owner.getString(R.string.bid_after_pay),
                            owner.getString(R.string.to_pay),
                            owner.getString(R.string.str_cancel)
                        )
                        dialog.setOnDismissAction {
                            // Navigation happens only when the dismiss action receives true; false
                            // just lets the prompt close.
                            if (it) {
                                ARouter.getInstance().build(RoutePath.MINE_WALLET_PAGE)
                                    .withInt("wallet_type", 1)
                                    .navigation()
                            }
                        }
                        dialog.show(owner.childFragmentManager, "")
                    } else {
                        ToastUtils.showShort(result.error?.displayMessage)
                    }
                } else {
                    // Any failure code other than 201 only shows displayMessage.
                    ToastUtils.showShort(result.error?.displayMessage)
                }

            }
        }
    }
}
