package com.velrifen.elcustomization.been

/** A news row: title, column name, publish time and picture ("" for none). */
data class NewsArticle(
    val articleTitle: String = "",
    val articleCategoryName: String = "",
    val articlePutTimeStr: String = "",
    val articleImage: String = ""
)
