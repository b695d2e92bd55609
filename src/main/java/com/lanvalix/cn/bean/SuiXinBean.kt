/*
 * Bundles banner, type and session lists, each null until assigned.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class SuiXinBean : Serializable {
    var banner: List<BannerBean>? = null
    var type: List<TypeBean>? = null
    var session: List<SpecialBean>? = null

}
