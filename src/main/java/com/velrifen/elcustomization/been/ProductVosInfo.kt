package com.velrifen.elcustomization.been

/** One lot of a live session's schedule; moldStatus 1 in auction, 2 finished. */
data class ProductVosInfo(
    val productImage: String = "",
    val lotNo: String = "",
    val lot: Int = 0,
    val productName: String = "",
    val itemEstPriceArr: ItemEstPriceArr = ItemEstPriceArr(),
    val itemInitialPriceArr: ItemInitialPriceArr = ItemInitialPriceArr(),
    val bidPriceStr: BidPriceStr = BidPriceStr(),
    val moldStatus: Int = 0
)
