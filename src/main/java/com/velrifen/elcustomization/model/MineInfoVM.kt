/*
 * Fetches the user's own profile and reports loading, success and failure into one single-event
 * holder through the callback form of the base request helper.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.MineInfoBeen

import lib.shared.base.net.state.Resource
import lib.shared.custom.api.ApiClient

/**
 * 获取我的资料
 * */
class MineInfoVM : CodeBaseViewModel() {
    /** 我的资料请求结果 */
    var mineInfoResult = SingleLiveEvent<Resource<MineInfoBeen>>()

    /** 请求我的资料 */
    fun getMineInfo(): MineInfoVM {
        // A success whose data is null posts nothing, so the holder keeps its last posted value.
        launchRequestWithCallbacks({
            ApiClient.apiService().mineInfo()
        }, success = {
            it.data?.let { key ->
                mineInfoResult.value = Resource.Success(key)
            }
        }, error = {
            mineInfoResult.value = Resource.Failure(it)
        }, loading = {
            mineInfoResult.value = Resource.Loading
        })
        return this
    }
}
