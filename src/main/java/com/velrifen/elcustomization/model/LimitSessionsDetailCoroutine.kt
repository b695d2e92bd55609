/*
 * Fetches a limited session's detail from the settlement API, suspending until done.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient

suspend fun limitSessionsDetailCoroutine(sessionsId: Int) = ApiClient.settlementApi().getLimitSessionsDetail(sessionsId)
