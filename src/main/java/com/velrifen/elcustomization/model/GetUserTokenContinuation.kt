package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取用户token
suspend fun getUserToken() = ApiClient.getSettlementApi().getUserToken()
