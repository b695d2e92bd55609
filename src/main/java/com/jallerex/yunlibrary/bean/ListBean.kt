/*
 * Adds a page of items to the shared envelope; total may exceed that page's size, and both stay
 * null until set.
 */
package com.jallerex.yunlibrary.bean

import com.jallerex.yunlibrary.base.BaseBean

/**
 * An answer that carries a page of a list in [data]; [total] counts the whole list.
 */
class ListBean<T> : BaseBean() {
    var data: ArrayList<T>? = null
    var total: Int? = null
}
