// Stand-in for the JCore SDK (JPush/JCore, not served). Records whether the user consented to
// data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    public static boolean isAuth() {
        return sAuth;
    }
}
