/*
 * Models one auction socket message as mutable nullable fields, holding two nested lists (bid
 * ladder steps and hammered lots) and one nested deal record. The three nested references start at
 * null, and ifWsConnect starts at T. Every other field starts at an empty string or zero, so a
 * field that is never assigned keeps that default.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * socket连接返回数据Bean
 */
class SocketBean : Serializable {
    var blBidLadder: MutableList<BidLadderBean>? = null// 存储出价阶梯信息
    var itemDealMsg: DealBean? = null
    var offerItemList: MutableList<LotEndBean>? = null// 落槌拍品信息
    var requestStatus: String? = "" // 历史请求数据或者已存在数据
    var itemStartPrice: Double? = 0.0 // 起拍价
    var jingJiaId: String? = "" // 竞价ID号
    var nowDate: String? = "" // 当前时间
    var bondMon: Double? = 0.0 // 保证金
    var itemStatusPm: String? = "" // 拍品状态
    var userId: String? = "" // 用户ID
    var userName: String? = "" // 用户名
    var avatar: String? = "" // 用户头像
    var userEname: String? = "" // 用户英文名
    var closeTimeSconds: Long? = 0 // 拍品下架剩余时间（秒）
    var itemId: String? = "" // 拍品ID
    var nowPrice: Double? = 0.0 // 现价
    var depositType: String? = ""
    var competeCode: String? = "" // 竞拍ID号
    var delayTimes: String? = "" // 延时时间
    var closeTime: String? = "" // 拍品下架时间
    var kRefundMon: Double? = 0.0 // 可退款金额
    var casualness: String? = ""
    var openTime: String? = "" // 拍品起拍时间
    var priceTime: String? = ""
    var bidTimes: Int? = 0 // 竞价次数
    var hkd: Double? = 0.0 // 港币
    var jpy: Double? = 0.0 // 日元
    var eur: Double? = 0.0 // 欧元
    var usd: Double? = 0.0 // 美元
    var ifWsConnect: String? = "T" // socket状态码:T-成功,F-失败
    var userNowPrice: Double? = 0.0 // 对应用户最高出价
    var onlookers:String?=""//围观人数

    /**
     * Deal result record referenced by itemDealMsg; its fields are mutable and nullable, starting
     * at an empty string or zero.
     */
    class DealBean : Serializable {
        var itemId: String? = ""
        var feePrice: Double? = 0.0
        var windPrice: Double? = 0.0
        var dealPrice: Double? = 0.0
        var userId: String? = ""
        var lotNo: String? = ""
        var itemYwPic: String? = ""
        var itemNamePpch: String? = ""
        var dealStatus: String? = ""
    }
}
