/*
 * Holds one interest item; unlike the other fields, isUserFollowed starts as "0", so a new item
 * reads as not picked.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 兴趣偏好: isUserFollowed is "1" when the user picked it, "0" otherwise.
 */
class LikeBean : Serializable {
    var infoId: String? = ""
    var sessionName: String? = ""
    var pictureUrl: String? = ""
    var isUserFollowed: String? = "0"
}
