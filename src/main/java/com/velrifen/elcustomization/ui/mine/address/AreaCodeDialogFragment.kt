/*
 * A dialog docked at the bottom of the screen lets the user pick a phone area code, either from a
 * three-column grid of common codes or from a full list with floating initial headers and a side
 * index bar. onViewCreated loads both lists from JSON assets and sorts the full list. It then
 * rebuilds the header map that the item decoration reads, and only after that hands the data to
 * the adapters. Touching the side bar scrolls the full list to the first entry with that initial,
 * and tapping any entry sends "+" plus its tel to the registered callback and closes the dialog.
 */
package com.velrifen.elcustomization.ui.mine.address

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.lib.common.utils.ScreenHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.CountryCodeBeen
import com.velrifen.elcustomization.been.CountryCodeListBeen
import com.velrifen.elcustomization.widget.FloatingBarItemDecoration
import kotlinx.android.synthetic.main.dialog_area_code_layout.*

class AreaCodeDialogFragment : DialogFragment() {
    private var rootView: View? = null
    private var listener: ((code: String) -> Unit)? = null
    // Maps an adapter position to the uppercased initial shown above it. FloatingBarItemDecoration
    // gets this same map instance, so clearing and refilling it here changes what the decoration
    // draws.
    private val headerList = linkedMapOf<Int, String>()
    private val areaAdapter: AreaCodeAdapter by lazy {
        AreaCodeAdapter(R.layout.area_code_item)
    }
    private val normalAdapter: AreaCodeAdapter by lazy {
        AreaCodeAdapter(R.layout.normal_area_code_item)
    }
    private var listData: MutableList<CountryCodeBeen> = arrayListOf()
    private var commonListData: MutableList<CountryCodeBeen> = arrayListOf()
    // Puts a header at position 0 and at each position where the initial differs from the previous
    // one, ignoring case. Equal initials must sit next to each other, so listData has to be sorted
    // first. For example, initials A, a, B give {0: "A", 2: "B"}.
    private fun updateHeaders() {
        headerList.clear()
        if (listData.size == 0) return

        var lastTag: String = listData[0].initial
        putHeader(0, lastTag)

        for (i in 1 until listData.size) {
            if (listData[i - 1].initial.equals(listData[i].initial, true))
                continue
            lastTag = listData[i].initial
            putHeader(i, lastTag)
        }
    }

    private fun putHeader(index: Int, header: String) {
        headerList[index] = header.toUpperCase()
    }

    // The "↑" tag always jumps to the top. Any other tag is matched by a linear scan against each
    // uppercased initial, and the result is NO_POSITION when no entry has that initial.
    private fun findPositionByInitial(tag: String): Int {
        if (tag == "↑") return 0
        for ((index, value) in areaAdapter.data.withIndex()) {
            if (tag == value.initial.toUpperCase())
                // Returns the index of the first match, so the list is positioned on that row.
                return index
        }
        return RecyclerView.NO_POSITION
    }

    fun setOnCodeClickListener(click: (code: String) -> Unit) {
        listener = click
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The no-title feature is requested before super because the base class sets the dialog's
        // content there, and window features must be requested before that.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        // Docks the window at the bottom at full width and wrap-content height, with a transparent
        // background behind the inflated layout.
        dialog!!.window!!.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setWindowAnimations(R.style.dialogAnimation)  //添加动画
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_area_code_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager =LinearLayoutManager(context)

        tvCancel.setOnClickListener {
            dismiss()
        }

        recycleCode.apply {
            layoutManager =linearLayoutManager
            adapter = areaAdapter
        }
        recycleCode.addItemDecoration(FloatingBarItemDecoration(activity, headerList))


        recycleNormal.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = normalAdapter
        }


        // The full list is sorted before updateHeaders runs, because header detection depends on
        // matching initials being grouped together.
        listData = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("countryCode.json"),
            CountryCodeListBeen::class.java
        )
        listData.sortWith(CountryCodeComparator)

        commonListData = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("commonCountryCode.json"),
            CountryCodeListBeen::class.java
        )
        normalAdapter.setNewData(commonListData)
        updateHeaders()
        // With more than 20 entries the list is capped at half the screen height, and with fewer
        // than 10 it takes 30%. Sizes from 10 to 20 keep the height set in the layout.
        recycleCode.layoutParams.also {
            if (listData.size > 20) {
                it.height = (ScreenHelper.getScreenHeight() * 0.5).toInt()
            }else if (listData.size < 10){
                it.height = (ScreenHelper.getScreenHeight() * 0.3).toInt()
            }
        }

        areaAdapter.setNewData(listData)

        side_bar.setOnIndexDownListener { last, new ->
            tv_side_bar.visibility = View.VISIBLE
            tv_side_bar.text = new
            val position = findPositionByInitial(new)
            // An offset of 0 places the matched row at the top of the list.
            linearLayoutManager.scrollToPositionWithOffset(position, 0)

        }
        side_bar.setOnIndexUpListener {
            tv_side_bar.visibility = View.GONE
        }


        // Both adapters report the entry's tel with a "+" prefix, so a tel of 86 becomes "+86". If
        // no listener is set, the tap only dismisses the dialog.
        normalAdapter.setOnItemClickListener { data, view, position ->
            listener?.invoke("+${data.tel}")
            dismiss()
        }
        areaAdapter.setOnItemClickListener { data, view, position ->
            listener?.invoke("+${data.tel}")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
