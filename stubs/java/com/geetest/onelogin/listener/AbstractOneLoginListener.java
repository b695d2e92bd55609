// Stand-in for GeeTest OneLogin (not served). Receives the result of a token request and the
// auth page's button clicks.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);

    public void onSwitchButtonClick() {
    }

    public void onLoginButtonClick() {
    }
}
