/*
 * Serializable article entry with id, title and URL, all non-null.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class FileBean : Serializable {
    var infoId : String = ""
    var articleTitle : String = ""
    var articleUrl : String = ""
}
