/*
 * Suspending wrapper that fetches a HistoricalListBean from the settlement API, taking no
 * parameters.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.HistoricalListBean
import com.velrifen.elcustomization.http.ApiClient

/**
 * 历史完结，竞价场次，场次历史拍品
 */
suspend fun HistoricalList(): BaseResponse<HistoricalListBean> {

    // The response is returned as is, with no filtering or paging here.
    return ApiClient.settlementApi().historicalList()
}
