/*
 * Serializable banner model whose text slots feed a display title and a price: showText1 to
 * showText3 form the title, and showText4 holds the raw amount.
 */
package com.lanvalix.cn.bean

import com.jallerex.yunlibrary.tools.CalcUtils
import com.jallerex.yunlibrary.tools.showPrice
import java.io.Serializable

class BannerBean : Serializable {
    var info : Any? = null
    var infoId: String? = ""
    var coverUrl: String? = ""
    var type : String? = ""
    var auctionTypeTwo : String? = "A2"
    var isShowText : String? = ""
    var showText1 : String? = ""
    var showText2 : String? = ""
    var showText3 : String? = ""
    var showText4 : String? = ""
    var showText5 : String? = ""
    var showText6 : String? = ""
    var videoUrl : String? = ""
    var androidLink : String? = ""
    var appletLink : String? = ""


    /**
     * Joins the non-empty slots with newlines; if showText1 is empty but showText2 is set, the
     * result starts with a newline.
     */
    val  titleInfo : String get() {
        var str = ""
        if (showText1?.isNotEmpty() == true) {
            str += showText1
        }
        if (showText2?.isNotEmpty() == true) {
            str += "\n$showText2"
        }
        if (showText3?.isNotEmpty() == true) {
            str += "\n$showText3"
        }
        return str
    }

    fun money() : String{
        val money =
            if (showText4?.isNotEmpty() == true) {
                showText4!!.toDouble().let{
                    CalcUtils.retain(it/if(it>=1e8) 100000000 else 10000)
                }
            } else {
                0.0
            }
        return showPrice(money)

    }
    /**
     * Uses the same 1e8 threshold as money(); a null or empty showText4 yields 万元.
     */
    fun  unit() : String{
        showText4?.run {
            if (isNotEmpty()) {
                if (toDouble() >= 100000000) {
                    return  "亿元"
                }
            }
        }
        return "万元"

    }
}
