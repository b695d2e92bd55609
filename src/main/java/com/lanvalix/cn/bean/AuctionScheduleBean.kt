/*
 * Groups banner image strings with the auction list for a schedule view.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class AuctionScheduleBean : Serializable {
    var banner : List<String>? = null
    var auction : List<AuctionBean>? = null
}
