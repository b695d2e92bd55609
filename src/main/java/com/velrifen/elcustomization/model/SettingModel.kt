/*
 * Wraps account and settings calls on ApiClient.settlementApi() in a ViewModel that publishes each
 * outcome through MutableLiveData fields as Resource.Loading, Success or Failure. Each method
 * passes a block plus success, error and sometimes loading callbacks to the inherited request
 * helper. It then returns this, so a caller can chain straight into observing the matching field.
 * Read calls feed their own fields, while six other calls all share updateInfo. The callbacks
 * assign value directly, so LiveData requires them to run on the main thread.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.velrifen.baselibrary.base.BaseViewModel
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.been.OcrInfo
import com.velrifen.elcustomization.been.RealAuthBean
import com.velrifen.elcustomization.been.RealNameShow
import com.velrifen.elcustomization.been.SettingBean

import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.http.ApiClient

class SettingModel : CodeBaseViewModel() {
    var settingInfo = MutableLiveData<Resource<SettingBean>>()
    var realAuthBean = MutableLiveData<Resource<RealAuthBean>>()
    var realNameShow = MutableLiveData<Resource<RealNameShow>>()
    var ocrInfo = MutableLiveData<Resource<OcrInfo?>>()
    /**
     * Shared by six calls, so observers only see the latest result and cannot tell which call
     * produced it; a late failure from one call can overwrite a success from another.
     */
    var updateInfo = MutableLiveData<Resource<Any?>>()
    var logoutResult = MutableLiveData<Resource<Any?>>()

    fun updateMobile(
        mobile: String,
        oldMobile: String,
        verifiCode: String,
        countryCode: String
    ): SettingModel {
        // The only updateInfo writer that also posts Loading; on error the message is toasted
        // before Failure is posted.
        request(block = {
            ApiClient.settlementApi().updateMobile(mobile, oldMobile, verifiCode, countryCode)
        }, success = { updateInfo.value = Resource.Success(it) }, error = {
            toast(it.message)
            updateInfo.value = Resource.Failure(it)
        }, loading = { updateInfo.value = Resource.Loading })
        return this
    }

    fun updatePersonInfo(
        memberAvatar: String = "",
        memberBirth: String = "",
        memberNickname: String = "",
        memberSex: Int = 0
    ): SettingModel {
        // Omitted arguments are still sent, with their default values. No loading callback is
        // given, so observers only see the final Success or Failure.
        request(
            block = {
                ApiClient.settlementApi()
                    .updatePersonInfo(memberAvatar, memberBirth, memberNickname, memberSex)
            },
            success = { updateInfo.value = Resource.Success(it) },
            error = {
                toast(it.message)
                updateInfo.value = Resource.Failure(it)
            })
        return this
    }

    /**
     * The success callback requires a reply with data: it.data!! throws on null data, and
     * settingInfo then receives no Success.
     */
    fun getSettingInfo(): SettingModel {
        // Unlike the other calls, no message is shown; the result, failure included, goes to
        // settingInfo.
        request(block = { ApiClient.settlementApi().getSettingInfo() }, success = { settingInfo.value = Resource.Success(it.data!!) }, error = { settingInfo.value = Resource.Failure(it) }, loading = { settingInfo.value = Resource.Loading })
        return this
    }

    /**
     * The result lands in updateInfo alongside updateMobile's, so the code request and the mobile
     * change report through the same field.
     */
    fun getVerifiCode(mobile: String, oldMobile: String, countryCode: String): SettingModel {
        request(block = {
            ApiClient.settlementApi().getVerifiCode(mobile, oldMobile, countryCode)
        }, success = { updateInfo.value = Resource.Success(it) }, error = {
            toast(it.message)
            updateInfo.value = Resource.Failure(it)
        })
        return this
    }

    fun logout(): SettingModel {
        // The message is shown before data is checked. A reply without data still displays the
        // message but posts nothing, so logoutResult keeps its previous value.
        request(block = { ApiClient.settlementApi().logout() }, success = {
            ToastUtils.showShort(it.msg.toString())
            toast(it.msg.toString())
            // A response without data leaves the logout state untouched
            logoutResult.value = Resource.Success(it.data ?: return@request)
        }, error = {
            logoutResult.value = Resource.Failure(it)
        }, loading = {
            logoutResult.value = Resource.Loading
        })
        return this
    }

    fun realAddressUpdate(
        province: String,
        city: String,
        region: String,
        address: String
    ): SettingModel {
        // Posts no Loading state. On error it toasts the message and posts Failure, like the other
        // updateInfo writers.
        request(block = {
            ApiClient.settlementApi().realAddressUpdate(province, city, region, address)
        }, success = { updateInfo.value = Resource.Success(it) }, error = {
            toast(it.message)
            updateInfo.value = Resource.Failure(it)
        })
        return this
    }

    fun realNameInfo(): SettingModel {
        // This has the same non-null data rule as getSettingInfo: it.data!! throws on a reply
        // without data.
        request(block = { ApiClient.settlementApi().realNameInfo() }, success = { realAuthBean.value = Resource.Success(it.data!!) }, error = { realAuthBean.value = Resource.Failure(it) }, loading = { realAuthBean.value = Resource.Loading })
        return this
    }

    fun realNameShow(): SettingModel {
        request(block = { ApiClient.settlementApi().realNameShow() }, success = { realNameShow.value = Resource.Success(it.data!!) }, error = { realNameShow.value = Resource.Failure(it) }, loading = { realNameShow.value = Resource.Loading })
        return this
    }

    fun realOCRIDCard(image: String, id_card_side: String): SettingModel {
        // Unlike the other read calls, data is passed on without !!, so a Success here may hold
        // null, which matches ocrInfo's nullable type.
        request(block = { ApiClient.settlementApi().realOcrIdCard(image, id_card_side) }, success = { ocrInfo.value = Resource.Success(it.data) }, error = { ocrInfo.value = Resource.Failure(it) }, loading = { ocrInfo.value = Resource.Loading })
        return this
    }

    fun realnameStore(
        name: String,
        id: String,
        image: String,
        imageBack: String,
        realType: Int,
        province: String,
        city: String,
        region: String,
        address: String,
        mobile: String,
        countryCode: String
    ): SettingModel {
        // The eleven arguments are forwarded by position in their declared order. Swapping two
        // String arguments at a call site compiles without complaint.
        request(block = {
            ApiClient.settlementApi().realnameStore(
                name,
                id,
                image,
                imageBack,
                realType,
                province,
                city,
                region,
                address,
                mobile,
                countryCode
            )
        }, success = { updateInfo.value = Resource.Success(it) }, error = {
            toast(it.message)
            updateInfo.value = Resource.Failure(it)
        })
        return this
    }

    fun resetPassword(map: MutableMap<String, String>): SettingModel {
        // The map is passed on as given, with no check of its keys or values, so the caller must
        // build the entries the endpoint expects.
        request(block = { ApiClient.settlementApi().resetPassword(map) }, success = {
            updateInfo.value = Resource.Success(it)
        }, error = {
            toast(it.message)
            updateInfo.value = Resource.Failure(it)
        })
        return this
    }

}
