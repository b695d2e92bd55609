// Stand-in for the JPush SDK (not served). There is no push connection: alias, notification limit
// and badge number are kept in memory only; notification checks, clearing and the settings page use
// the Android system services.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.api.utils.JCollectionAuth;

public final class JPushInterface {
    private static volatile boolean sDebug;
    private static volatile boolean sInitialized;
    private static volatile String sAlias;
    private static volatile int sLatestNotificationNumber;
    private static volatile int sBadgeNumber;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sInitialized = JCollectionAuth.isAuth();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (sInitialized) {
            sAlias = alias;
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
        sLatestNotificationNumber = maxNum;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void setBadgeNumber(Context context, int num) {
        sBadgeNumber = num;
    }

    /** 1 when the app may post notifications, 0 otherwise. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
