/*
 * Holds an id, title and desc, with data-class value equality.
 */
package com.jallerex.yunlibrary.utils

data class Column (
    val id:Int,
    val title:String,
    val desc:String
)
