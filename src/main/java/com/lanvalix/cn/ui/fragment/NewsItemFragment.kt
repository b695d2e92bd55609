/*
 * Shows a paged list of news articles of one type, with a keyword search header and a favourite
 * toggle on each row. The type comes from arguments and the keyword from the search box; both go
 * with the page to the presenter's newsLb. A row tap either toggles the favourite through the
 * presenter or opens the detail screen for a result. The new favourite status is written back to
 * the row at the remembered index, either by getCollectSuccess or by the detail screen's result.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.adapter.NewsAdapter
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.LayoutNewsScreenBinding
import com.lanvalix.cn.presenter.NewsItemPresenter
import com.lanvalix.cn.ui.NewsDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setSize

class NewsItemFragment : BaseListFragment<NewsItemFragment,NewsItemPresenter,NewsBean>() {

    private val articleType by lazy {
        // A missing key yields an empty string.
        requireArguments().getString("type","")
    }
    /**
     * Empty until the first search; it is sent with every later page request.
     */
    private var articleTitle = ""

    /**
     * Position of the last tapped row. Both favourite updates write to this row, so a second tap
     * before a reply arrives moves where the update lands.
     */
    private var index = 0

    companion object{
        fun getInstance(type: String): NewsItemFragment {
            val fragment = NewsItemFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter(): NewsItemPresenter {
        return NewsItemPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<NewsBean> {
        return NewsAdapter(requireContext(), list1)
    }

    override fun initData() {
        super.initData()
        mPresenter?.newsLb(articleType,articleTitle,p)
        isFirst = false
    }

    private val screenBinding by lazy {
        LayoutNewsScreenBinding.inflate(layoutInflater,null,false)
    }

    private val screenView by lazy {
        screenBinding.root
    }

    fun refreshData() {
        // Restarts at page 1 so a new keyword loads results from the top.
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        //加载更多的item 底部留白
        loadMoreView.paddBottom = true
        addHeadView(screenView)
        screenBinding.apply {
            //输入法搜索
            etKeywords.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hide(requireActivity())//隐藏键盘
                    articleTitle = v.absValue()
                    refreshData()
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                false
            }
            // INVISIBLE hides the filter row but keeps its space in the header layout.
            llScreen.visibility = View.INVISIBLE
        }
        //设置Recycler的长宽
        recycler.setSize(-1, -1)
        //数据适配器 点击事件
        mAdapter?.setOnItemClickListener { any, p ->
            index = p
            // The adapter passes "collect" for the favourite button; any other value counts as a
            // plain row tap.
            if (any == "collect") {
                // Taps are ignored while isRequest is true.
                if (!isRequest) {
                    // "T" marks a row already collected, so it is cancelled; otherwise it is added
                    // with this list's type.
                    if (list1[p].collectStatus == "T") {
                        mPresenter?.collectCancel(list1[p].infoId.toString())
                    }else{
                        mPresenter?.collectAdd(list1[p].infoId.toString(), articleType)
                    }
                }
            }else{
                val bundle = Bundle()
                // Opens only when wxAddress is non-null and not empty: for null the safe call
                // gives null, and null==false is false, so nothing happens.
                if (list1[p].wxAddress?.equals("")==false){
                    bundle.putSerializable("news",list1[p])
                    // Started for a result so the detail screen can report a favourite change
                    // back.
                    toActivityResult(NewsDetailActivity::class.java, bundle)
                }
            }
        }
    }

    //收藏状态变化 刷新单项
    fun getCollectSuccess(status: String) {
        list1[index].collectStatus = status
        // Only the one row is redrawn, not the whole list.
        mAdapter?.notifyItemChanged(index)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        //收藏回调
        if (result.resultCode==666){
            result.data?.getStringExtra("collectStatus")?.let {
                getCollectSuccess(it)
            }
        }
    }
}
