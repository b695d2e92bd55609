/*
 * Describes one article entry; every field is a nullable string that defaults to empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * isCollect is typed as String, not Boolean, like the other fields.
 */
data class HomeColumnBean(
    var infoId: String? = "",   //资讯的id
    var artName: String? = "",  //文章名称
    var coverUrl: String? = "",  //图片地址
    var releaseTime: String? = "",  //发布时间
    var isCollect: String? = "",  //是否收藏
    var collectId: String? = ""    //收藏id
) : Serializable
