/*
 * Serializable price band with start and end price, ladder value, sort order and makeUpPrice.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class BidLadderBean : Serializable {
    var infoId : String? = ""
    var startPrice : Double? = 0.0
    var endPrice :Double? = 0.0
    var bidLadder : String? = ""
    var orderSort : String? = ""
    var makeUpPrice : Double? = 0.0
}
