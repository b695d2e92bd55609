/*
 * Declares the loading, completion and error callbacks a view exposes.
 */
package com.jallerex.yunlibrary.base

interface BaseView {
    fun showLoading()
    fun onCompleted(isPop: Boolean)
    fun onError(isPop : Boolean,isError: Boolean)
}
