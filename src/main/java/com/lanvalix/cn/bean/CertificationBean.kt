/*
 * Holds the real-name record as strings only: status and type codes, identity fields, picture
 * addresses and the region chain of province, city and district, each with its code.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 实名认证信息. Each region has a display name and a code; address/addressCode is the country,
 * position the street address. userTitle holds the back-side photo URL.
 */
class CertificationBean : Serializable {
    // "1" 未认证, "2" 审核中, "90" 认证失败, "91" 认证成功
    var auditStatus: String? = ""
    // 未通过原因
    var auditText: String? = ""
    // 证件类型名称
    var type: String? = ""
    // sfz / hz / gatxz / qt
    var certType: String? = ""
    var nickName: String? = ""
    var idCard: String? = ""
    var phoneNumber: String? = ""
    var picUrl: String? = ""
    var userTitle: String? = ""
    /**
     * The name and the code are separate fields, and nothing here keeps a pair in step.
     */
    var province: String? = ""
    var provinceCode: String? = ""
    var city: String? = ""
    var cityCode: String? = ""
    var dist: String? = ""
    var distCode: String? = ""
    var address: String? = ""
    var addressCode: String? = ""
    var position: String? = ""
}
