/*
 * Fetches video categories, a video list and like requests through ApiClient, and publishes each
 * call's progress as a Resource on its own observable holder. Each method passes launch start,
 * block, success and error lambdas that set Loading, then Success or Failure. Each method returns
 * the view model itself, so calls can be chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.base.BaseViewModel
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.VideoCategoryBean
import com.velrifen.elcustomization.been.VideoListBean
import lib.core.base.net.state.Resource
import lib.core.data.api.ApiClient

class VideoPlayVM : CodeBaseViewModel() {

    var result = MutableLiveData<Resource<List<VideoCategoryBean>>>()

    var videoListBean = MutableLiveData<Resource<VideoListBean>>()

    var favour = SingleLiveEvent<Resource<Any>>()  // 点赞


    fun getCategoryinfo() = this.apply {
        launch(start = {
            result.value = Resource.Loading
        }, block = {
            ApiClient.getClient().getCategoryInfo()
        }, success = {
            it.data?.let {
                // When the response data is null, nothing is posted and observers keep seeing
                // Loading.
                result.value = Resource.Success(it)
            }
        }, error = {
            result.value = Resource.Failure(it)
        })
    }


    /**
     * The request always asks for 20 items after the given category and article ids.
     */
    fun getVideoList(categoryId: Int, articleId: Int) = this.apply {
        launch(start = {
            videoListBean.value = Resource.Loading
        }, block = {
            ApiClient.getClient().getVideoList(categoryId, articleId, 20)
        }, success = {
            it.data?.let {
                // A null data body leaves videoListBean at Loading, as with categories.
                videoListBean.value = Resource.Success(it)
            }
        }, error = {
            videoListBean.value = Resource.Failure(it)
        })
    }


    /**
     * Unlike the other requests, a null data body still posts Success, carrying Unit.
     */
    fun postFavour(id: Int, isFabulous: Int) = this.apply {
        launch({
            ApiClient.getClient().postFavourRequest(id, isFabulous)
        }, true, start = {
            favour.value = Resource.Loading
        }, success = {
            favour.value = Resource.Success(it.data ?: Unit)
        }, error = {
            favour.value = Resource.Failure(it)
        })
    }


}
