/*
 * Shows one paged list of followed items of the kind given by the type string passed to
 * getInstance. The presenter loads page p for that type, and tapping a row either asks to cancel
 * its collect status or opens the detail screen. The tapped position is kept in index, so that
 * getCollectSuccess, which activityResult also calls, removes that same row from list1 and the
 * adapter.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.adapter.NewsAdapter
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.presenter.MyFollowNewsItemPresenter
import com.lanvalix.cn.ui.NewsDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setSize

/**
 * @ Describe:  我的关注-资讯 专栏
 */
class MyFollowNewsItemFragment : BaseListFragment<MyFollowNewsItemFragment, MyFollowNewsItemPresenter,NewsBean>(){
    companion object{
        fun getInstance(type:String): MyFollowNewsItemFragment {
            return MyFollowNewsItemFragment().apply {
                arguments = Bundle().apply {
                    putString("type",type)
                }
            }
        }
    }
    private val articleType by lazy {
        // Read once on first use; if the argument is missing, the type is an empty string.
        requireArguments().getString("type","")
    }
    private var index = 0
    override fun initPresenter(): MyFollowNewsItemPresenter{
        return MyFollowNewsItemPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<NewsBean> {
        return NewsAdapter(requireContext(),list1).apply {
            isCollect = true
        }
    }

    override fun initData() {
        super.initData()
        mPresenter?.newsLb(articleType,p)
        isFirst = false
    }
    fun refreshData(){
        // Resets paging to the first page before reloading, so the type's list starts over.
        setP(1)
        initData()
    }

    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)
        // Inside this lambda p is the action string from the adapter and shadows the page field p;
        // i is the row index in list1.
        mAdapter?.setOnItemClickListener { p, i ->
            index = i
            if(p=="collect"){
                // No cancel is sent while another request is still in progress.
                if(!isRequest) mPresenter?.collectCancel("${list1[i].infoId}")
            }else{
                val b = Bundle()
                b.putSerializable("news", list1[i])
                // Rows without a non-empty wxAddress do nothing when tapped.
                if (list1[i].wxAddress != null && !list1[i].wxAddress.equals("")){
                    toActivityResult(NewsDetailActivity::class.java,b)
                }
            }
        }
    }

    /**
     *收藏/取消收藏 成功
     */
    fun getCollectSuccess() {
        //【已收藏】 fragment，移除该条数据
        list1.removeAt(index)
        mAdapter?.notifyItemRemoved(index)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Only result code 666 carrying collectStatus "F" removes the row at the stored index; any
        // other result is ignored.
        if (result.resultCode == 666 && result.data != null) {
            when (result.data!!.getStringExtra("collectStatus")) {
                "F" -> {
                    getCollectSuccess()
                }
            }
        }
    }
}
