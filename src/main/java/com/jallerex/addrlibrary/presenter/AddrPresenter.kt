/*
 * Drives the address list screen. addrLb fetches the list and passes non-null data to the view on
 * a success code, addrDefault flips one address's default flag, and addrDel deletes one address.
 * After a successful default change it only posts to AddrActivity.isUpdate() and does not touch
 * the view, so the refresh is left to whatever observes that signal. A successful delete reports
 * the removed position back to the view.
 */
package com.jallerex.addrlibrary.presenter

import com.jallerex.addrlibrary.api.ApiAddrModel
import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.addrlibrary.ui.AddrActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class AddrPresenter : BasePresenter<AddrActivity>() {

    fun addrLb() {
        requestData(
            ApiAddrModel.getInstance().addrLb(), true, true,
            object : Callback<ListBean<AddrBean>>() {
                override fun onSuceess(data: ListBean<AddrBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }
                }
            })
    }

    fun addrDefault(infoId: String, isDefault: String) {
        val map = HashMap<String, Any>()
        map["infoId"] = infoId
        // Toggle the current default flag
        map["isDefault"] = if (isDefault == "0") "1" else "0"
        mView?.isRequest = true
        requestData(
            ApiAddrModel.getInstance().addrDefault(map), true,
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        AddrActivity.isUpdate().postValue(true)
                    }
                }
            })
    }

    /**
     * pos is not sent to the server; it is only passed back to getDelSuccess on success.
     */
    fun addrDel(pos: Int, infoId: String) {
        requestData(
            ApiAddrModel.getInstance().addrDel(infoId), true,
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        ToastUtil.showToast(data.msg)
                        mView?.getDelSuccess(pos)
                    }
                }
            })
    }

}
