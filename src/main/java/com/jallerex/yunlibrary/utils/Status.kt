/*
 * Pairs two strings, info and info1, with data-class value equality.
 */
package com.jallerex.yunlibrary.utils

data class Status(
    val info:String,
    val info1:String
)
