/*
 * Builds mService from getServiceClass during construction, before subclass fields initialize.
 */
package com.jallerex.yunlibrary.base

import com.jallerex.yunlibrary.net.RetrofitManager

abstract class BaseModel<T> {

    val mService: T = RetrofitManager.instance.create(getServiceClass())!!

    abstract fun getServiceClass(): Class<T>
}
