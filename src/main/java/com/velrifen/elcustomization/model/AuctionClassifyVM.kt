/*
 * Fetches auction categories and per-category product pages through the settlement API, publishing
 * each result as a Resource in its own LiveData. Each load method passes request a fetch block
 * plus loading, success and error handlers, and each handler writes only to that method's
 * LiveData.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.AuctionProductList
import com.velrifen.elcustomization.been.Category
import com.velrifen.elcustomization.been.LimitCategoryProductList
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.http.ApiClient

class AuctionClassifyVM: CodeBaseViewModel(){
    /**
     * These fields receive only Loading, Success or Failure. A reply with null data posts nothing,
     * so the previous value, possibly Loading, stays.
     */
    var categoryList: MutableLiveData<Resource<List<Category>>> = MutableLiveData()
    var limitCategoryProductList: MutableLiveData<Resource<LimitCategoryProductList>> = MutableLiveData()
    var auctionProductList: MutableLiveData<Resource<AuctionProductList>> = MutableLiveData()

    /**
     * 加载种类
     */
    fun loadCategories(): AuctionClassifyVM {
        request(
            {
                ApiClient.settlementApi().categoryInfo()
            },
            success = {
                it.data?.let { list ->
                    categoryList.value = Resource.Success(list)
                }
            },
            error = {
                categoryList.value = Resource.Failure(it)
            },
            loading = {
                categoryList.value = Resource.Loading
            }
        )
        // Returning the view model only allows call chaining; the categories reach callers through
        // categoryList.
        return this
    }

    /**
     * 加载限定分类的产品列表，每页20条
     */
    fun loadLimitCategoryProducts(
        categoryId: Int, categoryParentId: Int, pageNumber: Int
    ): AuctionClassifyVM {
        request(
            {
                // pageNumber is passed through unchanged with a fixed page size of 20; each
                // successful page replaces the previous value rather than appending to it.
                ApiClient.settlementApi()
                    .limitCategoryProducts(categoryId, categoryParentId, 20, pageNumber)
            },
            success = {
                it.data?.let { list ->
                    limitCategoryProductList.value = Resource.Success(list)
                }
            },
            error = {
                limitCategoryProductList.value =
                    Resource.Failure(it)
            },
            loading = {
                limitCategoryProductList.value =
                    Resource.Loading
            }
        )
        return this
    }

    /**
     * 加载分类的拍品列表，每页20条
     */
    fun loadAuctionProducts(categoryId: Int, categoryParentId: Int, pageNumber: Int): AuctionClassifyVM {
        request(
            {
                // Same arguments as loadLimitCategoryProducts but a different endpoint, stored
                // separately in auctionProductList.
                ApiClient.settlementApi()
                    .auctionProducts( categoryId,categoryParentId, 20, pageNumber)
            },
            success = {
                it.data?.let { list ->
                    auctionProductList.value = Resource.Success(list)
                }
            },
            error = {
                auctionProductList.value =
                    Resource.Failure(it)
            },
            loading = {
                auctionProductList.value =
                    Resource.Loading
            }
        )
        return this
    }

}
