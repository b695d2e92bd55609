package com.velrifen.elcustomization.been

/** A page of a live session's lot schedule. */
data class BidProductBeen(val productListVos: List<ProductVosInfo> = emptyList())
