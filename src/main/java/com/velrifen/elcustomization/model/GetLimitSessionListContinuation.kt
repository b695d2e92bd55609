package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取首页会场
suspend fun getLimitSessionList() = ApiClient.getSettlementApi().getLimitSessionList()
