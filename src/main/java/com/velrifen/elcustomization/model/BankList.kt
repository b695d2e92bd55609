/*
 * Suspending wrapper that fetches the whole list of BankListBean entries from the settlement API.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SupportCardBean.DataBean.BankListBean
import com.velrifen.elcustomization.http.ApiClient

/**
 * 线下支付流水list
 */
suspend fun BankList(): BaseResponse<MutableList<BankListBean>> {

    // It takes no arguments, and the list comes back inside BaseResponse as returned.
    return ApiClient.settlementApi().getBankList()
}
