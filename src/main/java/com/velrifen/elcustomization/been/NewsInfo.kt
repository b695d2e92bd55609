package com.velrifen.elcustomization.been

/** A page of news: its articles and how many pages there are. */
data class NewsInfo(val articleList: List<NewsArticle> = listOf(), val totalPageNumber: Int = 0)
