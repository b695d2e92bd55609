/*
 * Base for request callbacks that makes onError optional, leaving only onSuceess to implement.
 */
package com.jallerex.yunlibrary.net

import com.jallerex.yunlibrary.base.BaseBean

abstract class Callback<M : BaseBean> : RequestCallback<M> {
    override fun onError() {}
}
