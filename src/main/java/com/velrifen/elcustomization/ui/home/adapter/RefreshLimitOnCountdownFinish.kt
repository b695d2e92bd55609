/*
 * A singleton countdown-finish listener: when a CountDownTextView finishes, it posts an empty
 * string on the LiveDataBus key refreshLimitData to signal observers of that key.
 */
package com.velrifen.elcustomization.ui.home.adapter

import com.velrifen.elcustomization.widget.CountDownTextView
import unnamed.LiveDataBus

/**
 * 描述：刷新列表的倒计时逻辑
 */
object RefreshLimitOnCountdownFinish : CountDownTextView.CountDownFinishListener {
    override fun onFinish() {
        LiveDataBus.with<String>("refreshLimitData").postValue("")
    }
}
