/*
 * Handles a tap on a notification built by PushMessageReceiver.showNotification. It reads the JSON
 * in the myData extra and opens MainActivity. When that JSON has a link key, the link goes both
 * into the intent as JpushlinkUrl and to RouteManager.a.d, which is called after the activity
 * start.
 */
package com.velrifen.elcustomization.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velrifen.baselibrary.utils.ExtensionKt;
import com.velrifen.elcustomization.MainActivity;
import com.velrifen.elcustomization.manager.RouteManager;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    private static final String logTag = "PushMessageReceiver2";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 打开自定义的Activity
        ExtensionKt.i("[onNotifyMessageOpened] 点击了");

        // Any exception, such as invalid JSON in myData, is caught and dropped, so a parse failure
        // before startActivity means no activity is opened.
        try {
            String extra = intent.getStringExtra("myData");

            Intent i = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP
            // finishes the activities that sit above an existing MainActivity in its task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            String link = "";
            if (!TextUtils.isEmpty(extra)) {
                ExtensionKt.i("onNotifyMessageOpened: " + extra);
                JSONObject extraJson = new JSONObject(extra);
                if (extraJson.has("link")) {
                    link = extraJson.getString("link");
                    i.putExtra("JpushlinkUrl", link);
                }
            }

            context.startActivity(i);
            if (!TextUtils.isEmpty(link)) {
                RouteManager.a.d(link);
            }
        } catch (Throwable t) {

        }
    }
}
