/*
 * Shows one message's details and, depending on its association type, fetches and renders a linked
 * auction, special session or lot card through the presenter. initData requests the message by the
 * infoId extra, and getSuccess takes the resulting bean. getSuccess fills the shared fields, then
 * issues a second, type-specific request whose callback fills and reveals one card. For special
 * sessions, setDateDesc styles the status strip and may register a countdown with
 * CountdownManager; the key is kept so onDestroy can unregister it. Follow toggles go through the
 * presenter, and getCollectSuccess records the new state.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.MessageBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ActivityMessageDetailBinding
import com.lanvalix.cn.presenter.MessageDetailPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showPrice

class MessageDetailActivity : BaseActivity<MessageDetailActivity, MessageDetailPresenter>() {
    val binding by lazy { ActivityMessageDetailBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): MessageDetailPresenter = MessageDetailPresenter()

    /**
     * A missing extra gives an empty id, not null. The same id is also passed to the share call as
     * the source id.
     */
    private val infoId by lazy { intent.getStringExtra("infoId") ?: "" }
    /**
     * Holds "T" when the special session is collected; any other value counts as not collected. It
     * is set from the special detail and from getCollectSuccess, and the follow click reads it to
     * choose cancel or add.
     */
    private var isCollect = ""
    /**
     * Stays null until a running A1 session with an end time registers a countdown. Only the
     * latest key is kept, and onDestroy unregisters that one.
     */
    private var registeredCountdownKey: String? = null
    override fun initData() {
        super.initData()
        mPresenter?.myMessageDetail(infoId)
    }

    override fun initView() {
        super.initView()
        getheadLayout().title = "消息详情"
    }

    /**
     * The header fields come from the message itself. The types "0", "1" and "2" each start one
     * nested request, and any other type leaves only the header. Each card is made visible only
     * inside its own callback, while setResult and show below run at once, before those requests
     * return.
     */
    fun getSuccess(data: MessageBean) {
        binding.run {
            tvTitle.text = data.categoryInfo()
            tvTime.text = data.produceTime
            tvContent.text = data.content
            when (data.messageAssociationType) {
                "0" -> {//拍卖
                    mPresenter?.auctionDetail("${data.mianId}") {
                        cvAuction.visibility = View.VISIBLE
                        tvAuctionTitle.text = it.noticeName
                        tvAuctionTime.text = "${it.startTime} → ${it.endTime}"
                        tvAddress.text = it.noticeAddress
                        tvNum.text = "${it.itemNum}"
                        tvMoney.text = "${it.money()}"
                        tvMoneyUnit.text = it.unit()

                        // Passes the message's mianId under "infoId", the same extra key this
                        // activity reads.
                        cvAuction.setOnClickListener { v ->
                            val bundle = Bundle()
                            bundle.putString("infoId", data.mianId)
                            toActivity(AuctionDetailActivity::class.java, bundle)
                        }
                    }
                }

                "1" -> {//专场
                    mPresenter?.specialDetail("${data.mianId}", "${data.auctionTypeTwo}") {
                        clSpecial.visibility = View.VISIBLE
                        viewLine.visibility = View.VISIBLE
                        GlideUtils.setValue(activity, it.coverUrl, ivPhoto)
                        tvSpecialTime.text = it.startTime
                        setDateDesc(it)
                        // Kept in a field rather than the callback's bean, so the follow click
                        // below sees later updates from getCollectSuccess.
                        isCollect = "${it.isCollect}"
                        ivFollow.isSelected = isCollect == "T"

                        tvSpecialTitle.text = it.sessionName
                        // The postponed suffix is appended only when ifPostpone is exactly "Y";
                        // any other value, null or blank, adds nothing.
                        val s = if (!it.ifPostpone.isNullOrBlank() && it.ifPostpone == "Y")
                            "  (顺延)" else ""
                        tvSpecialCode.text =
                            "${CommonUtils.formatDateToMonthDay(it.startTime)} 开拍${s}"

                        clSpecial.setOnClickListener { v ->
                            val bundle = Bundle()
                            bundle.putString("infoId", data.mianId)

                            // Only "A2" opens the SuiXin screen; every other type, including null,
                            // opens AuctionSpecialDetailActivity.
                            if (data.auctionTypeTwo == "A2") {
                                toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
                            } else {
                                toActivity(AuctionSpecialDetailActivity::class.java, bundle)
                            }
                        }


                        ivFollow.setOnClickListener { v ->
                            if (!isRequest) {
                                if (isCollect == "T") {
                                    mPresenter?.collectCancel("${data.mianId}")
                                } else {
                                    mPresenter?.collectAdd("${data.mianId}")
                                }
                            }
                        }

                        ivShare.setOnClickListener { v ->
                            AppToolUtils.share(
                                activity, it.shareUrl, it.shareImg?.ifBlank { it.coverUrl } ?: it.coverUrl,
                                it.sessionName, "info", infoId, "messagedetail"
                            )
                        }
                    }
                }

                "2" -> {//拍品
                    mPresenter?.lotDetail("${data.mianId}", "${data.auctionTypeTwo}") {

                        clLot.visibility = View.VISIBLE

                        GlideUtils.setValue(activity, it.itemYwPic, ivLotPhoto)
                        tvCode.text = it.taxAddInfo(activity, 16f, "LOT ${it.lotNo}")
                        // Status "1" gets the running label with a yellow tint. "0" reads not
                        // started, and any other value reads ended; both of those use grey.
                        if (it.itemStatusPm == "1") {
                            tvLotState.text = "进行中"
                            tvLotState.background.setTint(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.yellow2
                                )
                            )
                        } else {
                            tvLotState.text = if (it.itemStatusPm == "0") "未开始" else "已结束"
                            tvLotState.background.setTint(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.grey1
                                )
                            )
                        }
                        tvLotTitle.text = it.itemNamePpch

                        Log.v("ABC", "估    价   RMB " + it.ratePrice)

                        // Overwrites the header title set from categoryInfo with the author plus
                        // the lot name once the lot arrives.
                        tvTitle.text = "${it.authorCh()}${it.itemNamePpch}"
                        // The estimate is shown as raw text, while the current bid below goes
                        // through showPrice.
                        tvOldPrice.text = "估    价   RMB  ${it.ratePrice}"
                        tvPrice.text = showPrice(it.bidValue)

                        clLot.setOnClickListener { v ->
                            val bundle = Bundle()
                            bundle.putString("infoId", data.mianId)
                            if (data.auctionTypeTwo == "A2") {
                                toActivity(SuiXinLotDetailActivity::class.java, bundle)
                            } else {
                                toActivity(AuctionLotDetailActivity::class.java, bundle)
                            }
                        }

                    }
                }
            }

            // The result code is set as soon as the message loads, whichever card follows.
            setResult(666)
            show()
        }
    }

    /**
     * First resets the clock icon, text colour and strip background to the not-started defaults,
     * then branches on status. "-1" and "0" mean not started, "1" running and "2" ended; any other
     * status keeps the defaults with an empty tip. Finally the strip width follows whether
     * tvSpecialTime ended up visible.
     */
    private fun setDateDesc(bean: SpecialBean) {
        binding.run {

            ivClock.setBackgroundResource(R.mipmap.ic_2)
            tvShow.setTextColor(ContextCompat.getColor(this@MessageDetailActivity, R.color.black))
            llTimeDesc.background = getDrawable(R.drawable.bg_white_ffc836_5)

            val tip = when (bean.status) {
                "-1", "0" -> {//未开始
                    ivClock.setBackgroundResource(R.mipmap.ic_2)
                    tvShow.setTextColor(
                        ContextCompat.getColor(this@MessageDetailActivity, R.color.black)
                    )
                    llTimeDesc.background = getDrawable(R.drawable.bg_white_ffc836_5)
                    // A blank start time hides the label, and the layout step at the end then
                    // stretches the strip to full width.
                    if (!bean.startTime.isNullOrBlank()) {
                        tvSpecialTime.visibility = View.VISIBLE
                        tvSpecialTime.text = bean.startTime ?: ""
                    } else {
                        tvSpecialTime.visibility = View.GONE
                        tvSpecialTime.text = ""
                    }

                    ivOrderStatus.setBackgroundResource(R.mipmap.ic_unstart)
                    ivOrderStatus.visibility = View.VISIBLE
                    tvShow.setTextColor(
                        ContextCompat.getColor(
                            this@MessageDetailActivity,
                            R.color.black
                        )
                    )
                    "预展中 · 开拍时间"

                }

                "1" -> {//进行中
                    ivClock.setBackgroundResource(R.mipmap.ic_2)
                    tvShow.setTextColor(
                        ContextCompat.getColor(this@MessageDetailActivity, R.color.black)
                    )
                    llTimeDesc.background = getDrawable(R.drawable.bg_white_ffc836_5)

                    // Only A1 gets a live countdown. A3 and B1 show "正在拍卖", while A2 and unknown
                    // types get an empty tip.
                    val text = if (bean.auctionTypeTwo == "A1") {
                        if (!bean.endTime.isNullOrBlank()) {
                            tvSpecialTime.visibility = View.VISIBLE
                            // The key is built from sessionId, so the same session always maps to
                            // the same key.
                            val countdownKey = "end_${bean.sessionId}"
                            registeredCountdownKey = countdownKey
                            // Each tick computes the remaining time as the parsed end time minus
                            // the value CountdownManager passes in. For example, an end of
                            // 1,000,000 and a tick value of 999,400 give 600, which is formatted.
                            // At zero or below, the label clears and the callback unregisters its
                            // own key.
                            CountdownManager.register(countdownKey) {
                                val end =
                                    CommonUtils.east8DateStringToTimestamp(bean.endTime!!) - it
                                if (end > 0) {// 在时间范围内
                                    tvSpecialTime.text =
                                        "${CommonUtils.formatRemainingTime(end)}"
                                } else {
                                    tvSpecialTime.text = ""
                                    CountdownManager.unregister(countdownKey)
                                }
                            }
                        } else {
                            tvSpecialTime.text = ""
                            tvSpecialTime.visibility = View.GONE
                        }
                        // A missing end time is compared as "". A result of -1 hides and clears
                        // the label and sets the tip to 结拍中; otherwise the tip announces the
                        // countdown to closing.
                        if (CommonUtils.compareDateWithCurrent(
                                bean.endTime ?: ""
                            ) == -1
                        ) {
                            tvSpecialTime.text = ""
                            tvSpecialTime.visibility = View.GONE
                            "结拍中"
                        } else {
                            "正在拍卖 · 距开始结拍"
                        }
                    } else if (bean.auctionTypeTwo == "A2") {
                        tvSpecialTime.visibility = View.GONE
                        tvSpecialTime.text = ""
                        ""
                    } else if (bean.auctionTypeTwo == "A3") {
                        tvSpecialTime.visibility = View.GONE
                        tvSpecialTime.text = ""
                        "正在拍卖"
                    } else if (bean.auctionTypeTwo == "B1") {
                        tvSpecialTime.visibility = View.GONE
                        tvSpecialTime.text = ""
                        "正在拍卖"
                    } else {
                        tvSpecialTime.visibility = View.GONE
                        tvSpecialTime.text = ""
                        ""
                    }

                    ivOrderStatus.setBackgroundResource(R.mipmap.ic_going)
                    ivOrderStatus.visibility = View.VISIBLE
                    tvShow.setTextColor(
                        ContextCompat.getColor(
                            this@MessageDetailActivity,
                            R.color.black
                        )
                    )
                    text
                }

                "2" -> {//已结束
                    // The ended state switches the strip to the grey clock, grey background and
                    // text122 colour, and always hides the time label.
                    ivClock.setBackgroundResource(R.mipmap.ic_clock_grey)
                    llTimeDesc.background = getDrawable(R.drawable.bg_eeeeee_5)
                    tvSpecialTime.text = ""
                    tvShow.setTextColor(
                        ContextCompat.getColor(this@MessageDetailActivity, R.color.text122)
                    )
                    tvSpecialTime.visibility = View.GONE

                    ivOrderStatus.setBackgroundResource(R.mipmap.ic_finish)
                    ivOrderStatus.visibility = View.VISIBLE
                    "已结束"
                }

                else -> {

                    ""
                }
            }
            // The tip chosen by the status branch above is applied only here, after every branch
            // has set its styles.
            tvShow.text = tip
            val layoutParams = llTimeDesc.layoutParams
            if (layoutParams is LinearLayoutCompat.LayoutParams) {
                // With the time hidden, the strip fills the row; with the time visible, it wraps
                // its content so the time can sit beside it. Weight is zero in both cases.
                if (tvSpecialTime.visibility == View.GONE) {
                    layoutParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    layoutParams.weight = 0f
                } else {
                    layoutParams.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    layoutParams.weight = 0f
                }
                // Assigning the params back makes the view lay out again with the new width.
                llTimeDesc.layoutParams = layoutParams
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super stops the countdown callback from writing to this activity's
        // views after destroy; only the last registered key is removed.
        registeredCountdownKey?.let { CountdownManager.unregister(it) }
        super.onDestroy()
    }

    /**
     * Replacing isCollect makes the next follow click send the opposite request. Only "T" selects
     * the icon.
     */
    fun getCollectSuccess(status: String) {
        isCollect = status
        binding.run {
            ivFollow.isSelected = status == "T"
        }
    }
}
