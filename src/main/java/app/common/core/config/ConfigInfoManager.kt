/*
 * Keeps the user's token info and the app config as Gson JSON strings under two keys of the
 * default SPUtils preferences. Each read parses the stored string again and falls back to a new
 * default object when parsing gives null. Saving replaces the whole stored object.
 */
package app.common.core.config

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.velrifen.elcustomization.been.ConfigInfoBeen
import com.velrifen.elcustomization.been.UserTokenInfoBeen

/** The other version's stored state: the signed-in user's token info and the app's config, kept in the preferences. */
object ConfigInfoManager {
    private const val USER_TOKEN_INFO = "userTokenInfo"
    private const val APP_INFO = "appInfo"

    /** The saved user, or a signed-out one (isLogin 0) while none is saved. */
    fun userTokenInfo(): UserTokenInfoBeen =
        GsonUtils.fromJson(SPUtils.getInstance().getString(USER_TOKEN_INFO), UserTokenInfoBeen::class.java)
            ?: UserTokenInfoBeen()

    /**
     * Overwrites the previous value; later userTokenInfo calls parse this JSON.
     */
    fun saveUserTokenInfo(info: UserTokenInfoBeen) {
        SPUtils.getInstance().put(USER_TOKEN_INFO, GsonUtils.toJson(info))
    }

    /** The saved config, or an empty one (no business services) while none is saved. */
    fun getAppInfoBeen(): ConfigInfoBeen =
        GsonUtils.fromJson(SPUtils.getInstance().getString(APP_INFO), ConfigInfoBeen::class.java)
            ?: ConfigInfoBeen()
}
