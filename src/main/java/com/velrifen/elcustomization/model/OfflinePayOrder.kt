package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import app.framework.base.http.ApiClient

/**
 * 订单线下转账汇款接口
 */
suspend fun OfflinePayOrder(appMoldType:Int,payNo: String,bankName:String,bankLabel:String, remittanceAccount : String, remittanceAccountName : String): BaseResponse<Any> {

    // Unlike EasyLink, appMoldType is an Int here, so the two calls cannot share one value type.
    return ApiClient.APPLICATION_SERVICES.offlinePayOrder(appMoldType,payNo,bankName,bankLabel,remittanceAccount,remittanceAccountName)
}
