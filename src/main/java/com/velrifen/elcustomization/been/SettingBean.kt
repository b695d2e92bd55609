package com.velrifen.elcustomization.been

/** The user's settings; realStatus is the real-name check state. */
data class SettingBean(val realStatus: Int = 0)
