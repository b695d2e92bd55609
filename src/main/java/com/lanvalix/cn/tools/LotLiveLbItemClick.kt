/*
 * On a tap in the lot list, reports that lot's infoId if it has one, then closes the dialog, even
 * when infoId is null.
 */
package com.lanvalix.cn.tools

import androidx.appcompat.app.AlertDialog

import com.lanvalix.cn.bean.LotBean

import java.util.ArrayList

internal class LotLiveLbItemClick(
    private val listLot: ArrayList<LotBean>,
    private val dialog: AlertDialog,
    private val itemCallBack: (String) -> Unit
) : (Any, Int) -> Unit {
    override fun invoke(model: Any, position: Int) {
        listLot[position].infoId?.let { itemCallBack(it) }
        dialog.dismiss()
    }
}
