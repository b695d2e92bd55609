/*
 * Holds one order's details as a record of read-only properties, with many amounts, rates and
 * times kept beside a matching ...Str string field, and with nested item, log, receive, delivery
 * and refund records.
 */
package com.velrifen.elcustomization.been

/**
 * Being a data class, its equals, hashCode and copy cover every constructor property, nested lists
 * included; only deliveryRemark and simpleDelivery accept null, so every other field must be
 * supplied when constructing it.
 */
data class OrderInfoBeen(
    val appMoldType: Int,
    val commisDisplay: List<CommisDisplay>,
    val commisEffectiveDate: String,
    val commisPrice: String,
    val commisPriceStr: String,
    val orderTitle: String,
    val commisRate: String,
    val commisRateStr: String,
    val commisState: String,
    val payMasterId: String,
    val auctionId: String,
    val sessionsId: String,
    val curCode: String,
    val deliveryRemark: String?,
    val deliveryType: Int,
    val depositAmount: String,
    val depositRefund: String,
    val freightType: Int,
    val itemCnt: Int,
    val itemList: List<ProductItem>,
    val logInfo: List<LogInfo>,
    val memberId: String,
    val memberType: Int,
    val nowTime: Long,
    val objectName: String,
    val orderAllStatus: Int,
    val orderAllStatusStr: String,
    val orderId: Int,
    val orderNo: String,
    val orderPrice: String,
    val orderPriceStr: String,
    val payDiscount: String,
    val payDiscountStr: String,
    val payPrice: String,
    val payPriceStr: String,
    val payTime: Int,
    val payTimeStr: String,
    val plusAmount: Double,
    val plusAmountStr: String,
    val receive: Receive,
    val simpleDelivery: SimpleDelivery?,
    val totalAmount: Double,
    val totalAmountStr: String,
    val orderStopTime: String,
    val orderStopTimeStr: String,
    val isRfund: Int,  //	是否退款
    val saasMemberRefundVO: saasMemberRefundVOBeen
){

}
