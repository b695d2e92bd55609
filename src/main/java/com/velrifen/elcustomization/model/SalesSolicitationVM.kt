/*
 * Runs the sales solicitation screen's three server calls: loading categories, submitting a
 * solicitation and uploading a picture. Each call reports its outcome as a Resource in its own
 * LiveData. Every method starts its request through inherited helpers and returns the same view
 * model, so calls can be chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData

import com.velrifen.elcustomization.been.PictureInfo
import com.velrifen.elcustomization.been.SolicitationCategory
import com.velrifen.elcustomization.been.SubmitSalesSolicitation

import core.common.base.net.state.Resource
import core.common.service.api.ApiClient

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SalesSolicitationVM: CodeBaseViewModel() {
    val pictureInfo:MutableLiveData<Resource<PictureInfo>> = MutableLiveData()
    var categoryResult: MutableLiveData<Resource<MutableList<SolicitationCategory>>> = MutableLiveData()
    var submitResult: MutableLiveData<Resource<Any>> = MutableLiveData()

    fun loadCategories(): SalesSolicitationVM {
        launchRequest({
            ApiClient.settlementApi.categories()
        }, onSuccess = {
            it.data?.let {
                // A successful response with null data posts nothing, leaving categoryResult at
                // whatever it last held.
                categoryResult.value = Resource.Success(it)
            }
        }, onFailure = {
            categoryResult.value = Resource.Failure(it)
        }, onLoading = {
            categoryResult.value = Resource.Loading
        })
        return this
    }

    fun submitSolicitation(data:SubmitSalesSolicitation): SalesSolicitationVM {
        // Unlike loadCategories, a null response body still counts as success and is posted as
        // Success(Unit).
        launchRequest({
            ApiClient.settlementApi.submitSolicitation(data)
        }, onSuccess = {
            submitResult.value = Resource.Success(it.data ?: Unit)
        }, onFailure = {
            submitResult.value = Resource.Failure(it)
        }, onLoading = {
            submitResult.value = Resource.Loading
        })
        return this
    }

    fun uploadImage(path:String): SalesSolicitationVM {
        var file = File(path)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file)
        // The file name is URL-encoded as UTF-8 under the picture field, so "a b.jpg" is sent as
        // "a+b.jpg".
        val part = MultipartBody.Part.createFormData("picture",java.net.URLEncoder.encode(file.name,"UTF-8"),requestBody)
        // The response is posted straight into pictureInfo
        launchRequestInto(pictureInfo,{
            ApiClient.settlementApi.uploadPicture(part)
        })
        return this
    }
}
