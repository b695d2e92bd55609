package com.velrifen.elcustomization.been

/** One lot of a time-limited session; limitStatus 1 in auction, 2 finished, 3 not started; times in ms. */
data class LimitAuctionProductData(
    val productImage: String = "",
    val lotName: String = "",
    val productName: String = "",
    val limitStatus: Int = 0,
    val limitStopTime: Long = 0,
    val systemTime: Long = 0,
    val limitStopTimeStr: String = "",
    val itemEstPriceArr: ItemEstPriceArr = ItemEstPriceArr(),
    val itemInitialPriceArr: ItemInitialPriceArr = ItemInitialPriceArr()
)
