/*
 * Publishes a service list to LiveData through postValue, so a presenter callback on any thread
 * can call it.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.ServiceBean

internal class PostServicesLambda(
    private val serviceData: MutableLiveData<List<ServiceBean>>
) : (List<ServiceBean>) -> Unit {
    override fun invoke(services: List<ServiceBean>) { serviceData.postValue(services) }
}
