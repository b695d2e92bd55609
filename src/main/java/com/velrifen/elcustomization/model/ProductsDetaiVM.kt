/*
 * Wraps the product-detail network calls (sync product info, art and market-auction details,
 * comments, likes and follows) for a screen that observes the results. Each public method starts
 * one request through launchRequest from CodeBaseViewModel. It passes a lambda that calls
 * ApiClient.instance and callbacks that write a Resource into one of the LiveData fields. Some
 * fields are shared by two methods, so an observer cannot tell which call produced a value, and
 * whichever response arrives last overwrites the other. Every method returns the view model
 * itself, so calls can be chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.baselibrary.utils.logI
import com.velrifen.elcustomization.been.CommentFavour
import com.velrifen.elcustomization.been.CommentListBean
import com.velrifen.elcustomization.been.MallDeailBean
import com.velrifen.elcustomization.been.SyncProductInfoBean
import lib.core.common.http.state.Resource
import lib.core.data.api.ApiClient

/**
 * Methods that pass isShowDialog = true post no Loading state, while methods that pass onStart
 * emit Loading before their result.
 */
class ProductsDetaiVM : CodeBaseViewModel() {
    /**
     * Filled by both getPastSyncProductInfo and getSyncProductInfoByIds.
     */
    var syncProductInfo = MutableLiveData<Resource<SyncProductInfoBean>>()
    /**
     * Shared by getArtInfo and getSqInfo, since both responses are read as MallDeailBean.
     */
    var mallDeailBean = MutableLiveData<Resource<MallDeailBean>>()
    /**
     * Typed as SingleLiveEvent, like submitResult and followResult, while the other three results
     * use MutableLiveData.
     */
    var commentListBean = SingleLiveEvent<Resource<CommentListBean>>()
    var commentFavour = MutableLiveData<Resource<CommentFavour>>()
    var submitResult = SingleLiveEvent<Resource<Any>>()
    var followResult = SingleLiveEvent<Resource<Any>>()

    /**
     *
     * 获取往期同步商品信息
     */
    fun getPastSyncProductInfo(moldId:Int): ProductsDetaiVM {
        // A success whose data is null posts nothing, so an observer gets neither Success nor
        // Failure and keeps the previous value.
        this.launchRequest(
            { ApiClient.instance.getPastSyncProductInfo(moldId) },
            onSuccess = {
                if (it.data != null) {
                    syncProductInfo.value = Resource.Success(it.data!!)
                }
            },
            isShowDialog = true,
            onFailure = {
                syncProductInfo.value = Resource.Failure(it)
            })
        // Returning this lets a caller start a request and reach a field in one expression, e.g.
        // vm.getArtInfo(id).mallDeailBean.
        return this
    }
    /**
     *
     * 获取同步商品信息
     */
    fun getSyncProductInfoByIds(objectId:Int,auctionId:Int,sessionsId:Int): ProductsDetaiVM {
        this.launchRequest(
            { ApiClient.instance.getSyncProductInfo(objectId,auctionId,sessionsId) },
            onSuccess = {
                if (it.data != null) {
                    syncProductInfo.value = Resource.Success(it.data!!)
                }
            },
            isShowDialog = true,
            onFailure = {
                syncProductInfo.value = Resource.Failure(it)
            })
        return this
    }

    /**
     *
     * 提交评论
     */
    fun submitComments(objectId:Int,appMoldType:String, commentsContent:String): ProductsDetaiVM {

        // Unlike the detail calls, a null body still counts as success: Unit is posted, so the
        // observer still learns that the submission finished.
        this.launchRequest(
            { ApiClient.instance.submitComments(objectId,appMoldType, commentsContent) },
            onSuccess = {
                submitResult.value = Resource.Success(it.data ?: Unit)
            },
            onFailure = {
                submitResult.value = Resource.Failure(it)
            },
            onStart = {
                submitResult.value = Resource.Loading
            })
        return this
    }

    /**
     *
     * 点赞与取消
     */
    fun setFabulous(commentsId:Int,isFabulous:Int): ProductsDetaiVM {
        // Logs the raw isFabulous value as passed in, before the request starts.
        logI("isFabulousisFabulous"+isFabulous)
        this.launchRequest(
            { ApiClient.instance.setFabulous(commentsId,isFabulous) },
            onSuccess = {
                if (it.data != null) {
                    // Null data posts nothing here, but onStart has already set Loading, so
                    // commentFavour can stay in Loading.
                    commentFavour.value = Resource.Success(it.data!!)
                }
            },
            onFailure = {
                commentFavour.value = Resource.Failure(it)
            },
            onStart = {
                commentFavour.value = Resource.Loading
            })
        return this
    }

    /**
     *
     * 关注与取消
     */
    fun setFollow(setType:Int,objectId:Int, followType:Int, appMoldType:Int): ProductsDetaiVM {
        // A null body becomes Unit, as in submitComments, so a successful follow or unfollow still
        // replaces the Loading value.
        this.launchRequest(
            { ApiClient.instance.setFollow(setType,objectId, followType,appMoldType) },
            onSuccess = {
                followResult.value = Resource.Success(it.data ?: Unit)
            },
            onFailure = {
                followResult.value = Resource.Failure(it)
            },
            onStart = {
                followResult.value = Resource.Loading
            })
        return this
    }

    /**
     *
     * 艺术品详情
     */
    fun getArtInfo(productId:Int): ProductsDetaiVM {
        this.launchRequest(
            { ApiClient.instance.getArtInfo(productId) },
            onSuccess = {
                if (it.data != null) {
                    mallDeailBean.value = Resource.Success(it.data!!)
                }
            },
            isShowDialog = true,
            onFailure = {
                mallDeailBean.value = Resource.Failure(it)
            })
        return this
    }
    /**
     *
     * 市拍详情
     */
    fun getSqInfo(productId:Int): ProductsDetaiVM {
        // Unlike getArtInfo, this passes no isShowDialog and no onStart, so mallDeailBean gets no
        // Loading value for this call.
        this.launchRequest(
            { ApiClient.instance.getSqInfo(productId) },
            onSuccess = {
                if (it.data != null) {
                    mallDeailBean.value = Resource.Success(it.data!!)
                }
            },
            onFailure = {
                mallDeailBean.value = Resource.Failure(it)
            })
        return this
    }

    /**
     *
     * 评论列表
     */
    fun getCommentsList(commentsId:Int,appMoldType:Int, objectId:Int,pageSize:Int): ProductsDetaiVM {
        this.launchRequest(
            { ApiClient.instance.getCommentsList(commentsId,appMoldType, objectId,pageSize) },
            onSuccess = {
                if (it.data != null) {
                    // As with commentFavour, a null list body leaves commentListBean at the
                    // Loading value set by onStart.
                    commentListBean.value = Resource.Success(it.data!!)
                }
            },
            onFailure = {
                commentListBean.value = Resource.Failure(it)
            },
            onStart = {
                commentListBean.value = Resource.Loading
            })
        return this
    }

}
