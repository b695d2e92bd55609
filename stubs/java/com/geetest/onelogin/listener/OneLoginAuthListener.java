// Stand-in for GeeTest OneLogin (not served). Notified about the auth page; the page never
// opens in this build, so it is never called.
package com.geetest.onelogin.listener;

import android.app.Activity;

public interface OneLoginAuthListener {
    void onAuthActivity(Activity activity, boolean created);
}
