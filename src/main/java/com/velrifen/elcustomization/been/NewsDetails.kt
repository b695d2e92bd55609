package com.velrifen.elcustomization.been

/** An article: id, column, title, publish time and its HTML content. */
data class NewsDetails(
    val articleId: Int = 0,
    val articleCategoryName: String = "",
    val articleTitle: String = "",
    val articlePutTimeStr: String = "",
    val articleContent: String = ""
)
