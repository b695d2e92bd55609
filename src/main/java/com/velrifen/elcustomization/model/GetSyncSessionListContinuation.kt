package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取首页同步会场
suspend fun getSyncSessionList() = ApiClient.getSettlementApi().getSyncSessionList()
