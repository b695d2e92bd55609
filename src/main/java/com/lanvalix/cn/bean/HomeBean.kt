/*
 * Gathers the home page's content sections into one Serializable object; every section is nullable
 * and defaults to null when absent.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * Every parameter has a default, so HomeBean() is valid; itemType alone starts at 0 instead of
 * null.
 */
data class HomeBean(
    var banner: List<BannerBean>? = null, //banner图片
    var onGoing: List<SpecialBean>? = null, //专场预告
    var noticeList: ArrayList<AuctionBean>? = null, //拍品预展
    var sxpInfo: PolyBean? = null, // 上线拍信息
    var zxList: ArrayList<HomeInfoBean>? = null,  //最新资讯
    var zlList: ArrayList<HomeInfoBean>? = null,  //玖藏赏鉴列表
    var liveList: List<NewsBean>? = null, //视频列表
    var solGuide: GuideBean?=null,  // 拍卖指南
    var auctionLive: List<SpecialBean>? = null,  //热门专场
    var notice: ArrayList<AuctionBean>? = null,  //热门拍品
    var poly: PolyBean? = null,  //首页下部 上线拍信息
    var lecture: List<NewsBean>? = null,
    /*
    * 用于各展示区域的划分*/
    var itemType: Int? = 0
) : Serializable
