/*
 * Holds one recognition result as three nullable strings that start empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 证件识别结果: url of the stored image; name and number are read from the front of an ID card.
 */
class OCRBean : Serializable {
    var url: String? = ""
    var name: String? = ""
    var number: String? = ""
}
