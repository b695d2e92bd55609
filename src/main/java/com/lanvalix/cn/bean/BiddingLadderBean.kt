/*
 * Serializable pair of a bid interval and its extent, both strings.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class BiddingLadderBean(
    var interval: String?,
    var extent: String?
) : Serializable
