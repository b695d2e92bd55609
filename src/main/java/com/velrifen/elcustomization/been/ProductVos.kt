/*
 * Immutable record whose nineteen fields are non-null: prices and codes are Strings, statuses and
 * flags are Ints, and four fields use other types.
 */
package com.velrifen.elcustomization.been

/**
 * As a data class, equals and hashCode use all nineteen fields.
 */
data class ProductVos(
    val appMoldType: Int,
    val sessionsId: String,
    val auctionId: String,
    val bidPrice: String,
    val curCode: String,
    val dealStatus: Int,
    val initialPrice: String,
    val itemEstPriceArr: ItemEstPriceArr,
    val itemInitialPriceArr: ItemInitialPriceArr,
    val bidPriceStr: BidPriceStr,
    val lotNo: String,
    val moldStatus: String,
    val objectId: Int,
    val productImage: String,
    val productName: String,
    val productNo: String,
    val limitStatus: Int,
    val isPast: Int,
    val productPriceStr: ProductPriceStr
)
