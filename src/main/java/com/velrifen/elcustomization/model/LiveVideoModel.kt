/*
 * Exposes three live data holders that receive the results of the live category, live hall list
 * and recorded video detail requests; each method hands its holder and an API call to
 * launchRequest and returns this, so a caller can trigger the fetch and keep chaining.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData

import com.velrifen.elcustomization.been.CommentCatagory
import com.velrifen.elcustomization.been.LiveVideoDetail
import com.velrifen.elcustomization.been.LiveVideoInfo

import lib.shared.base.net.state.Resource
import lib.shared.custom.api.ApiClient

class LiveVideoModel : CodeBaseViewModel() {
    var categorys: MutableLiveData<Resource<MutableList<CommentCatagory>>> = MutableLiveData()
    var liveList: MutableLiveData<Resource<LiveVideoInfo>> = MutableLiveData()
    var liveListDeatail: MutableLiveData<Resource<LiveVideoDetail>> = MutableLiveData()
    /**
     * 直播分类列表接口
     * */
    fun getLiveCategory(): LiveVideoModel {
        launchRequest(categorys) {
            ApiClient.apiService().liveCategory()
        }
        return this
    }

    /**
     * 直播大厅列表
     * */
    fun getLiveList(pageNumber: Int = 1, categoryId: Int = 0, pageSize: Int = 20): LiveVideoModel {
        // With no arguments, this asks for page 1 of category 0 with 20 items per page.
        launchRequest(liveList, true) { ApiClient.apiService().liveList(pageNumber,categoryId,pageSize)}
        return this
    }
    /**
     * 录播详情
     * */
    fun getLiveListDetail(id:Int):LiveVideoModel{
        launchRequest(liveListDeatail, true){
            ApiClient.apiService().liveVideoDetail(id)
        }
        return this
    }

}
