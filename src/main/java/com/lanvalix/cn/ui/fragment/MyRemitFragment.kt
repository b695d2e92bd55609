/*
 * Lists RemitBean records for the type argument, loaded through MyRemitPresenter.myRemitLb with
 * the current page p and shown by MyRemitAdapter. Tapping a row opens MyRemitDetailActivity with
 * that record.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.lanvalix.cn.adapter.MyRemitAdapter
import com.lanvalix.cn.bean.RemitBean
import com.lanvalix.cn.presenter.MyRemitPresenter
import com.lanvalix.cn.ui.MyRemitDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setSize

class MyRemitFragment : BaseListFragment<MyRemitFragment, MyRemitPresenter, RemitBean>() {
    private val type by lazy {
        // A missing argument becomes an empty string, so myRemitLb never receives null.
        requireArguments().getString("type")?:""
    }
    override fun initPresenter(): MyRemitPresenter {
        return MyRemitPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<RemitBean> {
        return MyRemitAdapter(requireContext(),list1)
    }

    override fun initData() {
        super.initData()

        mPresenter?.myRemitLb(type,p)
    }

    override fun initView() {
        super.initView()
        recycler.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAdapter?.setOnItemClickListener { _, pos ->
            val bundle = Bundle()
            // The whole bean, not an id, goes into the bundle under "info" for the detail screen.
            bundle.putSerializable("info",list1[pos])
            toActivity(MyRemitDetailActivity::class.java,bundle)
        }
    }

    companion object{
        fun getInstance(type : String) : MyRemitFragment{
            val fragment = MyRemitFragment()
            val bundle = Bundle()
            bundle.putString("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
