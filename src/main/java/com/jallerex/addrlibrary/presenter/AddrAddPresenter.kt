/*
 * Validates the add or edit address form and submits it. addrAdd checks the fields in order and
 * stops with a toast at the first gap. It then builds a request map that leaves out blank optional
 * codes, marks the view as requesting, and sends the map through ApiAddrModel, which picks add or
 * edit by infoId. On a success code it shows the server message, signals the list screen through
 * AddrActivity.isUpdate() and closes the view.
 */
package com.jallerex.addrlibrary.presenter

import com.jallerex.addrlibrary.api.ApiAddrModel
import com.jallerex.addrlibrary.ui.AddrActivity
import com.jallerex.addrlibrary.ui.AddrAddActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class AddrAddPresenter : BasePresenter<AddrAddActivity>() {

    fun addrAdd(infoId: String, consignee: String, phone: String, provinceCode: String, cityCode: String, districtCode: String, abroadCode: String, detailAddr: String, isDefault: Int) {
        if (consignee.isEmpty()) {
            ToastUtil.showToast("请填写收货人姓名")
            return
        }
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号")
            return
        }
        // A region counts as chosen if either a province code or an abroad code is given. For
        // example, an empty provinceCode with abroadCode set passes this check.
        if (provinceCode.isEmpty() && abroadCode.isEmpty()) {
            ToastUtil.showToast("请选择地区")
            return
        }
        if (detailAddr.isEmpty()) {
            ToastUtil.showToast("请填写详细地址")
            return
        }
        mView?.isRequest = true
        val map = HashMap<String, Any>()
        if (infoId.isNotEmpty())
            map["infoId"] = infoId
        map["consignee"] = consignee
        map["phone"] = phone
        if (provinceCode.isNotEmpty())
            map["provinceCode"] = provinceCode
        if (cityCode.isNotEmpty())
            map["cityCode"] = cityCode
        if (districtCode.isNotEmpty())
            map["districtCode"] = districtCode
        if (abroadCode.isNotEmpty())
            map["abroadCode"] = abroadCode
        map["detailAddr"] = detailAddr
        map["isDefault"] = isDefault
        requestData(
            ApiAddrModel.getInstance().addrAdd(infoId, map), true,
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        ToastUtil.showToast(data.msg)
                        AddrActivity.isUpdate().postValue(true)
                        mView?.finish()
                    }
                }
            })
    }

}
