/*
 * Contract for receiving a parsed BaseBean response or a bare error signal.
 */
package com.jallerex.yunlibrary.net

import com.jallerex.yunlibrary.base.BaseBean

interface RequestCallback<M : BaseBean> {
    fun onError()
    fun onSuceess(data: M)
}
