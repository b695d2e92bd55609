/*
 * Suspending wrapper that looks up one BankListBean by account through the settlement API.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SupportCardBean.DataBean.BankListBean
import com.velrifen.elcustomization.http.ApiClient

/**
 * 查询银行流水
 */
suspend fun BankAccount(account: String): BaseResponse<BankListBean> {

    // There is no try block here, so a failed call's exception reaches the caller.
    return ApiClient.settlementApi().bankAccount(account)
}
