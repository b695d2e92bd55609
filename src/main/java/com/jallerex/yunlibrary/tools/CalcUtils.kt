package com.jallerex.yunlibrary.tools

import java.math.BigDecimal
import java.math.RoundingMode

object CalcUtils {
    /**
     * 四舍五入 保留两位小数
     */
    fun retain(value: Double): Double {
        // BigDecimal(Double) keeps the exact binary value, so 2.675 is stored slightly below 2.675
        // and rounds to 2.67, not 2.68.
        val bd = BigDecimal(value)
        val newValue = bd.setScale(2, RoundingMode.HALF_UP).toDouble()
        return newValue
    }

	/**
     * 四舍五入 保留位数
     */
    fun retainScale(newScale:Int,value: Double):BigDecimal{
        // Same binary-exact conversion as retain; the scale can be negative, rounding to tens or
        // hundreds.
        val bd = BigDecimal(value)
        val newValue = bd.setScale(newScale, RoundingMode.HALF_UP)
        return newValue
    }
}
