/*
 * Wraps Android runtime permission checks and requests so one set of static methods works with an
 * Activity, an androidx Fragment or a framework Fragment as the host. requestPermissions first
 * asks the platform whether any permission warrants a rationale. If one does, it shows an
 * AlertDialog before issuing the system request. The system's answer must be passed back through
 * onRequestPermissionsResult, which splits it into granted and denied lists and reports them to a
 * host implementing PermissionCallbacks. After a denial, checkDeniedPermissionsNeverAskAgain finds
 * permissions the platform will no longer explain and offers a dialog that opens the app's
 * settings page with SETTINGS_REQ_CODE.
 */
package com.jallerex.yunlibrary.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于辅助运行时权限格式的工具类
 */
public class EasyPermissions {
    private static final String TAG = "EasyPermissions";

    //---------------------------------------判断权限请求---------------------------------------//

    /**
     * 检查是否已经授予了权限。
     * @param context 查看context所需的权限
     * @param perms 请求的权限
     * @return true 已授予所有权限，false只要有未授权的权限就返回false
     */
    public static boolean hasPermissions(@NonNull Context context,
                                         @NonNull String... perms) {
        // Stops at the first permission not granted; an empty perms array skips the loop and
        // counts as all granted.
        for (String perm : perms) {
            boolean hasPerm =
                    ContextCompat.checkSelfPermission(context, perm) ==
                            PackageManager.PERMISSION_GRANTED;
            if (!hasPerm) {
                return false;
            }
        }
        return true;
    }

    //---------------------------------------请求权限---------------------------------------//

    /**
     * 请求权限
     * @param host
     * @param rationale
     * @param requestCode
     * @param perms
     */
    public static void requestPermissions(final Object host, String rationale, final int requestCode, final String... perms) {
        requestPermissions(host, rationale, android.R.string.ok, android.R.string.cancel, requestCode, perms);
    }

