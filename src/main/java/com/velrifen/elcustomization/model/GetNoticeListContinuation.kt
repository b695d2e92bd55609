package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取公告
suspend fun getNoticeList() = ApiClient.getSettlementApi().getNoticeList()
