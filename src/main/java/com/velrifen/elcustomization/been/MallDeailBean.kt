/*
 * Holds one product's detail record: category IDs and names, price strings, media lists,
 * properties, an estimated-price object, and two lists of AuctionRule entries.
 */
package com.velrifen.elcustomization.been

/**
 * No field is nullable or defaulted, so every argument is required. The fields are read-only, but
 * the MutableList contents can still change, and copy() shares those same list instances.
 */
data class MallDeailBean(
    val auctionRuleList: MutableList<AuctionRule>,
    val policy: MutableList<AuctionRule>,
    val categoryId: Int,
    val categoryAid: Int,
    val categoryName: String,
    val categoryAname: String,
    val curCode: String,
    val follow: Int,
    val productContent: String,
    val productId: Int,
    val productImage: String,
    val productImagesL: MutableList<String>,
    val productImagesM: MutableList<String>,
    val productImages: MutableList<String>,
    val productName: String,
    val productNo: String,
    val productPrice: String,
    val productPriceStr: String,
    val productSku: Int,
    val browseStatus: Int,
    val productStatus: Int,
    val productVideo: String,
    val productVideos: String,
    val propertyList: MutableList<Property>,
    val itemEstPriceArr: ItemEstPriceArr
)
