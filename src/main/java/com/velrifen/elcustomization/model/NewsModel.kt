/*
 * Loads news-related lists and details through ApiClient.settlementApi() and publishes each
 * outcome as a Resource in a LiveData field. Every load method passes request an API call plus
 * success and error callbacks. Success writes Resource.Success only when the response data is
 * non-null, and error writes Resource.Failure. Each method returns the model via apply, so calls
 * can be chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.StatefulMutableLiveData
import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.elcustomization.been.CommentCatagory
import com.velrifen.elcustomization.been.GuidelInfo
import com.velrifen.elcustomization.been.HelpCenter
import com.velrifen.elcustomization.been.NewsDetails
import com.velrifen.elcustomization.been.NewsInfo

/**
 * Each request publishes its result into its own LiveData; observers read state
 * from those fields, so the fields must stay assigned before any get call runs.
 */
class NewsModel :CodeBaseViewModel(){

    /**
     * 指南列表
     * */
    var guidelList: StatefulMutableLiveData<List<GuidelInfo>> = MutableLiveData()
    fun loadGuidelList()=apply {
        // A successful response with null data posts nothing, so observers keep whatever state the
        // list held before.
        request({ ApiClient.settlementApi().getGuidelList() }, success = { it.data?.let { d -> guidelList.value = Resource.Success(d) } }, error = { guidelList.value = Resource.Failure(it) })
    }

    /**
     * 帮助中心
     * */
    var helpCenterList: StatefulMutableLiveData<List<HelpCenter>> = MutableLiveData()
    /**
     * The empty-string default is passed to the API unchanged, so the same call serves both
     * filtered and unfiltered lookups.
     */
    fun getHelpCenterInfo(articleTitle: String = "") = apply {
        request({ ApiClient.settlementApi().getHelpCenterInfo(articleTitle) }, success = { it.data?.let { d -> helpCenterList.value = Resource.Success(d) } }, error = { helpCenterList.value = Resource.Failure(it) })
    }
    /**
     * 新闻资讯栏目列表
     * */
    var newsColumnList: StatefulMutableLiveData<List<CommentCatagory>> = MutableLiveData()
    fun loadNewsColumnList()=apply {
        request({ ApiClient.settlementApi().getNewsColumnList() }, success = { it.data?.let { d -> newsColumnList.value = Resource.Success(d) } }, error = { newsColumnList.value = Resource.Failure(it) })
    }
    /**
     * 新闻资讯列表
     * */
    var newsList: StatefulMutableLiveData<NewsInfo> = MutableLiveData()
    /**
     * Each page replaces the newsList value instead of appending, so observers must accumulate
     * pages themselves.
     */
    fun loadNewsList(categoryId: Int, pageNumber: Int = 1)=apply {
        // Only this method and loadNewsDetailsById pass a loading callback that posts
        // Resource.Loading.
        request({ ApiClient.settlementApi().getNewsList(categoryId,pageNumber) }, success = { it.data?.let { d -> newsList.value = Resource.Success(d) } }, error = { newsList.value = Resource.Failure(it) }, loading = { newsList.value = Resource.Loading })
    }
    /**
     * 根据ID获取新闻信息
     * */
    var newsDetails: StatefulMutableLiveData<NewsDetails> = MutableLiveData()
    fun loadNewsDetailsById(id:Int) = apply {
        request({ ApiClient.settlementApi().getNewsDetailsById(id) }, success = { it.data?.let { d -> newsDetails.value = Resource.Success(d) } }, error = { newsDetails.value = Resource.Failure(it) }, loading = { newsDetails.value = Resource.Loading })
    }
    /**
     * 按标签名称获取新闻
     * */
    fun getNewsDetailsByLabel(label:String) = apply {
        // Writes to the same newsDetails field as loadNewsDetailsById but posts no Loading, so
        // observers keep the previous result until this call completes.
        request({ ApiClient.settlementApi().getNewsDetailsByLabel(label) }, success = { it.data?.let { d -> newsDetails.value = Resource.Success(d) } }, error = { newsDetails.value = Resource.Failure(it) })
    }
}
