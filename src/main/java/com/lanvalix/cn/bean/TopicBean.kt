/*
 * Holds a topic's name, picture address and text, each starting empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 随心拍专题详情的头部.
 */
class TopicBean : Serializable {
    var topicName: String? = ""
    var pictureUrl: String? = ""
    var content: String? = ""
}
