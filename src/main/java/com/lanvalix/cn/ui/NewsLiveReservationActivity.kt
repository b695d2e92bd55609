/*
 * Shows the detail of a scheduled live item and lets the user reserve it and collect it. initData
 * requests the detail by infoId, and getSuccess stores the bean in news, fills the views and then
 * calls show(). The click handlers set up in onClick read news.collectStatus and voucherStatus to
 * choose the presenter call. getReservationSuccess and getCollectSuccess write the returned status
 * back into news, so the next click chooses the opposite action.
 */
package com.lanvalix.cn.ui

import android.view.View
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ActivityNewsLiveReservationBinding
import com.lanvalix.cn.presenter.NewsLiveReservationPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils

class NewsLiveReservationActivity :
    BaseActivity<NewsLiveReservationActivity, NewsLiveReservationPresenter?>() {
    val binding by lazy { ActivityNewsLiveReservationBinding.inflate(layoutInflater) }
    /**
     * This stays null until getSuccess. Before then, a follow click calls collectAdd, and a
     * reservation click does nothing because null matches neither "F" nor "T".
     */
    var news: NewsBean? = null
    private val infoId: String by lazy { intent.getStringExtra("infoId") ?: "" }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): NewsLiveReservationPresenter? {
        return NewsLiveReservationPresenter()
    }

    override fun initData() {
        super.initData()
        if (mPresenter != null) mPresenter!!.newsDetail(infoId)
    }

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("预约详情")
    }

    override fun onClick() {
        super.onClick()
        binding.ivFollow.setOnClickListener {//收藏
            // Both actions use infoId from the intent, not a field of the loaded bean.
            if (!isRequest) {
                if (news?.collectStatus == "T") {//取消收藏
                    mPresenter?.collectCancel(infoId)
                } else {//收藏
                    mPresenter?.collectAdd(infoId)
                }
            }
        }
        binding.llReservationState.setOnClickListener {
            // Only "F" and "T" lead to a request. Any other voucherStatus is ignored.
            if (!isRequest && news?.voucherStatus == "F") {//预约
                mPresenter?.newsLiveReservation(infoId)
            } else if (!isRequest && news?.voucherStatus == "T") {//取消预约
                mPresenter?.newsLiveReservationCancel(infoId)
            }
        }
    }

    fun getSuccess(data: NewsBean) {
        news = data
        GlideUtils.setValue(getActivity(), data.articlePicUrl, binding.ivPhoto)

        binding.tvTitle.text = data.articleTitle
        binding.ivFollow.isSelected = data.collectStatus == "T"
        binding.tvDate.text = data.createTime
        binding.tvInfo.text = data.articleContent
        // A null voucherStatus leaves the label as the layout sets it.
        data.voucherStatus?.let {//预约
            getReservationSuccess(it)
        }
        show()
    }

    fun getReservationSuccess(status: String) {
        news?.voucherStatus = status
        // "T" shows the reserved label, and any other value shows the reserve-now label.
        binding.tvReservationState.text = if (status == "T") "已预约" else "立即预约"
    }

    fun getCollectSuccess(status: String) {
        news?.collectStatus = status
        binding.ivFollow.isSelected = status == "T"
        // Result code 666 returns the status in the "collectStatus" extra, the same way
        // NewsDetailActivity does.
        setResult(666, intent.putExtra("collectStatus", status))
    }
}
