/*
 * Loads mall categories and product lists through ApiClient, and publishes each result as a
 * Resource state in one of four LiveData fields that the UI observes. Each fetch method starts its
 * request through launchOnlyResult or launch, then returns this so calls can be chained.
 * getMallProductList and getProductList both write to productListData.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.MallCategoryBeen
import com.velrifen.elcustomization.been.MallGoodBean
import com.velrifen.elcustomization.been.MallProductBeen
import lib.core.base.net.state.Resource
import lib.core.remote.service.ApiClient

class PolyMallVM:CodeBaseViewModel(){
    //商店分类列表
    var categoryListData =  SingleLiveEvent<Resource<List<MallCategoryBeen>>>()
    var categoryGoodsListData =  MutableLiveData<Resource<List<MallCategoryBeen>>>()

    //商店产品列表
    var productListData =  MutableLiveData<Resource<MallProductBeen>>()
    //商店商品列表
    var productListGoodData =  MutableLiveData<Resource<MallGoodBean>>()


    fun getMallCategory(isHome: Int = 0): PolyMallVM {
        // An isHome of 0, the default, fetches the mall categories; any other value fetches the
        // home categories and passes isHome along.
        launchOnlyResult(categoryListData) { if (isHome != 0) ApiClient.getService().fetchHomeCategory(isHome) else ApiClient.getService().fetchMallCategory() }
        return this
    }

    fun getGoodCategory(): PolyMallVM {
        launchOnlyResult(categoryGoodsListData) { ApiClient.getService().fetchGoodCategory() }
        return this
    }

    /**
     * 商城产品列表
     */
    fun getProductList(categoryAid: Int, count: Int): PolyMallVM {
        // Loading is set on the calling thread before the request starts.
        productListData.value = Resource.Loading
        launch({
            val map = mapOf(
                "categoryAid" to categoryAid,
                "pageSize" to count,
            )
            ApiClient.getService().fetchMallProductList(map)
        }, dataRes = { d -> d.data?.let {
            productListData.value = Resource.Success(it)
        } }) { productListData.value = Resource.Loading }
        return this
    }

    fun getMallProductList(map: MutableMap<String, Any>): PolyMallVM {
        // This writes into the caller's map, so any pageSize it held becomes 20 and the caller
        // sees that change.
        map["pageSize"] = 20
        launchOnlyResult(productListData) { ApiClient.getService().fetchMallProductList(map) }
        return this
    }

    fun getGoodProductList(map: MutableMap<String, Any>): PolyMallVM {
        map["pageSize"] = 20
        launchOnlyResult(productListGoodData) { ApiClient.getService().fetchGoodProductList(map) }
        return this
    }
}
