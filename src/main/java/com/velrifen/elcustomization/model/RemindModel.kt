/*
 * Loads and changes reminders through the settlement API and publishes each request's state as a
 * Resource in LiveData for observers. The list, count and detail reads pass their target LiveData
 * to launchRequest. The save and delete calls use launchRequestCallback and write Loading, Success
 * or Error into result or resultDelete themselves. Every method returns the model, so calls can be
 * chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.utils.showMessage
import com.velrifen.elcustomization.been.RemindCount
import com.velrifen.elcustomization.been.RemindInfo
import com.velrifen.elcustomization.been.RemindList
import com.velrifen.elcustomization.http.ApiClient

class RemindModel :CodeBaseViewModel() {
    val remindList: MutableLiveData<Resource<RemindList>> = MutableLiveData()
    val remindCount: MutableLiveData<Resource<RemindCount>> = MutableLiveData()
    var result = MutableLiveData<Resource<Any>>()
    /**
     * Only removeRemind writes this and only postRemindSet writes result, so observers of a save
     * never see a delete outcome.
     */
    var resultDelete = MutableLiveData<Resource<Any>>()
    var remindInfo = MutableLiveData<Resource<RemindInfo>>()

    fun loadRemindList(pageNumber: Int): RemindModel {
        // The caller's pageNumber is passed as the named page argument.
        launchRequest(this, remindList) { ApiClient.settlementApi().getRemindList(page = pageNumber) }
        return this
    }

    fun loadRemindCount(): RemindModel {
        launchRequest(this, remindCount) { ApiClient.settlementApi().getRemindCount() }
        return this
    }


    /**
     * Saves a remind setting; the server message is shown on success.
     */
    fun postRemindSet(type: Int, remindObjId: Int, remindObjType: Int, appMoldType: Int,remindTime:Int = 0,actualStart:Int = 0): RemindModel {
        // When the caller omits remindTime and actualStart, they are sent as 0.
        launchRequestCallback(this, {  ApiClient.settlementApi().postRemindSet(type,remindObjId,remindObjType,appMoldType,remindTime,actualStart) },
            onSuccess = {
                showMessage(it.msg.toString())
                result.value = Resource.Success(it)
            },
            onError = { result.value = Resource.Error(it) },
            onStart = { result.value = Resource.Loading })
        return this
    }

    fun readRemindInfo(remindId: Int): RemindModel {
        launchRequest(this, remindInfo) { ApiClient.settlementApi().getRemindInfo(remindId) }
        return this
    }

    fun removeRemind(remindId:Int): RemindModel {
        // Unlike a save, a successful delete shows no server message.
        launchRequestCallback(this, {  ApiClient.settlementApi().removeRemind(remindId) },
            onSuccess = { resultDelete.value = Resource.Success(it) },
            onError = { resultDelete.value = Resource.Error(it) },
            onStart = { resultDelete.value = Resource.Loading })
        return this
    }
}
