package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取启动页广告
suspend fun getStartUp() = ApiClient.getSettlementApi().getStartUp()
