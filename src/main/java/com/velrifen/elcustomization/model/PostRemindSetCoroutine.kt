package com.velrifen.elcustomization.model

import app.lib.net.api.ApiClient

/**
 * All six values are passed to postRemindSet in the same order they are declared here.
 */
suspend fun postRemindSetCoroutine(
    type: Int,
    remindObjId: Int,
    remindObjType: Int,
    appMoldType: Int,
    remindTime: Int,
    actualStart: Int
) = ApiClient.api().postRemindSet(type,remindObjId,remindObjType,appMoldType,remindTime,actualStart)
