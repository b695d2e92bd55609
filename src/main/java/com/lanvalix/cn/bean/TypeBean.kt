/*
 * Serializable category entry with name, description, picture, animation and share strings, each
 * defaulting to empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class TypeBean : Serializable {
    var infoId: String = ""
    var sesstionName: String = ""
    var sesstionDesc: String = ""
    var pictureUrl: String = ""
    var gifUrl: String = ""
    var shareUrl: String = ""
    var shareImg: String = ""
}
