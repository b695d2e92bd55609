/*
 * Holds one order as an immutable-reference record: auction and session identifiers, monetary
 * amounts mostly kept as strings beside a numeric plusAmount, and the order's product items,
 * delivery numbers and deliveries as mutable lists.
 */
package com.velrifen.elcustomization.been

/**
 * Equality, hashCode and copy come from every constructor property. Only orderAllStatus and
 * orderAllStatusTxt can be reassigned, and the lists' contents can change in place. Either change
 * alters equals and hashCode results for an existing instance.
 */
data class OrderItemBeen(
        val appMoldType: Int,
        val auctionName: String,
        val sessionsName: String,
        val memberId: String,
        val auctionId: Int,
        val commisEffectiveDate: String,
        val commisRate: String,
        val curCode: String,
        val sessionsId: Int,
        val deliveryNoList: MutableList<String>,
        val itemCnt: Int,
        val itemList: MutableList<ProductItem>,
        val nowTime: Int,
        var orderAllStatus: Int,
        var orderAllStatusTxt: String,
        val orderId: Int,
        val orderNo: String,
        val orderStopTime: String,
        val payPrice: String,
        val payPriceStr: String,
        val plusAmount: Double,
        val plusAmountStr: String,
        val totalAmount: String,
        val deliveries: MutableList<Deliveries>,
        val totalAmountStr: String,
        val deliveryType: Int
)
