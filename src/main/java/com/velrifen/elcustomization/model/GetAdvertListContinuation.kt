package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取广告列表
suspend fun getAdvertList(postId: String) = ApiClient.getSettlementApi().getAdvertList(postId)
