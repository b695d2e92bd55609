/*
 * Submits an address certification for MyCertifiedAddressActivity. It runs the same region and
 * detail checks as the address part of the full certification form, then sends the five address
 * fields as a map through ApiModel. The caller's lambda runs only after a success response.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.login.MyCertifiedAddressActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import java.util.HashMap

class MyCertifiedAddressPresenter : BasePresenter<MyCertifiedAddressActivity>() {

    /**
     * 提交地址认证
     */
    fun myCertificationAddress(province: String, city: String, dist: String, address: String, position: String, function: () -> Unit) {

        // Region counts as chosen if either province or address is non-empty, so one of them may
        // reach the server empty.
        if (province.isEmpty()&&address.isEmpty()){
            ToastUtil.showToast("请选择地区")
            return
        }

        if (position.isEmpty()){
            ToastUtil.showToast("请输入详细地址")
            return
        }
        // Reached only after both checks pass; an early return leaves isRequest as it was.
        mView?.isRequest=true
        val map = HashMap<String, Any>()
        map["province"] = province
        map["city"] = city
        map["dist"] = dist
        map["address"] = address
        map["position"] = position
        requestData(ApiModel.getInstance().myCertificationAddress(map), true ,object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                // The server's message is shown and the lambda is run together, only when the code
                // equals Constants.SUCCESS.
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    function()
                }
            }
        })
    }
}
