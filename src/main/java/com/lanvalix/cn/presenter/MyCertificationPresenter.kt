/*
 * Checks and submits certification details for MyCertificationActivity, and sends a picked image
 * file for OCR, both through the ApiModel singleton. Each method passes a request and a Callback
 * to the inherited requestData. Each acts only when the response code equals Constants.SUCCESS.
 * Results go back through the caller's lambda rather than through mView. The submit method checks
 * its fields in a fixed order and stops at the first empty one with a toast, so the user sees one
 * message at a time.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.OCRBean
import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import java.io.File
import java.util.HashMap

class MyCertificationPresenter : BasePresenter<MyCertificationActivity>() {

    /**
     * Sends the file and type to the OCR endpoint. The lambda runs only on a success code with
     * non-null data, so for any other response the caller is never called back.
     */
    fun myCertificationOCR(idCard: File, type: Int, function: (data: OCRBean) -> Unit) {
        requestData(ApiModel.getInstance().myCertificationOCR(idCard, type),true ,object :
            Callback<DataBean<OCRBean>>() {

            override fun onSuceess(data: DataBean<OCRBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        function(it)
                    }
                }
            }
        })
    }

    /**
     * 我的认证提交认证信息
     */
    fun myCertification(picUrl: String, userTitle: String, certType: String, name: String, idCard: String,
                        phoneNumber: String ,province: String ,city: String ,dist: String ,
                        address: String, position: String, function: () -> Unit) {

        // The toast wording depends on whether certType equals "sfz"; any other certType gets the
        // second message.
        if (picUrl.isEmpty() ){
            ToastUtil.showToast(if (certType=="sfz") "请选择身份证正面照片" else "请选择证件正面照片")
            return
        }
        // The reverse-side image is required only when certType is "sfz"; for other types an empty
        // userTitle passes this check.
        if (userTitle.isEmpty() &&certType=="sfz" ){
                ToastUtil.showToast("请选择身份证反面照片")
                return
        }
        if (name.isEmpty()){
            ToastUtil.showToast("请输入姓名")
            return
        }

        if (idCard.isEmpty()){
            ToastUtil.showToast("请输入证件号码")
            return
        }

        if (phoneNumber.isEmpty()){
            ToastUtil.showToast("请输入手机号码")
            return
        }

        // Passes when either province or address is non-empty. For example, province "" with
        // address "x" goes through, and an empty province is still put in the map below.
        if (province.isEmpty()&&address.isEmpty()){
            ToastUtil.showToast("请选择地区")
            return
        }

        if (position.isEmpty()){
            ToastUtil.showToast("请输入详细地址")
            return
        }
        // Set only after every check has passed, so a rejected form leaves isRequest unchanged.
        mView?.isRequest=true
        val map = HashMap<String, Any>()
        map["certType"] = certType
        // picUrl is always non-empty at this point because of the first check. userTitle can be
        // empty only for non-"sfz" types, and then the key is left out of the map.
        if (picUrl.isNotEmpty()) {map["picUrl"] = picUrl}
        if (userTitle.isNotEmpty()) {map["userTitle"] = userTitle}
        map["name"] = name
        map["idCard"] = idCard
        map["phoneNumber"] = phoneNumber
        map["province"] = province
        map["city"] = city
        map["dist"] = dist
        map["address"] = address
        map["position"] = position

        requestData(ApiModel.getInstance().myCertification(map), true ,object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                // Shows the server's message and runs the caller's lambda only on a success code;
                // other codes trigger neither.
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                   function()
                }
            }
        })
    }
}
