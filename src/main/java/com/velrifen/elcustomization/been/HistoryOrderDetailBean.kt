/*
 * Holds the details of one past order. Each amount appears both as an Int and as a matching
 * display string. The class also carries the receiver's address fields, lists of delivery, item
 * and log entries, and a status object.
 */
package com.velrifen.elcustomization.been

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property. Copy is
 * shallow, so the three MutableList fields remain shared between an instance and its copies, and
 * changing one list is visible through both.
 */
data class HistoryOrderDetailBean(
    val commisPrice: Int,
    val commisPriceStr: String,
    val curCode: String,
    val deliveryInfo: MutableList<HistoryOrderDeliveryInfo>,
    val deliveryNo: String,
    val deliveryPrice: Int,
    val deliveryPriceStr: String,
    val deliveryReceiveTimeStr: String,
    val deliveryStatus: Int,
    val freightype: Int,
    val itemCnt: Int,
    val itemList: MutableList<HistoryOrderItemListData>,
    val orderId: Int,
    val orderImage: String,
    val orderLog: MutableList<HistoryOrderLog>,
    val orderNo: String,
    val orderPrice: Int,
    val orderPriceStr: String,
    val orderRemark: String,
    val orderStopTime: Int,
    val orderStopTimeStr: String,
    val orderTitle: String,
    val payDiscount: Int,
    val payDiscountStr: String,
    val payPrice: Int,
    val payPriceStr: String,
    val receiveAddress: String,
    val receiveCity: String,
    val receiveCountry: String,
    val receiveMobile: String,
    val receiveName: String,
    val receiveProvince: String,
    val receiveRegion: String,
    val receiveZip: String,
    val retainagePrice: Int,
    val retainagePriceStr: String,
    val sessionName: String,
    val status_data: HistoryStatusData,
    val systemTime: Int,
    val freightType: Int
)
