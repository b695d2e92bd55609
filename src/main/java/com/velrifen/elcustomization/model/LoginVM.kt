/*
 * Drives phone sign-in: it requests a login code, and it logs in either with a password or with a
 * phone code. Each method passes an API call to the inherited request helper and maps its loading,
 * success and failure callbacks onto its own LiveData, then returns this so a caller can chain and
 * observe. Both login paths share the same success sequence: they save the user info, set the push
 * alias, store the token, reset the API client, and only then post success.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.DeviceUtils
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.App
import com.velrifen.elcustomization.been.UserTokenInfoBeen
import common.shared.app.api.ApiClient
import common.shared.app.config.ConfigInfoManager
import common.shared.base.net.state.Resource
import common.shared.base.prefs.Preference

class LoginVM : CodeBaseViewModel() {

    /**
     * Carries only the login-code request's state; the two login flows publish through the two
     * fields below.
     */
    var result: MutableLiveData<Resource<Any>> = MutableLiveData()
    var registerResult: MutableLiveData<Resource<UserTokenInfoBeen>> = MutableLiveData()
    var loginResult: MutableLiveData<Resource<UserTokenInfoBeen>> = MutableLiveData()

    fun getLoginCode(countryCode: String, phone: String): LoginVM = apply {
        request({ ApiClient.instance.service().sendLoginCode(phone, countryCode, phone) },
            showToast = true,
            onSuccess = {
                it.msg.toString().toast()
                it.data?.run {
                    // Success is posted only when data is non-null; a null payload leaves result
                    // at Loading, though the server message is still toasted.
                    result.value = (Resource.Success(this))
                }
            },
            onError = {
                result.value = (Resource.Failure(it))
            }, onLoading = {
                result.value = (Resource.Loading)
            })
    }

    fun passWoLogin(phone: String, password: String): LoginVM = apply {
        request({ ApiClient.instance.service().loginByPassword(phone, password, DeviceUtils.getUniqueDeviceId()) },
            showToast = true, false,
            onSuccess = { baseResponse ->
                baseResponse.data?.let {
                        // These steps run in order, so loginResult turns Success only after the
                        // user info, alias, token and client reset are all done; with null data
                        // none of them run.
                        ConfigInfoManager.instance.saveUserInfo(it)
                        JPushInterface.setAlias(App.instance.context(), 1, it.remindAlias)
                        token = it.token
                        ApiClient.instance.reset()
                        loginResult.value = (Resource.Success(it))
                    }

            },
            onError = {
                loginResult.value = (Resource.Failure(it))
            }, onLoading = {
                loginResult.value = (Resource.Loading)
            })
    }

    fun registerLogin(phone: String, code: String, countryCode: String): LoginVM = apply {
        request({ ApiClient.instance.service().registerLogin(phone, code, countryCode, DeviceUtils.getUniqueDeviceId()) },
            showToast = true,
            onSuccess = { baseResponse ->
                baseResponse.data?.let {
                    // This is the same success sequence as the password login, but it publishes to
                    // registerResult instead.
                    ConfigInfoManager.instance.saveUserInfo(it)
                    JPushInterface.setAlias(App.instance.context(), 1, it.remindAlias)
                    token = it.token
                    ApiClient.instance.reset()
                    registerResult.value = (Resource.Success(it))
                }
            },
            onError = {
                registerResult.value = (Resource.Failure(it))
            }, onLoading = {
                registerResult.value = (Resource.Loading)
            })
    }

    // Stored token; falls back to the device id when none has been saved.
    var token: String by Preference("token", DeviceUtils.getUniqueDeviceId())

}
