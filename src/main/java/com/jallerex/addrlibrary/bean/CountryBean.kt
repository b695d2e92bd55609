/*
 * Plain serializable holder for one country entry; both fields default to empty strings.
 */
package com.jallerex.addrlibrary.bean

import java.io.Serializable

/**
 * One entry of assets/country.json: id is the country code sent as abroadCode, text its name.
 */
class CountryBean : Serializable {
    var id: String = ""
    var text: String = ""
}
