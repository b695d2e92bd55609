package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取热门列表
suspend fun getHotList() = ApiClient.getSettlementApi().getHotList()
