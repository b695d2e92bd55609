// Stand-in for ShareSDK / MobSDK (not served). No Mob service is reached in this build, so init and
// the privacy-policy grant have nothing to set up.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
