// Stand-in for CheckVersionLib (not served). executeMission shows the dialog built by the caller's
// CustomVersionDialogListener. Its view versionchecklib_version_dialog_commit hands the download
// address to the system DownloadManager; when the dialog is dismissed otherwise and a
// ForceUpdateListener is set, the listener is told the forced update was not done.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.DownloadManager;
import android.net.Uri;
import android.view.View;
import android.content.Context;
import android.content.DialogInterface;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public ForceUpdateListener getForceUpdateListener() {
        return forceUpdateListener;
    }

    public void setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
    }

    public CustomVersionDialogListener getCustomVersionDialogListener() {
        return customVersionDialogListener;
    }

    public void setCustomVersionDialogListener(CustomVersionDialogListener customVersionDialogListener) {
        this.customVersionDialogListener = customVersionDialogListener;
    }

    public void executeMission(Context context) {
        // With no custom dialog listener this stub shows nothing and downloads nothing, unlike
        // CheckVersionLib, which then falls back to its own built-in update dialog.
        if (customVersionDialogListener == null) {
            return;
        }
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) {
            return;
        }
        final ForceUpdateListener force = forceUpdateListener;
        if (force != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    force.onShouldForceUpdate();
                }
            });
        }
        dialog.show();
        View commit = dialog.findViewById(context.getResources()
                .getIdentifier("versionchecklib_version_dialog_commit", "id", context.getPackageName()));
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(new DownloadManager.Request(Uri.parse(uiData.getDownloadUrl()))
                        .setTitle(uiData.getTitle())
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
            });
        }
    }
}
