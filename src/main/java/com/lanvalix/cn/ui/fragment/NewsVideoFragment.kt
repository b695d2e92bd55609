/*
 * Shows a paged list of news items under a header row that holds a keyword field and a type
 * picker. Submitting a search or picking a type resets the page `p` to 1 and asks the presenter's
 * `newsLb` for the selected type index, the submitted title and the page. Tapping a row's
 * "collect" action asks the presenter to add or cancel the collect; any other tap opens the detail
 * screen for a result. Both paths record the tapped position in `index`, which `getCollectSuccess`
 * and `activityResult` later use to update that one row.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.adapter.NewsVideoAdapter
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.LayoutNewsScreenBinding
import com.lanvalix.cn.presenter.NewsVideoPresenter
import com.lanvalix.cn.tools.TypeScreenWindow
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.tools.setSize

class NewsVideoFragment : BaseListFragment<NewsVideoFragment, NewsVideoPresenter, NewsBean>() {

    /**
     * Index into `typeList` and also the type value sent to `newsLb`, so it starts at the first
     * entry; for example, picking the third entry sends 2.
     */
    var articleTypeOne = 0

    // position of the item last clicked in the list
    private var index = 0

    private val typeList = arrayListOf("全部类型", "公司动态", "拍品赏析", "专家讲解")
    /**
     * `keywords` follows every edit, but `articleTitle` copies it only when the search key is
     * pressed, so typing alone never changes the query.
     */
    private var articleTitle = ""
    private var keywords = ""

    /**
     * Inflated once with no parent; `initView` adds the root as the list's header.
     */
    private val screenBinding by lazy { LayoutNewsScreenBinding.inflate(layoutInflater, null, false) }
    private val screenView by lazy { screenBinding.root }

    override fun initPresenter() = NewsVideoPresenter()

    override fun getAdapter(): BaseRecyclerAdapter<NewsBean> = NewsVideoAdapter(requireContext(), list1)

    override fun initData() {
        super.initData()
        mPresenter?.newsLb(articleTypeOne, articleTitle, p)
        if (isFirst) isFirst = false
    }

    fun refreshData() {
        // Going back to page 1 makes a new filter start from the first page instead of loading at
        // the current page.
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        loadMoreView.setPaddBottom(true)
        addHeadView(screenView)
        screenBinding.run {
            etKeywords.setEdit {
                keywords = it.toString()
            }
            etKeywords.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hide(requireActivity())
                    articleTitle = keywords
                    refreshData()
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                false
            }
            llScreen.visibility = View.VISIBLE
            llScreen.setOnClickListener {
                // The window opens showing the current label, and its callback receives the chosen
                // index.
                val typeWindow = TypeScreenWindow(
                    requireActivity(), typeList[articleTypeOne], typeList
                ) {
                    articleTypeOne = it
                    refreshData()
                }
                typeWindow.setPopAnchor(screenBinding.clScreen)
                typeWindow.show()
            }
            recycler.setSize(-1, -1)
        }

        mAdapter?.run {
            setOnItemClickListener { t, i ->
                index = i
                if (t == "collect") {
                    // While `isRequest` is true, a collect tap sends nothing.
                    if (!isRequest) {
                        // "T" means the item is already collected, so it is cancelled; any other
                        // value adds it.
                        if (list1[i].collectStatus == "T") {
                            mPresenter?.collectCancel(list1[i].infoId.toString())
                        } else {
                            mPresenter?.collectAdd(list1[i].infoId.toString())
                        }
                    }
                } else {
                    val mBundle = Bundle()
                    mBundle.putString("articleNumId", list1[i].articleNumId)
                    mBundle.putString("infoId", list1[i].infoId)
                    // Opened for a result so that `activityResult` can apply a collect change made
                    // on the detail screen.
                    toActivityResult(NewsVideoDetailActivity::class.java, mBundle)
                }
            }
        }
    }


    /**
     * Writes to whichever row was tapped last, so `index` must still point at the row the status
     * belongs to.
     */
    fun getCollectSuccess(status: String) {
        list1[index].collectStatus = status
        mAdapter?.notifyItemChanged(index)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Only result code 666 that carries a "collectStatus" extra updates the row; any other
        // result is ignored.
        if (result.resultCode == 666) {
            result.data?.getStringExtra("collectStatus")?.let { getCollectSuccess(it) }
        }
    }
}
