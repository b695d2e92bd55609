package com.velrifen.baselibrary.base

import androidx.lifecycle.ViewModel

/** Base of the other version's view models (BaseActivity.obtainViewModel creates them). */
open class BaseViewModel : ViewModel()
