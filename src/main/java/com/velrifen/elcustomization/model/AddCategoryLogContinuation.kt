package com.velrifen.elcustomization.model

import base.network.http.api.ApiClient

//上报分类点击日志
suspend fun addCategoryLog(categoryId: String,categoryName: String) = ApiClient.getSettlementApi().addCategoryLog(categoryId,categoryName)
