/*
 * Groups a video URL, a picture URL and a nullable list of SpecialBean items.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

data class PolyBean(
    var videoUrl: String? = "",
    var pictureUrl: String? = "",
    var polyList: MutableList<SpecialBean>? = null
) : Serializable
