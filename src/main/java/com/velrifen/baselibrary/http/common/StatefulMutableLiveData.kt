package com.velrifen.baselibrary.http.common

import androidx.lifecycle.MutableLiveData

/** A request's result as a screen observes it: loading, its data, or why it failed. */
typealias StatefulMutableLiveData<T> = MutableLiveData<Resource<T>>
