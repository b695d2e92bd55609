/*
 * Serializable holder for an ad entry's id, attachment URL and type.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class ADBean : Serializable {
    var infoId : String? = ""
    var attachUrl : String? = ""
    var type : String? = ""
}
