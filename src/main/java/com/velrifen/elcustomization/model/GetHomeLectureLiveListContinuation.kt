package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//获取首页讲座直播列表
suspend fun getHomeLectureLiveList() = ApiClient.getSettlementApi().getHomeLectureLiveList()