    /**
     * 请求权限
     * @param host
     * @param rationale
     * @param positiveButton
     * @param negativeButton
     * @param requestCode
     * @param perms
     */
    public static void requestPermissions(final Object host,
                                          String rationale,
                                          @StringRes int positiveButton,
                                          @StringRes int negativeButton,
                                          final int requestCode,
                                          final String... perms) {

        // Throws IllegalArgumentException before any dialog or request when the host is neither an
        // Activity nor a Fragment.
        checkCallingObjectSuitability(host);

        boolean shouldShowRationale = false;
        // Once one permission needs a rationale, the || short-circuits and the remaining
        // permissions are not queried; one dialog then covers the whole request.
        for (String perm : perms) {
            shouldShowRationale = shouldShowRationale ||
                    shouldShowRequestPermissionRationale(host, perm);
        }

        if (shouldShowRationale) {
            Activity activity = getActivity(host);
            // A Fragment not attached to an Activity yields null here, and the method returns
            // without requesting anything or calling any callback.
            if (activity == null)
                return;

            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The request runs only after the user accepts the rationale; its
                            // result later arrives in the host's own onRequestPermissionsResult.
                            executePermissionsRequest(host, perms, requestCode);
                        }
                    })
                    .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                        // Declining the rationale reports every requested permission as denied
                        // under the same requestCode, and no system request is made.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // act as if the permissions were denied
                            if (host instanceof PermissionCallbacks) {
                                ((PermissionCallbacks) host).onPermissionsDenied(requestCode,
                                        Arrays.asList(perms));
                            }
                        }
                    })
                    .create()
                    .show();
        } else {
            // With no rationale needed, the system prompt is requested directly.
            executePermissionsRequest(host, perms, requestCode);
        }
    }

    //---------------------------------------回调---------------------------------------//

    /**
     * 转发回调到activity OnRequestPermissionsResultCallback implementation
     * @param requestCode
     * @param perms
     * @param grantResults
     * @param receiver
     */
    public static void onRequestPermissionsResult(int requestCode,
                                                  @NonNull String[] perms,
                                                  @NonNull int[] grantResults,
                                                  @NonNull Object receiver) {
        // Applies the same host check as requestPermissions, so a receiver that is not an Activity
        // or Fragment throws IllegalArgumentException.
        checkCallingObjectSuitability(receiver);

        // 定义一个空的permission列表
        List<String> grantedPermissions = new ArrayList<>();
        List<String> deniedPermissions = new ArrayList<>();

        //遍历
        for (int i = 0; i < perms.length; i++) {
            String perm = perms[i];
            // Expects grantResults to be parallel to perms, and any value other than
            // PERMISSION_GRANTED counts as denied. Callbacks fire in the order granted, denied,
            // all-granted, and an empty perms array fires none. For perms [A, B] with results
            // [GRANTED, DENIED], onPermissionsGranted gets [A] and onPermissionsDenied gets [B],
            // but onPermissionsAllGranted is not called.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                grantedPermissions.add(perm);
            } else {
                deniedPermissions.add(perm);
            }
        }

        // 如果授予了权限 回调第一个
        if (!grantedPermissions.isEmpty() && receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, grantedPermissions);
        }

        // 如果拒绝了权限 回调第二个
        if (!deniedPermissions.isEmpty() && receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, deniedPermissions);
        }

        // 全部授权
        if (!grantedPermissions.isEmpty() && deniedPermissions.isEmpty() && receiver instanceof PermissionCallbacks) {
            ((PermissionCallbacks) receiver).onPermissionsAllGranted();
        }
    }

    //--------------------设置弹窗--------------------//
    /**
     * 检查被拒绝的权限是否永远不用再问(指定用户点击永不勾选下次不再提主用户权限问题
     * 此方式请求权限不变为false)
     * @param host
     * @param rationale
     * @param positiveButton
     * @param negativeButton
     * @param deniedPerms
     * @return
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Object host,
                                                              String rationale,
                                                              @StringRes int positiveButton,
                                                              @StringRes int negativeButton,
                                                              List<String> deniedPerms) {
        // Passes a null negative listener, so the negative button only closes the dialog.
        return checkDeniedPermissionsNeverAskAgain(host, rationale, positiveButton, negativeButton, null, deniedPerms);
    }

    /**
     * 检查禁止许可，永远不要再问
     * @param host
     * @param rationale
     * @param positiveButton
     * @param negativeButton
     * @param negativeButtonOnClickListener
     * @param deniedPerms
     * @return
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Object host,
                                                              String rationale,
                                                              @StringRes int positiveButton,
                                                              @StringRes int negativeButton,
                                                              DialogInterface.OnClickListener negativeButtonOnClickListener,
                                                              List<String> deniedPerms) {
        // Checks each denied permission on its own and acts on the first whose rationale flag is
        // false, which after a denial is the platform's sign that its prompt will not be shown
        // again.
        boolean shouldShowRationale;
        for (String perm : deniedPerms) {
            // Hosts of other types make this false, and getActivity then returns null, so the
            // method returns true with no dialog.
            shouldShowRationale = shouldShowRequestPermissionRationale(host, perm);
            if (!shouldShowRationale) {
                final Activity activity = getActivity(host);
                if (activity == null)
                    return true;
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Targets the system details screen for this app, addressed by a
                                // package: URI built from the Activity's package name.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                // Started for result so the host can recognise the return by
                                // SETTINGS_REQ_CODE in onActivityResult.
                                startAppSettingsScreen(host, intent);
                            }
                        }).setNegativeButton(negativeButton, negativeButtonOnClickListener)
                        .create()
                        .show();
                // At most one settings dialog is shown per call, however many permissions are
                // blocked.
                return true;
            }
        }
        // Reached when every denied permission can still be explained, or when deniedPerms is
        // empty, so the caller may request again.
        return false;
    }


    /**
     * Returns false for any host that is not an Activity or one of the two Fragment types, which
     * callers read as no rationale needed.
     */
    private static boolean shouldShowRequestPermissionRationale(Object host, String perm) {
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale(((Activity) host), perm);
        } else if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return false;
    }

    //推荐获取权限
    private static void executePermissionsRequest(Object host, String[] perms, int requestCode) {
        // Checked again here because this also runs later from a dialog click.
        checkCallingObjectSuitability(host);
        if (host instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) host), perms, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(perms, requestCode);
        }
    }


    /**
     * Returns null for unsupported hosts and for Fragments not currently attached to an Activity.
     */
    private static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        }
        return null;
    }

    /**
     * 请求码
     */
    public static final int SETTINGS_REQ_CODE = 16061;

    /**
     * Does nothing for hosts of other types.
     */
    private static void startAppSettingsScreen(Object host, Intent intent) {
        if (host instanceof Activity) {
            ((Activity) host).startActivityForResult(intent, SETTINGS_REQ_CODE);
        } else if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, SETTINGS_REQ_CODE);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).startActivityForResult(intent, SETTINGS_REQ_CODE);
        }
    }

    /**
     * 检查主机对象的适用性
     * @param host
     */
    private static void checkCallingObjectSuitability(Object host) {
        // Throws IllegalArgumentException unless the host is an Activity, an androidx Fragment or
        // an android.app.Fragment; null fails all three tests and is rejected too.
        boolean isActivity = host instanceof Activity;
        boolean isSupportFragment = host instanceof Fragment;
        boolean isAppFragment = host instanceof android.app.Fragment;

        if (!(isSupportFragment || isActivity || isAppFragment)) {
            if (isAppFragment) {
                throw new IllegalArgumentException(
                        "Target SDK needs to be greater than 23 if caller is android.app.Fragment");
            } else {
                throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
            }
        }
    }

    /**
     * 跳转到软件应用管理界面
     *
     * @param context 上下文对象
     */
    private static void goToSettings(Context context) {
        // Opens the same app details screen as the settings dialog, but with startActivity, so no
        // result comes back.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    //--------------------回调接口--------------------//

    /**
     * 权限接口
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        /**
         * 已授予权限
         *
         * @param requestCode 请求代号
         * @param perms       权限列表
         */
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        /**
         * 已授权所有权限
         */
        void onPermissionsAllGranted();

        /**
         * 权限被拒绝
         *
         * @param requestCode 请求代号
         * @param perms       权限列表
         */
        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }
}
