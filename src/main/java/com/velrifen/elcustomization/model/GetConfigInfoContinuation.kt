package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//基本配置
suspend fun getConfigInfo() = ApiClient.getSettlementApi().getConfigInfo()
