/*
 * Suspending wrapper that sends a single-item offline payment, with payType, payLabel and
 * sessionsId alongside bank and remitter details, to the settlement API's offlinePayLimit call.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.http.ApiClient

/**
 * 单品支付金额限制，线下支付
 */
suspend fun OfflinePayLimit(objectId: Int, payType: Int,activityPrice: String, addDeposit: Int, payLabel : String,sessionsId: Int, bankName: String, bankLabel: String, remittanceAccount: String, remittanceAccountName: String): BaseResponse<Any> {

    // All ten arguments are passed by position, and nothing checks amounts or strings before the
    // call.
    return ApiClient.settlementApi().offlinePayLimit(objectId,payType,activityPrice,addDeposit,payLabel,sessionsId, bankName,bankLabel,remittanceAccount,remittanceAccountName)
}
