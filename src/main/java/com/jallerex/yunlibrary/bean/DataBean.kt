/*
 * Extends the shared answer envelope with a typed payload that stays null until filled.
 */
package com.jallerex.yunlibrary.bean

import com.jallerex.yunlibrary.base.BaseBean

/**
 * An answer that carries one object in [data].
 */
class DataBean<T> : BaseBean() {
    var data: T? = null
}
