/*
 * Holds one auction session's data as mutable Serializable properties. Most strings default to
 * empty, and the nullable ones also start empty rather than null.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class SpecialBean : Serializable {
    var infoId: String = ""
    var sessionName: String = ""
    var coverUrl: String? = ""
    var collectId: String = ""
    var textContentMap: ContentMapBean? = null
    var startTime: String = ""
    var endTime: String = ""
    var isCollect: String = ""
    var sessionNo: String = ""
    var sessionAddress: String = ""
    var ifPostpone: String = ""
    var status: String = ""
    var auctionTypeTwo: String = ""
    var catalogInterval1: String = ""
    var catalogInterval2: String = ""
    var feeTotalIntro1: String = ""
    var feeTotalIntro2: String = ""
    var feeTotalIntro3: String = ""
    var deadline1: String? = ""
    var deadline2: String? = ""
    var deadline3: String? = ""
    var contactPerson: String? = ""
    var contactPhone: String? = ""
    var content: String? = ""
    var auctionedNum: String? = ""
    var itemNum: String = ""
    var usessionId: String = ""//预展专场ID
    var dsessionId: String = ""//待拍专场ID
    var sessionId: String = ""//拍卖专场ID
    var countdown:String=""
    var shareUrl: String = ""
    var shareImg: String = ""
    var licenseNumber: String = ""
    var lotBoundary: String = ""

    //图录区间 catalogInterval1—catalogInterval2
    fun lotBoundary(): String {
        // Joins the two catalog interval bounds with an em dash, so "1" and "50" give "1—50", and
        // an empty bound leaves a bare dash. It neither reads nor sets the lotBoundary property.
        return "$catalogInterval1—$catalogInterval2"
    }
    var itemId: String = ""
    var liveStatus: String? = "" //直播状态
    var lotRange: String? = ""

}
