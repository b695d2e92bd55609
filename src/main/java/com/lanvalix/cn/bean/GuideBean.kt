/*
 * Data class for a guide entry's id, name and URL, with value equality.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

data class GuideBean(var infoId : String?="",
                     var artName : String?="",
                     var artUrl : String?=""
) : Serializable
