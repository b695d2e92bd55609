/*
 * Serializable holder in which every field is nullable with an empty or zero default, so any
 * subset can be filled; the fields split into home special-session data and news data.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

data class HomeInfoBean(
    var shareUrl: String? = "",
    var shareImg: String? = "",
    var sessionId: String? = "",
    var infoId: String? = "",
    var wxAddress: String? = "",
    /// 首页专场
    var sessionName: String? = "",
    var itemCount: Int? = 0,
    var isCollect: String? = "",
    var collectId: String? = "",
    var coverUrl: String? = "",
    /// 资讯相关数据
    var artName: String? = "",
    var releaseTime: String? = "",
    var status: String? = "",
    var startTime: String? = "",
    var lotRange: String? = ""
) : Serializable
