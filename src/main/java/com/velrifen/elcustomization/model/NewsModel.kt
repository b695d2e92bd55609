package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.StatefulMutableLiveData
import com.velrifen.elcustomization.api.ApiClient
import com.velrifen.elcustomization.been.CommentCatagory
import com.velrifen.elcustomization.been.GuidelInfo
import com.velrifen.elcustomization.been.HelpCenter
import com.velrifen.elcustomization.been.NewsDetails
import com.velrifen.elcustomization.been.NewsInfo

/**
 * Each request publishes its result into the LiveData passed to launchUI; observers read state
 * from those fields, so the fields must stay assigned before any get call runs.
 */
class NewsModel :CodeBaseViewModel(){

    /**
     * 指南列表
     * */
    var guidelList: StatefulMutableLiveData<List<GuidelInfo>> = MutableLiveData()
    fun getGuidelList()=apply {
        launchUI(guidelList){
            ApiClient.api().getGuidelList()
        }
    }

    /**
     * 帮助中心
     * */
    var helpCenterList: StatefulMutableLiveData<List<HelpCenter>> = MutableLiveData()
    /**
     * An empty articleTitle is still sent as the query argument.
     */
    fun getHelpCenterInfo(articleTitle: String = "") = apply {
        launchUI(helpCenterList) {
            ApiClient.api().getHelpCenterInfo(articleTitle)
        }
    }
    /**
     * 新闻资讯栏目列表
     * */
    var newsColumnList: StatefulMutableLiveData<List<CommentCatagory>> = MutableLiveData()
    fun getNewsColumnList()=apply {
        launchUI(newsColumnList){
            ApiClient.api().getNewsColumnList()
        }
    }
    /**
     * 新闻资讯列表
     * */
    var newsList: StatefulMutableLiveData<NewsInfo> = MutableLiveData()
    /**
     * pageNumber defaults to 1; each call replaces newsList rather than appending pages.
     */
    fun getNewsList(categoryId: Int, pageNumber: Int = 1)=apply {
        launchUI(newsList, loading=true){
            ApiClient.api().getNewsList(categoryId,pageNumber)
        }
    }
    /**
     * 根据ID获取新闻信息
     * */
    var newsDetails: StatefulMutableLiveData<NewsDetails> = MutableLiveData()
    /**
     * Shares newsDetails with getNewsDetailsByLabel, so whichever request finishes last wins the
     * observed value.
     */
    fun getNewsDetailsById(id:Int) = apply {
        launchUI(newsDetails,loading = true) {
            ApiClient.api().getNewsDetailsById(id)
        }
    }
    /**
     * 按标签名称获取新闻
     * */
    fun getNewsDetailsByLabel(label:String) = apply {
        launchUI(newsDetails) {
            ApiClient.api().getNewsDetailsByLabel(label)
        }
    }
}
