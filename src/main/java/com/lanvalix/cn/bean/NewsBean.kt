/*
 * Mutable holder for one article, including its video, live-stream, share and collect details.
 * Every field is a String defaulting to empty, so an unset value reads as "" rather than null. The
 * one exception is times, a nullable Long starting at 0.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every field type must itself be serializable, as String and
 * Long are.
 */
class NewsBean : Serializable {
    /**
     * 文章ID
     */
    var infoId: String = ""

    /**
     * 文章标题
     */
    var articleTitle: String = ""

    /**
     * 列表图
     */
    var articlePicUrl: String = ""

    /**
     * 时间
     */
    var createTime: String = ""

    var articleVideoUrl: String = ""

    /**
     * 文章类型
     */
    var articleType: String = ""

    /**
     * 文章二级类型
     */
    var articleTypeOne: String = ""

    /**
     * 专场状态
     */
    var articleStatus: String = ""

    var startTime: String = ""

    var remindTimes: String = ""

    /**
     * 是否点赞
     */
    var collectStatus: String = ""

    /**
     * 文章显示ID
     */
    var articleNumId: String = ""

    /**
     * 文章内容
     */
    var articleContent: String = ""

    /**
     * 保证金状态
     */
    var voucherStatus: String = ""

    /**
     * 开始时间
     */
    var times: Long? = 0

    /**
     * 主持人
     */
    var anchor: String = ""

    /**
     * 直播地址
     */
    var directAddress: String = ""

    /**
     * 流地址
     */
    var flowAddress: String = ""

    var isCollect: String = ""

    var collectId: String = ""

    var shareUrl: String = ""

    var shareImg: String = ""

    /**
     * 微拍堂详情
     */
    var wxAddress: String = ""
}
