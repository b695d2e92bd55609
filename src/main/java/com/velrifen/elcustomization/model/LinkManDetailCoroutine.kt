/*
 * Suspends while the settlement API loads a contact's detail by id, returning the wrapped
 * BaseResponse unchanged.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.LinkManDetail
import com.velrifen.elcustomization.http.ApiClient

suspend fun linkManDetailCoroutine(linkmanId: Int): BaseResponse<LinkManDetail>{
    return ApiClient.settlementApi().getLinkManDetail(linkmanId)
}
