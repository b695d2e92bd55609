/*
 * Binds the cards for home-page auction sessions. onCreateViewHolder sizes each card to nearly the
 * screen width, and convert fills in the cover, lot range, name and start date, a status block
 * driven by status and auctionTypeTwo, and a click that opens the detail screen. For a running
 * "A1" session, convert registers a per-session CountdownManager ticker that rewrites the
 * remaining time. Holders are recycled, so each bind first resets the styling and countdowns, and
 * the date view's tag records which countdown owns its text.
 */
package com.lanvalix.cn.adapter

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SessionListBean
import com.lanvalix.cn.databinding.ItemHomeSubTongbupaiBinding
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * 首页-在售拍卖适配器
 */
class HomeTongBuPaiSubAdapter(mContext: Context, list: List<SessionListBean>) :
    BaseRecyclerAdapter<SessionListBean>(mContext, list) {


    // 动画器
    private val mAnimatorSet: AnimatorSet by lazy { AnimatorSet() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHomeSubTongbupaiBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val density = mContext.resources.displayMetrics.density
        val padding = (18 * density).toInt()
        val space = (10 * density).toInt()
        val line = (0.7 * density).toInt()
        // The width is the screen width minus two 18dp paddings, a 10dp space and a 0.7dp line,
        // plus 20 raw pixels. For example, 1080px at density 3 gives 1080-54-54-30-2+20 = 960.
        val itemWidth = screenWidth - padding - padding - space - line + 20

        binding.root.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(binding)
    }

    // 数据绑定到视图
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: ViewHolder, bean: SessionListBean, position: Int
    ) {
        // Default styling is reapplied first, so a holder last bound to an ended session does not
        // keep that session's grey clock, text and background.
        val mBinding = holder.binding as ItemHomeSubTongbupaiBinding
        mBinding.ivClock.setImageResource(R.mipmap.ic_2)
        mBinding.tvShow.setTextColor(mContext.resources.getColor(R.color.black))
        mBinding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)


        GlideUtils.setValue(mContext, bean.coverUrl, mBinding.ivPhoto)

        mBinding.tvTitle.text = "LOT " + bean.lotRange

        mBinding.tvTitle1.text = bean.sessionName

        // The postpone suffix appears only when ifPostpone is exactly "Y". A null, blank or any
        // other value gives an empty suffix.
        val ifPostpone = bean.ifPostpone.isNullOrBlank()
        val shunYan =
            if (ifPostpone || bean.ifPostpone != "Y") "" else " (顺延)"

        mBinding.tvTitle2.text =
            CommonUtils.formatDateToMonthDay(bean.startTime) + " 开拍 " + shunYan

        val k = bean.status
        val type = bean.auctionTypeTwo

        var state = ""

        mBinding.tvStateDate.text = ""
        mBinding.tvStateDate.visibility = View.GONE

        // 注销对应的倒计时任务
        mBinding.tvStateDate.tag = null
        // Both keys for this session are dropped before any new registration, so rebinding the
        // same session never leaves two tickers running.
        CountdownManager.unregister("start_${bean.sessionId}")
        CountdownManager.unregister("end_${bean.sessionId}")
        // Any status other than "0", "-1", "1" or "2" leaves state empty and the default styling
        // in place.
        when (k) {

            "0", "-1" -> {
                mBinding.ivClock.setImageResource(R.mipmap.ic_2)
                mBinding.tvShow.setTextColor(mContext.resources.getColor(R.color.black))
                mBinding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)
                state = "预展中 · 开拍时间"

                if (!bean.startTime.isNullOrBlank()) {
                    mBinding.tvStateDate.visibility = View.VISIBLE
                    mBinding.tvStateDate.text = bean.startTime
                } else {
                    mBinding.tvStateDate.visibility = View.GONE
                    mBinding.tvStateDate.text = ""
                }

            }

            "1" -> {
                mBinding.ivClock.setImageResource(R.mipmap.ic_2)
                mBinding.tvShow.setTextColor(mContext.resources.getColor(R.color.black))
                mBinding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)
                when (type) {
                    "A1" -> {
                        if(!bean.endTime.isNullOrBlank()){
                            mBinding.tvStateDate.visibility = View.VISIBLE
                            mBinding.tvStateDate.tag = "end_${bean.sessionId}"
                            // The callback captures this binding. If the view has since been
                            // rebound elsewhere, its tag no longer equals this key, so the
                            // callback unregisters itself instead of writing over the new content.
                            CountdownManager.register("end_${bean.sessionId}") { now ->
                                if (mBinding.tvStateDate.tag != "end_${bean.sessionId}") { CountdownManager.unregister("end_${bean.sessionId}"); return@register }
                                // The remaining time is the East-8 end timestamp minus the tick's
                                // now. At zero or below, the text is cleared and this key stops
                                // ticking.
                                val remainingTime =
                                    CommonUtils.east8DateStringToTimestamp(bean.endTime!!) - now // 剩余结束时间

                                if (remainingTime > 0) {
                                    // 显示剩余时间
                                    mBinding.tvStateDate.text =
                                        CommonUtils.formatRemainingTime(remainingTime)
                                } else {
                                    // 结拍，清除并停止显示
                                    mBinding.tvStateDate.text = ""
                                    CountdownManager.unregister("end_${bean.sessionId}")
                                }
                            }
                        }else {
                            mBinding.tvStateDate.text = ""
                            mBinding.tvStateDate.visibility = View.GONE
                        }
                        // When comparing endTime with the current time returns -1, the date is
                        // hidden and the closing label is chosen. Any other result chooses the
                        // running label.
                        if (CommonUtils.compareDateWithCurrent(bean.endTime ?: "") == -1) {
                            mBinding.tvStateDate.text = ""
                            mBinding.tvStateDate.visibility = View.GONE
                            state = "结拍中"
                        }else{
                            state = "正在拍卖 · 距开始结拍"
                        }

                    }

                    "A2" -> {
                        mBinding.tvStateDate.visibility = View.GONE
                        mBinding.tvStateDate.text = ""
                    }

                    "A3" -> {
                        mBinding.tvStateDate.visibility = View.GONE
                        mBinding.tvStateDate.text = ""
                        state = "正在拍卖"
                    }
                    "B1" -> {
                        mBinding.tvStateDate.visibility = View.GONE
                        mBinding.tvStateDate.text = ""
                        state = "正在拍卖"
                    }



                }
            }

            "2" -> {
                mBinding.tvStateDate.text = ""
                mBinding.tvStateDate.visibility = View.GONE

                mBinding.ivClock.setImageResource(R.mipmap.ic_clock_grey)
                mBinding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_eeeeee_5)
                mBinding.tvShow.setTextColor(mContext.resources.getColor(R.color.text122))
                state = "已结束"

            }

        }
        mBinding.tvShow.text = state
        // An empty state hides the whole llShow row, which happens for "A2", for unlisted auction
        // types under "1" and for unmatched status values.
        mBinding.llShow.visibility = if (state.isBlank()) View.GONE else View.VISIBLE

        val params = mBinding.llTimeDesc.layoutParams
        if (params is LinearLayoutCompat.LayoutParams) {
            // With no date shown, llTimeDesc stretches with weight 1 to fill the row; otherwise it
            // wraps its content with no weight. The params are reassigned so the change takes
            // effect, but only when they are LinearLayoutCompat params.
            if (mBinding.tvStateDate.visibility == View.GONE) {
                params.apply {
                    width = 0
                    weight = 1f
                }
            } else {
                params.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0f
                }
            }
            mBinding.llTimeDesc.layoutParams = params
        }

        // A new listener is set on every bind, so a click always opens the session currently bound
        // to this holder, passing sessionId under "infoId".
        mBinding.clLayout.setOnClickListener {
            Intent(mContext, AuctionSpecialDetailActivity::class.java).also {
                it.putExtra("infoId", bean.sessionId)
                mContext.startActivity(it)
            }
        }
    }


}
