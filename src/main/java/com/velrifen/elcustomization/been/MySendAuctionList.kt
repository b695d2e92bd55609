package com.velrifen.elcustomization.been

/** A page of the items the user has sent in for auction. */
data class MySendAuctionList(val list: List<MySendActionData> = listOf(), val totalPageNumber: Int = 0)
