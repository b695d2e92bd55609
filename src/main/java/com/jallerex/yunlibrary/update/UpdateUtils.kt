/*
 * Shows a version-update dialog through AllenVersionChecker's download-only flow, filled from an
 * UpdateBean. update stops early when isNow is 1. Otherwise it builds UIData from versionNumber,
 * versionContent and versionUrl, may attach a force-update listener that finishes the activity,
 * installs a custom dialog and runs the mission on the activity. isUpdate is false when the device
 * manufacturer is huawei, ignoring case.
 */
package com.jallerex.yunlibrary.update

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.jallerex.yunlibrary.R

object UpdateUtils {
    fun update(activity: Activity, data: UpdateBean) {
        val isNow = data.isNow
        // Only isNow equal to 1 skips the check; null, 0 or any other value goes on to build the
        // dialog.
        if (isNow != null && isNow == 1) {
            return
        }
        val builder = AllenVersionChecker
            .getInstance()
            .downloadOnly(
                UIData.create().setTitle(data.versionNumber).setContent(data.versionContent).setDownloadUrl(data.versionUrl)
            )
        //强制更新
        val boo = data.isForcedUpdating
        // Only isForcedUpdating exactly 1 adds the listener; null or 0 leaves forceUpdateListener
        // unset.
        if (boo != null && 1 == (boo)) {
            builder.forceUpdateListener = ForceUpdateListener { // 强制更新时关闭当前页面
                activity.finish()
            }
        }
        //自定义弹框
        builder.customVersionDialogListener = createCustomDialogOne()
        // Runs after both listeners are set, so the mission starts with them already configured.
        builder.executeMission(activity)
    }

    //检查是否可以使用版本更新
    val isUpdate: Boolean
        get() = !Build.MANUFACTURER.equals("huawei", ignoreCase = true)//华为禁止使用

    private fun createCustomDialogOne(): CustomVersionDialogListener {
        // Creates a BaseDialog from dialog_update and puts the UIData title (versionNumber) into
        // tvVersion and the content into tvInfo.
        return CustomVersionDialogListener { context: Context?, versionBundle: UIData ->
            val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update)
            (dialog.findViewById<View>(R.id.tvVersion) as TextView).text = versionBundle.title
            (dialog.findViewById<View>(R.id.tvInfo) as TextView).text = versionBundle.content
            dialog
        }
    }
}
