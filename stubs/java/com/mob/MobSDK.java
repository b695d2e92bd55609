// Stand-in for ShareSDK / MobSDK (not served). Keeps the app context, key and secret and whether the
// user accepted the privacy policy.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;
    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }
}
