/*
 * Shows one category: a header with an animated image, name, description, share button and session
 * count, above a paged list of sessions. Paging works the same way as in the topic screen. Refresh
 * sets pageNo to 1 and load-more adds 1. initData asks for the header only on page 1 and for a
 * page of sessions every time, and showData replaces or extends list1. The list click passes a
 * value that picks the action: "collect" toggles the favourite, "share" shares that session, and
 * anything else opens SuiXinSpecialDetailActivity. getCollectSuccess writes a new favourite state
 * into a row by index.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.lanvalix.cn.adapter.SuiXinSpecialAllAdapter
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.bean.TypeBean
import com.lanvalix.cn.databinding.ActivitySuixinTypeDetailBinding
import com.lanvalix.cn.presenter.SuiXinTypeDetailPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.view.DefineLoadMoreView

class SuiXinTypeDetailActivity : BaseActivity<SuiXinTypeDetailActivity, SuiXinTypeDetailPresenter>() {
    val binding by lazy { ActivitySuixinTypeDetailBinding.inflate(layoutInflater) }
    private var pageNo = 1

    private val loadMoreView by lazy { DefineLoadMoreView(this) }
    private val infoId: String by lazy { intent.getStringExtra("infoId") ?: "" }


    /**
     * The adapter holds this same list; the indices from clicks and from getCollectSuccess point
     * into it.
     */
    private val list1 = java.util.ArrayList<SpecialBean>()
    private val adapter by lazy { SuiXinSpecialAllAdapter(this, list1) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): SuiXinTypeDetailPresenter {
        isTitle = false
        return SuiXinTypeDetailPresenter()
    }

    override fun initData() {
        super.initData()
        if (pageNo == 1) {
            mPresenter?.suiXinTypeDetail(infoId)
        }
        mPresenter?.suiXinTypeSpecial(infoId, pageNo)
    }

    override fun initView() {
        Log.v("ABC", "===========随心拍-分类详情========")
        refreshLayout = binding.refresh
        binding.refresh.setOnRefreshListener {
            isRefresher = true
            pageNo = 1
            initData()
        }

        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { any, i ->
            if (any == "collect") {
                //点击收藏
                if (!isRequest) {
                    val bean = list1[i]
                    // "T" means the session is already a favourite, so the tap removes it; any
                    // other value, null included, adds it. The index i is passed along so
                    // getCollectSuccess can later update that row.
                    if (bean.isCollect == "T") {
                        //取消收藏
                        mPresenter?.collectCancel(i, "${bean.infoId}")
                    } else {
                        //收藏
                        mPresenter?.collectAdd(i, "${bean.infoId}")
                    }
                }
            } else if (any == "share") {
                //分享
                val bean = list1[i]
                // The share uses this session's own url, image and name but the category's infoId.
                AppToolUtils.share(getActivity(), bean.shareUrl, bean.shareImg, bean.sessionName, "session",infoId,"suixintypedetail")
            } else {
                val bundle = Bundle()
                bundle.putString("infoId", list1[i].infoId)
                toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
            }
        }
        binding.recycler.addFooterView(loadMoreView)
        binding.recycler.setLoadMoreView(loadMoreView)
        binding.recycler.setLoadMoreListener {
            isRefresher = true
            pageNo += 1
            initData()
        }

    }

    fun getSuccess(data: TypeBean) {
        Log.v("ABC", "pictureUrl====" + data.pictureUrl)
        // The header image is loaded as a GIF from gifUrl; pictureUrl serves only as the share
        // image fallback below.
        Glide.with(this).asGif().load(data.gifUrl).into(binding.ivPhoto)

        binding.llTop.tvTitle.text = data.sesstionName
        binding.llTop.tvDesc.text = data.sesstionDesc

        // The listener is set only inside this method, so the header share button does nothing
        // until the header data arrives. shareImg falls back to pictureUrl when it is null or
        // blank.
        binding.llTop.ivShare.setOnClickListener {
            //分享
            AppToolUtils.share(getActivity(), data.shareUrl, if (data.shareImg.isNullOrBlank()) data.pictureUrl else data.shareImg, data.sesstionName, "session",infoId,"typedetail")
        }
    }

    fun showData(nums: Int, datas: MutableList<SpecialBean>) {
        if (pageNo == 1) {
            // The total is written only with page 1; for example, nums 8 shows 共8场.
            binding.llTop.tvNums.text = "共${nums}场"
            list1.clear()
        }
        // len is the old size, which is the index in list1 where this page begins.
        val len = list1.size
        list1.addAll(datas)
        adapter.setData(list1, len)

        // An empty page ends loading and puts the footer in its finished state, and marks it as
        // empty when that page is page 1.
        binding.recycler.loadMoreFinish(datas.isEmpty(), datas.isNotEmpty())
        if (datas.isEmpty()) {
            loadMoreView.setLoadMore(true)
            loadMoreView.onLoadFinish(pageNo == 1, false)
        } else {
            loadMoreView.setLoadMore(true)
        }
        show()
    }

    /**
     * Sets the favourite flag of row i to status (for example "T") and redraws only that row.
     */
    fun getCollectSuccess(i: Int, status: String) {
        list1[i].isCollect = status
        adapter.notifyItemChanged(i)
    }
}
