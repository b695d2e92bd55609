/*
 * Suspending wrapper that reports an offline bank remittance for the order named by payNo, passing
 * bank and remitter details to the settlement API.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.http.ApiClient

/**
 * 订单线下转账汇款接口
 */
suspend fun OfflinePayOrder(appMoldType:Int,payNo: String,bankName:String,bankLabel:String, remittanceAccount : String, remittanceAccountName : String): BaseResponse<Any> {

    // Unlike in EasyLink, appMoldType is an Int here and is passed on as an Int.
    return ApiClient.settlementApi().offlinePayOrder(appMoldType,payNo,bankName,bankLabel,remittanceAccount,remittanceAccountName)
}
