/*
 * Binds the home list's view-type-4 row: a horizontal two-row grid of special sessions taken from
 * sxpInfo.polyList and shown by SuiXinSpecialHomeAdapter. A heading shows the session count.
 * Tapping a cell either toggles its collect state through the presenter or opens that session's
 * detail screen. The last non-empty list is kept in listSpecial, and the click handlers index into
 * it. Taps on the "more" text or the play view open the full session screen.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.presenter.HomePresenterV1
import com.lanvalix.cn.ui.SuiXinActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.scwang.smart.refresh.layout.util.SmartUtil

class HomeNewSuiXinProvider(var activity: Activity, var mPresenter: HomePresenterV1) :
    BaseItemProvider<HomeBean?>() {

    init {
        addChildClickViewIds(R.id.tvSuiXinMore,R.id.viewPlay)
    }

    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.home_suixin_new_view

    private var listSpecial: List<SpecialBean> = emptyList()
    override fun convert(holder: BaseViewHolder, data: HomeBean?) {
        data?.let {
            val mRecyclerViewNew = holder.getView<RecyclerView>(R.id.recyclerNewSpecial)
            val tvSuiXinMore = holder.getView<TextView>(R.id.tvSuiXinMore)
            // The template counts polyList. For example, with 12 sessions the text reads "全部12场".
            // If sxpInfo or polyList is null, the template prints "null" in place of the number.
            tvSuiXinMore.text = "全部${it.sxpInfo?.polyList?.size}场"
            // A span count of 2 with horizontal orientation stacks cells two per column and
            // scrolls sideways. For example, 5 sessions fill three columns, and the last column
            // holds one cell.
            val layoutManager = GridLayoutManager(activity, 2)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            mRecyclerViewNew.layoutManager = layoutManager
            mRecyclerViewNew.isNestedScrollingEnabled = false

            mRecyclerViewNew.setPadding(SmartUtil.dp2px(0f),0,0,0)
            // With clipToPadding false, children may draw into the padding area while scrolling.
            mRecyclerViewNew.clipToPadding = false
            val adapter = SuiXinSpecialHomeAdapter(context, listSpecial)
            // The new adapter is attached only when the list is non-empty. Otherwise the
            // RecyclerView keeps any adapter left from an earlier bind, and this adapter's click
            // listener is never reached.
            data.sxpInfo?.polyList?.takeIf { list -> list.isNotEmpty() }?.let {
                listSpecial = it
                mRecyclerViewNew.adapter = adapter
                adapter.setData(it, 0)
            }


            // Any item other than "collect" opens the detail screen for listSpecial[position],
            // passing its infoId.
            adapter.setOnItemClickListener { item, position ->
                if("collect" == item){
                    // "T" marks a collected session. In the presenter's callback, isCollect is
                    // flipped and only that cell is redrawn.
                    if("T" == listSpecial[position].isCollect){
                        mPresenter.collectCancel(listSpecial[position].infoId.toString()){
                            listSpecial[position].isCollect = "F"
                            adapter.notifyItemChanged(position)
                        }
                    }else{
                        mPresenter.collectAdd(listSpecial[position].infoId.toString(),"session"){
                            listSpecial[position].isCollect = "T"
                            adapter.notifyItemChanged(position)
                        }
                    }
                    return@setOnItemClickListener
                }
                val intent = Intent(activity, SuiXinSpecialDetailActivity::class.java)
                intent.putExtra("infoId", listSpecial[position].infoId)
                activity.startActivity(intent)
            }
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeBean?,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            // Both registered ids lead to the same full-list screen and pass no extras.
            R.id.tvSuiXinMore,R.id.viewPlay -> {
                val intent = Intent(activity, SuiXinActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
