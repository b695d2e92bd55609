/*
 * Shows the user's followed news videos as a paged list, where each row can unfollow the item or
 * open its detail screen. Taps record the row position in index, and getCollectSuccess later
 * removes that row. The row can be removed after an unfollow from the list, or after the detail
 * screen returns code 666 with collectStatus "F".
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.adapter.NewsVideoAdapter
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.presenter.MyFollowNewsVideoPresenter
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setSize

/**
 * 描述：我关注的新闻速递
 */
class MyFollowNewsVideoFragment : BaseListFragment<MyFollowNewsVideoFragment, MyFollowNewsVideoPresenter, NewsBean>() {

    override fun initPresenter(): MyFollowNewsVideoPresenter {
        return MyFollowNewsVideoPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<NewsBean> {
        return NewsVideoAdapter(requireContext(), list1).apply { isCollect = true }
    }

    override fun initData() {
        super.initData()
        // Asks for the page held in p, and refreshData sets p to 1 first so a refresh starts again
        // from the first page.
        mPresenter?.newsLb(p)
        isFirst = false
    }
    fun refreshData() {
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)

        mAdapter?.setOnItemClickListener { data, position ->
            index = position
            // The listener's first argument names the tapped part: "collect" is the follow button,
            // and anything else opens the detail screen.
            if (data == "collect"){
                // No unfollow is sent while isRequest is true, so extra taps during a request do
                // nothing.
                if (!isRequest){
                    mPresenter?.collectCancel(list1[position].infoId.toString())
                }
            }else{
                val bundle = Bundle().apply {
                    putString("articleNumId", list1[position].articleNumId)
                    putString("infoId", list1[position].infoId)
                }
                // Started for a result so activityResult can remove the row if the item was
                // unfollowed inside the detail screen.
                toActivityResult(NewsVideoDetailActivity::class.java,bundle)
            }

        }


    }

    private var index = 0
    /**
     * Removes the row at index from list1 and tells the adapter about that single removal, so only
     * that row animates out.
     */
    fun getCollectSuccess(){
        list1.removeAt(index)
        mAdapter?.notifyItemRemoved(index)
    }


    override fun activityResult(it: ActivityResult) {
        super.activityResult(it)
        // For example, opening row 2 and unfollowing there returns code 666 with "F", and row 2 is
        // dropped.
        if (it.resultCode == 666){
            val data = it.data
            if (data?.getStringExtra("collectStatus") == "F"){
                getCollectSuccess()
            }
        }
    }


}
