package com.jallerex.yunlibrary.update

import java.io.Serializable

class UpdateBean : Serializable {
    /**
     * versionUrl : string
     * versionContent : string
     * code : 0
     * isForcedUpdating : 0
     * isNow : 0
     * versionNumber : string
     */
    var versionUrl: String? = ""
    /**
     * Fields default to non-null values, so a response that omits a key keeps these defaults
     * rather than null.
     */
    var versionContent: String? = "新版本升级了"
    var code: Int? = 0
    var isForcedUpdating: Int? = 0
    var isNow: Int? = 0
    var versionNumber: String? = ""
}
