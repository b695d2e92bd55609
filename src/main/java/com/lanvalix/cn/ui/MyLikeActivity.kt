/*
 * Lets the user pick preference items and submit the picks. initData asks the presenter for the
 * item list, and getSuccess stores that list and hands it to the adapter. Tapping a row flips that
 * item's isUserFollowed flag in place. The submit button collects every flagged item into a JSON
 * array and passes it to the presenter's myLikeOpen.
 */
package com.lanvalix.cn.ui

import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.MyLikeAdapter
import com.lanvalix.cn.bean.LikeBean
import com.lanvalix.cn.databinding.ActivityMyLikeBinding
import com.lanvalix.cn.presenter.MyLikePresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import org.json.JSONArray
import org.json.JSONObject

class MyLikeActivity : BaseActivity<MyLikeActivity, MyLikePresenter>() {

    val binding: ActivityMyLikeBinding by lazy {
        ActivityMyLikeBinding.inflate(layoutInflater)
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyLikePresenter {
        return MyLikePresenter();
    }

    override fun initData() {
        super.initData()
        // With no presenter the call is skipped and the list stays empty.
        mPresenter?.myLike()
    }

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("选择喜好")
        getheadLayout().setBackgroundResource(R.color.backg)
        getheadLayout().setBottomBackg()

        binding.recyclerLike.adapter = adapterLike

        // Toggle the selection state of the clicked item
        adapterLike.setOnItemClickListener { any: Any, position: Int ->
            listLike[position].isUserFollowed=if (listLike[position].isUserFollowed == "1") "0" else "1"
            // The click handler turns "1" into "0" and any other value into "1"; only that row is
            // redrawn.
            adapterLike.notifyItemChanged(position)
        }

        binding.tvOpen.setOnClickListener {
            // For example, two flagged items give an array of two objects, each holding the item's
            // infoId and sessionName.
            var array = JSONArray()
            listLike.forEach {
                if (it.isUserFollowed == "1") {
                    val obj = JSONObject()
                    obj.put("polyId", it.infoId)
                    obj.put("loveType", it.sessionName)
                    array.put(obj)
                }
            }
            // With nothing flagged, a toast is shown and no request is made.
            if (array.length() == 0) {
                ToastUtil.showToast("请选择喜好")
                return@setOnClickListener
            }
            mPresenter?.myLikeOpen( array)
        }
    }

    /**
     * Row clicks index this list, so it must hold the same items, in the same order, as the
     * adapter.
     */
    private var listLike: List<LikeBean> = listOf()
    /**
     * Built on first use in initView from a copy of the still-empty list; real data arrives later
     * through setData.
     */
    private val adapterLike: MyLikeAdapter by lazy {
        MyLikeAdapter(this,listLike.toMutableList())
    }
    /**
     * Replaces listLike before updating the adapter, so click positions refer to the new items.
     */
    fun getSuccess(data: List<LikeBean>) {
        listLike=data
        adapterLike.setData(listLike, 0)
        show()
    }

}
