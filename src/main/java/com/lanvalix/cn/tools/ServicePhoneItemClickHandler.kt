/*
 * Handles a tap on a service entry: it calls that entry's contact phone through ToolUtils, then
 * closes the dialog. i must index into services.
 */
package com.lanvalix.cn.tools

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lanvalix.cn.bean.ServiceBean
import com.jallerex.yunlibrary.tools.ToolUtils

internal class ServicePhoneItemClickHandler(
    private val activity: Activity,
    private val services: MutableList<ServiceBean>,
    private val dialog: AlertDialog,
) : (Any, Int) -> Unit {
    override fun invoke(item: Any, i: Int) {
        ToolUtils.call(activity, "${services[i].contactPhone}")
        dialog.dismiss()
    }

}
