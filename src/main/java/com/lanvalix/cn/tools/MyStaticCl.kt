/*
 * Keeps four mutable, process-wide values in a companion object.
 */
package com.lanvalix.cn.tools

class MyStaticCl {
    companion object{
        var myBudget = 0.0
        var normalPrice = 0.0
        var currentLink = ""
        var FLAG = ""
    }
}
