/*
 * Serializable address record whose addrInfo builds display text from its region codes, using the
 * province/city and country data from CityUtils.
 */
package com.jallerex.addrlibrary.bean

import com.jallerex.addrlibrary.tools.CityUtils
import java.io.Serializable

/**
 * A shipping address. Domestic addresses carry province/city/district codes, abroad ones
 * abroadCode; isDefault is 1 for the default address.
 */
class AddrBean : Serializable {
    var infoId: String? = null
    var consignee: String? = null
    var phone: String? = null
    var provinceCode: String? = null
    var cityCode: String? = null
    var districtCode: String? = null
    var abroadCode: String? = null
    var detailAddr: String? = null
    var isDefault: Int = 0

    /**
     * Region names looked up from the codes in assets city.json / country.json, followed by
     * detailAddr when withDetail is true.
     */
    fun addrInfo(withDetail: Boolean): String {
        val info = StringBuilder()
        // A province code takes precedence: abroadCode is checked only when provinceCode is null
        // or empty.
        if (!provinceCode.isNullOrEmpty()) {
            val province = CityUtils.getCityData().firstOrNull { it.itemValue == provinceCode }
            // Each level is searched inside the one above, and an unmatched code ends the chain.
            // For example, a matched province with an unknown cityCode gives only the province
            // name.
            val city = province?.subset?.firstOrNull { it.itemValue == cityCode }
            val district = city?.subset?.firstOrNull { it.itemValue == districtCode }
            // Names are joined with no separator.
            listOfNotNull(province, city, district).forEach { info.append(it.itemText) }
        } else if (!abroadCode.isNullOrEmpty()) {
            CityUtils.getCountryData().firstOrNull { it.id == abroadCode }?.let { info.append(it.text) }
        }
        if (withDetail && !detailAddr.isNullOrEmpty()) {
            info.append(detailAddr)
        }
        // The result is empty when no code matches and no detail is added.
        return info.toString()
    }
}
