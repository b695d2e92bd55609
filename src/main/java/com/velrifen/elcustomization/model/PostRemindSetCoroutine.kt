/*
 * Sends a reminder setting to the settlement API, passing the six integer arguments through
 * unchanged and in order.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient

suspend fun postRemindSetCoroutine(
    type: Int,
    remindObjId: Int,
    remindObjType: Int,
    appMoldType: Int,
    remindTime: Int,
    actualStart: Int
) = ApiClient.settlementApi().postRemindSet(type,remindObjId,remindObjType,appMoldType,remindTime,actualStart)
