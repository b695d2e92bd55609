/*
 * Holds an int id and a title, with data-class value equality.
 */
package com.jallerex.yunlibrary.utils

data class ImgName (

    val id:Int,
    val title:String
)
