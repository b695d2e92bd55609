/*
 * Shows a bottom-anchored popup listing the given strings through ScreenTypeAdapter. The init
 * block sets the layout, gravity, wrap-content height and full background alpha, then calls
 * create() before initView looks up views in contentView. Tapping an item passes its position to
 * callBack and closes the popup, while tapping viewNull only closes it.
 */
package com.lanvalix.cn.tools

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.ScreenTypeAdapter
import com.lanvalix.cn.databinding.DialogScreenTypeBinding
import com.jallerex.yunlibrary.tools.CustomPopupWindow

class TypeScreenWindow(activity: Activity, val type: String, val list: List<String>, val callBack: (postion: Int) -> Unit) : CustomPopupWindow(activity) {

    init {
        this.setPopLayoutId(R.layout.dialog_screen_type)
        this.setPopGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        this.setPopHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setPopBackgroundAlpha(1.0f)
        this.create()
        initView()
    }

    private fun initView() {
        val dataBinding = DialogScreenTypeBinding.bind(contentView.findViewById(R.id.llDScreen))
        // The list is copied into a mutable list for the adapter, and type is given to it as
        // typeInfo.
        val screenTypeAdapter = ScreenTypeAdapter(mContext, list.toMutableList())
        screenTypeAdapter.typeInfo = type
        dataBinding.recyclerType.adapter = screenTypeAdapter
        screenTypeAdapter.setOnItemClickListener { data, pos->
            callBack(pos)
            dismiss()
        }
        dataBinding.viewNull.setOnClickListener {
            dismiss()
        }

    }
}
