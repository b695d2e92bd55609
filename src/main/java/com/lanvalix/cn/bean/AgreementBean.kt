/*
 * Holds one agreement entry; both fields start empty and may be null.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 我的协议: the title is listed, the infoId opens the agreement page.
 */
class AgreementBean : Serializable {
    var infoId: String? = ""
    var articleTitle: String? = ""
}
