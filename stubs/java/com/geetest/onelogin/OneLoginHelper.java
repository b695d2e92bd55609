// Stand-in for GeeTest OneLogin (not served). One-click (carrier number) login is not available
// in this build: there is never a pre-fetched token, and requestToken reports "unavailable" to the
// listener (a non-200 status with errorCode "-1"), never a token. The auth page is never opened,
// so its settings and custom views are not kept, and stopLoading / dismissAuthActivity have nothing
// to close.
package com.geetest.onelogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean logEnable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public OneLoginHelper setRequestTimeout(int connectTimeout, int readTimeout) {
        return this;
    }

    /** Pre-fetching a number would start here; there is no carrier service in this build. */
    public void register(String extra) {
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void requestToken(Activity activity, OneLoginThemeConfig config,
                             final AbstractOneLoginListener listener) {
        final JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-1");
            result.put("errorMsg", "one-click login is unavailable");
        } catch (JSONException ignored) {
            // put with a non-null name and plain values does not throw
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    public void stopLoading() {
    }

    public void dismissAuthActivity() {
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }
}
