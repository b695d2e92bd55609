// Stand-in for the JPush SDK (not served). There is no push connection: init gives this install a
// registration id, alias, notification limit and badge number are kept in memory, and each alias
// operation is reported to the app's declared JPushMessageService (action SERVICE_MESSAGE), as the
// SDK does. Notification checks, clearing and the settings page use the Android system services.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageService;

import androidx.core.app.NotificationManagerCompat;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    static final String SERVICE_MESSAGE = "cn.jpush.android.intent.SERVICE_MESSAGE";
    private static String registrationId = "";
    private static String alias = "";
    private static int latestNotificationNumber = 5;
    private static int badgeNumber;

    public static void init(Context context) {
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The sequence argument is ignored and the reported result always has error code 0, whereas
     * the SDK returns the sequence in its result and can report failures.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        reportAlias(context, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = "";
        reportAlias(context, "");
    }

    /** Hands the alias result to each JPushMessageService the app declares, on the main thread. */
    private static void reportAlias(Context context, String alias) {
        Context app = context.getApplicationContext();
        Intent intent = new Intent(SERVICE_MESSAGE).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(intent, 0)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    JPushMessageService service = (JPushMessageService) Class.forName(info.serviceInfo.name)
                            .getDeclaredConstructor().newInstance();
                    service.onAliasOperatorResult(app, new JPushMessage(0, alias));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
        latestNotificationNumber = maxNum;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * The badge number, like the notification limit, is only stored here; the SDK applies them to
     * the launcher badge and to the notifications shown.
     */
    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }

    /** 1 when the app may post notifications, 0 otherwise. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }
}
