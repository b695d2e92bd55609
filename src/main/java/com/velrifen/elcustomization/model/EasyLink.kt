/*
 * Suspending wrapper that asks the settlement API's easyLink call for a BankUrlBean, given a
 * payment number, remittance account, pay type and app mold type.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.BankUrlBean
import com.velrifen.elcustomization.http.ApiClient

/**
 * 聚合支付的H5链接
 */
suspend fun EasyLink(payNo:String, remittanceAccount: String, payType:Int,appMoldType:String): BaseResponse<BankUrlBean> {

    // Arguments are passed by position, so their order here must match the endpoint's parameter
    // order.
    return ApiClient.settlementApi().easyLink(payNo,remittanceAccount,payType,appMoldType)
}
