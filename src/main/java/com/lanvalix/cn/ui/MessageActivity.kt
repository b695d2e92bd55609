/*
 * Shows the user's messages as a paged list built on BaseListActivity, which supplies list1, the
 * page number p and mAdapter. initData requests page p, and refreshData resets p to 1 before
 * requesting again. Tapping a row opens its detail for a result, and that row is marked read
 * locally when the detail screen returns result code 666.
 */
package com.lanvalix.cn.ui

import android.os.Bundle

import androidx.activity.result.ActivityResult

import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.MessageAdapter
import com.lanvalix.cn.bean.MessageBean
import com.lanvalix.cn.presenter.MessagePresenter
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class MessageActivity :
    BaseListActivity<MessageActivity, MessagePresenter, MessageBean>() {

    override fun initPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<MessageBean> {
        return MessageAdapter(this, list1)
    }

    override fun initData() {
        super.initData()

        mPresenter?.myMessage(p)
    }

    fun refreshData() {
        p = 1
        initData()
    }

    /**
     * 标记一下已读
     */
    private var index = 0

    override fun initView() {
        super.initView()

        getheadLayout().apply {
            setTitle("消息")
            setBackgroundResource(R.color.backg)
            setRightTitle("全部已读")
            setOnRightTitleClickListener {
                // Ignored while isRequest is set, so repeated taps do not stack mark-all-read
                // requests.
                if (!isRequest) {
                    mPresenter?.myMessageRead()
                }
            }
        }

        /**
         * 点击进入详情
         */
        mAdapter?.setOnItemClickListener { _, p ->
            index = p
            val bundle = Bundle()
            bundle.putString("infoId", list1[p].infoId)
            toActivityResult(MessageDetailActivity::class.java, bundle)
        }

    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)

        // 通过码标记是否进行更新未读消息数据
        if (result.resultCode == 666) {
            // 标记为已读
            list1[index].status = 1
            mAdapter?.notifyItemChanged(index)
        }
    }

}
