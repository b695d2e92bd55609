/*
 * Holds a tab's title and hint strings, compared by value.
 */
package com.jallerex.yunlibrary.utils

data class TabData(val title:String,val hint:String)
