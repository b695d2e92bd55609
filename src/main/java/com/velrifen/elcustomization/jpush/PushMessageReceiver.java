/*
 * Receives JPush callbacks and turns custom messages into visible notifications. On Xiaomi devices
 * it builds them directly with NotificationManager, and elsewhere it hands them to JPush as local
 * notifications. Notification arrival moves an app icon badge count up and dismissal moves it
 * down. Both click paths parse a JSON extra for a link and open MainActivity with it: one is the
 * NotificationClickReceiver broadcast set up in showNotification, the other is
 * onNotifyMessageOpened here. notificationCounter is static, so IDs keep rising across instances,
 * while lastNotification and badgeCount belong to one receiver instance and link showNotification
 * to the badge callbacks.
 */
package com.velrifen.elcustomization.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

import com.velrifen.baselibrary.utils.ExtensionKt;
import com.velrifen.elcustomization.App;
import com.velrifen.elcustomization.MainActivity;
import com.velrifen.elcustomization.R;
import com.velrifen.elcustomization.manager.RouteManager;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    /**
     * Pre-incremented before each use, so the first ID handed out is 2. Every later ID is
     * different within the process, so a new notification does not replace an earlier one.
     */
    private static int notificationCounter = 1; // 用于生成唯一通知 ID
    public NotificationManager notificationManager;
    public Notification lastNotification;
    public Notification.Builder notificationBuilder;
    private int messageCount = 0; // 消息数
    private int badgeCount = 0;   // 角标数


    // 添加本地通知的方法
    public static void sendTestNotification() {
        // Builds a local notification with fixed title and content, builder 0, the next ID from
        // the shared counter and the current time as broadcast time.
        JPushLocalNotification localNotification = new JPushLocalNotification();
        localNotification.setBuilderId(0);
        localNotification.setContent("我是内容");
        localNotification.setTitle("标题");
        localNotification.setNotificationId(++notificationCounter); // 使用递增的 ID
        localNotification.setBroadcastTime(System.currentTimeMillis());
        JPushInterface.addLocalNotification(App.e(), localNotification);
    }

    /**
     * Posts a notification directly, with the app name as title and the message as body. extra
     * travels under myData to NotificationClickReceiver for click handling. The result is kept in
     * lastNotification so the Xiaomi badge calls can attach the count to it.
     */
    private void showNotification(Context context, String title, String extra, int notificationId) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 取消该 ID 的旧通知
        notificationManager.cancel(notificationId);
        notificationBuilder = new Notification.Builder(context);
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(title);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setWhen(System.currentTimeMillis());

        // 设置 lastNotification 为新的通知
        lastNotification = notificationBuilder.build();
        // Plain assignment replaces whatever flags build() set. FLAG_AUTO_CANCEL removes the
        // notification once tapped, and DEFAULT_ALL requests default sound, vibration and lights.
        lastNotification.flags = Notification.FLAG_AUTO_CANCEL;
        lastNotification.defaults = Notification.DEFAULT_ALL;

        Intent jpushIntent = new Intent(context, NotificationClickReceiver.class);
        ExtensionKt.h("[onMessage] " + extra);
        jpushIntent.putExtra("myData", extra);
        // Every call uses request code 0 and the same target component, so the system keeps one
        // matching PendingIntent. FLAG_UPDATE_CURRENT overwrites its myData extra with the newest
        // value for every notification that points to it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, jpushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        // 通知已构建，点击意图需直接设到通知上
        lastNotification.contentIntent = pendingIntent;

        // 显示新的通知
        notificationManager.notify(notificationId, lastNotification);
    }


    /**
     * Alias, tag, check-tag and mobile-number results are only passed on to the superclass.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        ExtensionKt.h("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        ExtensionKt.h("[onConnected] " + b);
    }

    /**
     * 收到自定义消息，CustomMessage:自定义消息的实体类。
     * <p>
     * 其中字段 extra 值为开发者在自定义消息时附加的字段。
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // 接收自定义消息
        ExtensionKt.h("[onMessage] " + customMessage);

        //biz handleCustomMessage
        handleCustomMessage(context, customMessage);

        // On Xiaomi the message is shown at once by showNotification. On other makers the message
        // text and its extra JSON are placed in a JPush local notification. Both branches take a
        // fresh ID from the shared counter, so successive messages stack rather than replace each
        // other.
        JPushLocalNotification localNotification = new JPushLocalNotification();
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            showNotification(context, customMessage.message, customMessage.extra, ++notificationCounter);
        } else {
            localNotification.setBuilderId(0);
            localNotification.setContent(customMessage.message);
            localNotification.setExtras(customMessage.extra);
            localNotification.setNotificationId(++notificationCounter); // 使用递增的 ID
            localNotification.setBroadcastTime(System.currentTimeMillis());
        }

        JPushInterface.addLocalNotification(context, localNotification);

    }

    private void handleCustomMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        ExtensionKt.h("[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads which notification button was tapped. A missing value returns early, and the three
        // known values are only logged.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // 这里是开发者自己定义的 Action 名字。此处仅作为示例代码。
        if (nActionExtra == null) {
            ExtensionKt.h("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        if (nActionExtra.equals("my_extra1")) {
            ExtensionKt.h("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            ExtensionKt.h("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            ExtensionKt.h("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            ExtensionKt.h("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
        ExtensionKt.h("[onNotificationSettingsCheck] " + "isOn:" + b + ",source:" + i);

    }

    /**
     * 收到通知回调
     *
     * @param context             上下文
     * @param notificationMessage 通知内容
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

        ExtensionKt.h("[onNotifyMessageArrived] " + notificationMessage);
        // 这里来设置角标数目和是否亮灯，角标的个数就是统计接收通知的个数，亮灯是系统的统一处理
        badgeCount++;
        // badgeCount counts arrivals minus dismissals seen by this instance. On Xiaomi the count
        // is attached to lastNotification, which is null if this instance never ran
        // showNotification. Other launchers receive the bare count.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            ShortcutBadger.applyNotification(context, lastNotification, badgeCount);
        } else {
            ShortcutBadger.applyCount(context, badgeCount);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {

        ExtensionKt.h("[onNotifyMessageDismiss] " + message);
        // There is no lower bound, so the count goes negative if this instance sees more
        // dismissals than arrivals.
        badgeCount--;
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            ShortcutBadger.applyNotification(context, lastNotification, badgeCount);
        } else {
            ShortcutBadger.applyCount(context, badgeCount);
        }
    }

    /**
     * 用户点击通知栏内容时触发
     *
     * @param context             上下文
     * @param notificationMessage 通知内容
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        ExtensionKt.h("[onNotifyMessageOpened] " + notificationMessage);

        // Same flow as NotificationClickReceiver, but the JSON comes from notificationExtras. A
        // link key, when present, is put in the MainActivity intent as JpushlinkUrl and then
        // passed to RouteManager.a.d after the start. Any exception, such as malformed JSON, ends
        // handling without opening anything.
        try {
            String extra = notificationMessage.notificationExtras;

            Intent i = new Intent(context, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            String link = "";
            if (!TextUtils.isEmpty(extra)) {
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

    @Override
    public void onRegister(Context context, String s) {

        ExtensionKt.h("[onRegister] " + s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);

    }
}
