/*
 * Carries the four text-content entries as nullable strings, each starting empty until filled in.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * textContentMap of an auction or a session: three is the auction notice id, four the session
 * notice id, six and seven the report and PDF file addresses.
 */
class ContentMapBean : Serializable {
    var three: String? = ""
    var four: String? = ""
    var six: String? = ""
    var seven: String? = ""
}
