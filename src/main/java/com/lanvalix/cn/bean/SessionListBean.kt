package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 拍卖会列表Bean
 */
data class SessionListBean(
    var shareUrl: String? = "",// 分享链接
    var shareImg: String? = "",// 分享图片
    var sessionId: String? = "", // 拍卖会id
    var sessionName: String? = "", // 拍卖会名称
    var itemCount: Int? = 0, // 拍卖会拍品件数
    var isCollect: String? = "", // 是否已收藏
    var collectId: String? = "", // 收藏id
    var coverUrl: String? = "",// 拍卖会封面
    var countdown: String? = "",// 预展倒计时间
    var status: String? = "",// 拍卖会状态
    var startTime: String? = "",// 拍卖会开始时间
    var endTime: String? = "",// 拍卖会结束时间
    var auctionTypeTwo: String? = "",// 拍卖会类型
    var lotRange: String? = "",// 拍卖专场号
    var ifPostpone: String? = "" // 是否延时
) : Serializable
