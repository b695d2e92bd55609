/*
 * Observes the result of submitting an entrust for an EntrustBidDialog. On success it shows a
 * toast, notifies the dialog's dismiss listener, posts on the "entrustSuccess" bus key and closes
 * the dialog. On failure it branches on the error code and message to handle session expiry, an
 * unpaid order, a passed deadline, or any other error as a plain toast.
 */
package com.velrifen.elcustomization.ui.home.synchronize.dialog

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.ui.mine.order.MyOrderListActivity
import com.velrifen.elcustomization.widget.TipDialogFragment
import com.velrifen.baselibrary.http.common.Resource
import unnamed.LiveDataBus

/**
 * @description 处理 `EntrustBidDialog` 中提交委托的状态观察和交互逻辑。
 */
class SubmitStateObserver<T>(
    private val dialog: EntrustBidDialog,
    lifecycleOwner: EntrustBidDialog
) : Observer<T> {
    override fun onChanged(t: T) {
        // As with the price observer, T must be a Resource or this cast throws.
        when (val state = t as Resource<*>) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                state.data()
                ToastUtils.showShort(R.string.entrust_success)
                // The dismiss listener is called explicitly with the inner Dialog before
                // dismiss(); if no listener is set, nothing is called.
                EntrustBidDialog.dismissListener(dialog)?.onDismiss(dialog.dialog)
                LiveDataBus.with("entrustSuccess").postValue("entrustSuccess")
                dialog.dismiss()
            }
            is Resource.Failure -> {
                // Code 270 triggers session handling and then still goes through the chain below,
                // which ends in a toast.
                if (state.errorInfo()?.code() == 270) {
                    EntrustBidDialog.handleSessionExpired(dialog)
                }
                // For an unpaid order, this branch shows both the tip dialog and a toast of the
                // same message.
                if(state.errorInfo()?.code() == 201 && state.errorInfo()?.message()?.contains("订单尚未付款") == true){
                    val dialog1 = TipDialogFragment.newInstance(state.errorInfo()?.message() ?: "", dialog.getString(R.string.to_pay), dialog.getString(
                        R.string.str_cancel
                    ))
                    dialog1.setOnConfirm {
                        dialog.activity?.let { MyOrderListActivity.start(it, 0 ) }
                        dialog.dismiss()
                    }
                    dialog1.show(dialog.childFragmentManager, "")
                    ToastUtils.showShort(state.errorInfo()?.message())
                }else if( state.errorInfo()?.code() == 201 && state.errorInfo()?.message()?.contains("已过截止时间") == true){
                    EntrustBidDialog.onDeadlinePassed(this.dialog)
                }else{
                    ToastUtils.showShort(state.errorInfo()?.message())
                }
            }
        }
    }
}
