package com.jallerex.yunlibrary.tools

import java.math.BigDecimal
import java.math.RoundingMode

object CalcUtils {
    /**
     * 四舍五入 保留两位小数
     */
    fun retain(value: Double): Double {
        // BigDecimal.valueOf uses the Double's shortest decimal form, so 2.675 stays 2.675
        // and rounds to 2.68.
        val bd = BigDecimal.valueOf(value)
        return bd.setScale(2, RoundingMode.HALF_UP).toDouble()
    }

	/**
     * 四舍五入 保留位数
     */
    fun retainScale(newScale:Int,value: Double):BigDecimal{
        // Same decimal conversion as retain; the scale can be negative, rounding to tens or
        // hundreds.
        val bd = BigDecimal.valueOf(value)
        return bd.setScale(newScale, RoundingMode.HALF_UP)
    }
}
