/*
 * Binds each auction notice row of a home list. It shows the title, address and session count,
 * then either a single-session card or a banner carousel of sessions driven by HomePaiTemAdapter.
 * All binding happens in convert, reading from one AuctionBean. Clicks from the nested adapter go
 * to onItemsClickListener, and the card's follow and share buttons go to onItemsSubClickListener;
 * both are lateinit and must be set before those clicks happen. A live "A1" session gets a
 * per-second style countdown through CountdownManager, and the date view's tag marks which timer
 * currently owns that view.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.databinding.ItemHomeSynLiveBinding
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * The list argument is unwrapped with !!, so passing null throws a NullPointerException at
 * construction.
 */
open class HomeKindPaiAdapter(val activity: Activity, list:ArrayList<AuctionBean>?) : BaseRecyclerAdapter<AuctionBean>(activity, list!!) {
    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeSynLiveBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun convert(holder: ViewHolder, infoData: AuctionBean, position: Int) {
        val homeAddLabelBinding = holder.binding as ItemHomeSynLiveBinding
        // Clearing the tag on every bind means a countdown registered for this recycled view's
        // previous item finds a mismatched tag on its next tick and unregisters itself.
        homeAddLabelBinding.tvStateDate.tag = null
        homeAddLabelBinding.tvTitle.text=infoData.auctionTypeStr
        CommonUtils.expendArea(homeAddLabelBinding.tvSuiXinMore)
        homeAddLabelBinding.llKindType.setOnClickListener {
            val intent = Intent(
                activity,
                AuctionDetailActivity::class.java
            )
            // Detail opens with the notice's noticeId under "infoId", while the cover image below
            // sends a sessionId under the same key to a different screen.
            intent.putExtra("infoId", infoData.noticeId)
            activity.startActivity(intent)
        }
        homeAddLabelBinding.tvAuctionAddress.text=infoData.noticeName
        homeAddLabelBinding.tvSuiXinMore.text="全部" + infoData.sessionCount + "场"

        // 将 infoData 的 auctionTypeTwo 注入到每个子项
        infoData.sessionList?.let { list ->
            for (bean in list) {
                // This writes into the shared session beans on every bind, so HomePaiTemAdapter
                // and the status branch below read the parent's auctionTypeTwo rather than
                // whatever the session carried.
                bean.auctionTypeTwo = infoData.auctionTypeTwo
            }
        }
        // lateinit lets the click lambda refer to the adapter it is being passed into; the lambda
        // only runs on a click, after the assignment has finished.
        lateinit var homePaiTemAdapter: HomePaiTemAdapter
        homePaiTemAdapter = HomePaiTemAdapter(
            infoData.sessionList, activity
        ) { type, collectPosition ->
            if (type == 1) {
                // type 1 maps to "collect" and any other value to "share". bindingAdapterPosition
                // is read at click time, so it reflects the row's current place, unlike the
                // bind-time position the buttons below send.
                onItemsClickListener.invoke(
                    "collect",
                    holder.bindingAdapterPosition,
                    infoData,
                    collectPosition,
                    homePaiTemAdapter
                )
            } else {
                onItemsClickListener.invoke(
                    "share",
                    holder.bindingAdapterPosition,
                    infoData,
                    collectPosition,
                    homePaiTemAdapter
                )
            }
        }
        // Three layouts: a null or empty list hides the banner, the card and both state views;
        // exactly one session shows the static card; two or more show the banner. For example, 1
        // session takes the else branch at 78, and 3 sessions go to 204.
        if (infoData.sessionList.isNullOrEmpty() || infoData.sessionList!!.size <= 1) {

            if (infoData.sessionList.isNullOrEmpty()) {
                homeAddLabelBinding.homeSynLiveBanner.visibility=View.GONE
                homeAddLabelBinding.llSynLive.visibility=View.GONE
                homeAddLabelBinding.tvState.visibility=View.GONE
                homeAddLabelBinding.tvStateDate.visibility=View.GONE
            }else{
                homeAddLabelBinding.homeSynLiveBanner.visibility=View.GONE
                homeAddLabelBinding.llSynLive.visibility=View.VISIBLE
                GlideUtils.setValue(activity,infoData.sessionList!![0].coverUrl, homeAddLabelBinding.ivSynLive)
                // Writing "T" first keeps the comparison null-safe; any isCollect other than
                // exactly "T", including null, leaves the heart unselected.
                homeAddLabelBinding.ivSycHomeFollow.isSelected = "T" == infoData.sessionList!![0].isCollect
                val bean = infoData.sessionList!![0]

                val status = bean.status
                var stateStr = ""

                // 重置日期显示
                homeAddLabelBinding.tvStateDate.text = ""
                homeAddLabelBinding.tvStateDate.visibility = View.GONE

                val sessionId = bean.sessionId
                val timerKeyStart = "start_${sessionId}"
                val timerKeyEnd = "end_${sessionId}"

                // 先清理旧的注册，获取唯一标识
                CountdownManager.unregister(timerKeyStart)
                // Both keys for this session are cleared before the when below may register
                // "end_"; this way each bind starts with no registration under them.
                CountdownManager.unregister(timerKeyEnd)

                // Status "0" or "-1" is preview with the start time, "1" is live and further split
                // on auctionTypeTwo, "2" is ended, and anything else leaves the state text blank.
                when (status) {
                    "0", "-1" -> {
                        // 预展中
                        if (!bean.startTime.isNullOrBlank()) {
                            // 显示开拍时间
                            homeAddLabelBinding.tvStateDate.visibility = View.VISIBLE
                            homeAddLabelBinding.tvStateDate.text = bean.startTime ?: ""
                        } else {
                            // 无开始时间时隐藏
                            homeAddLabelBinding.tvStateDate.visibility = View.GONE
                            homeAddLabelBinding.tvStateDate.text = ""
                        }
                        stateStr = "预展中 | 开拍时间"
                    }

                    "1" -> {
                        val auctionTypeTwo = bean.auctionTypeTwo
                        when (auctionTypeTwo) {
                            "A1" -> {
                                val endDate = bean.endTime

                                // 如果结束时间为空，不显示倒计时
                                if (!endDate.isNullOrBlank()) {
                                    homeAddLabelBinding.tvStateDate.visibility = View.VISIBLE
                                    // The tag is set before registering, so the guard inside the
                                    // callback holds true only while this view is still bound to
                                    // this session.
                                    homeAddLabelBinding.tvStateDate.tag = timerKeyEnd
                                    // The callback receives the current time in milliseconds. With
                                    // an end time of 12:00:00 and a tick at 11:59:30, diff is
                                    // 30000, which is then formatted. Once diff reaches zero or
                                    // less, the text is cleared and the timer removes itself.
                                    CountdownManager.register(timerKeyEnd) {
                                        if (homeAddLabelBinding.tvStateDate.tag != timerKeyEnd) { CountdownManager.unregister(timerKeyEnd); return@register }
                                        // The !! relies on the non-blank check at registration.
                                        // The end time is parsed again on every tick.
                                        val endMillis = CommonUtils.east8DateStringToTimestamp(bean.endTime!!)
                                        val diff = endMillis - it

                                        if (diff > 0) {
                                            homeAddLabelBinding.tvStateDate.text =
                                                CommonUtils.formatRemainingTime(diff).toString()
                                        } else {
                                            homeAddLabelBinding.tvStateDate.text = ""
                                            CountdownManager.unregister(timerKeyEnd)
                                        }
                                    }
                                } else {
                                    // 非预展中且无结束时间则确保隐藏倒计时
                                    homeAddLabelBinding.tvStateDate.text = ""
                                    homeAddLabelBinding.tvStateDate.visibility = View.GONE
                                }

                                // 根据条件设置状态文字
                                if (CommonUtils.compareDateWithCurrent(
                                        bean.endTime ?: ""
                                    ) == -1
                                ) {
                                    homeAddLabelBinding.tvStateDate.text = ""
                                    homeAddLabelBinding.tvStateDate.visibility = View.GONE
                                    stateStr = "结拍中"
                                } else {
                                    // 默认正在拍卖状态
                                    stateStr = "正在拍卖 | 距开始结拍"
                                }
                            }

                            "A2" -> {
                                // 隐藏日期
                                homeAddLabelBinding.tvStateDate.visibility = View.GONE
                                // "A2" leaves stateStr at its initial empty string.
                                homeAddLabelBinding.tvStateDate.text = ""
                            }

                            "A3" -> {
                                // 隐藏日期
                                homeAddLabelBinding.tvStateDate.visibility = View.GONE
                                homeAddLabelBinding.tvStateDate.text = ""
                                stateStr = "正在拍卖"
                            }

                            "B1" -> {
                                // 隐藏日期
                                homeAddLabelBinding.tvStateDate.visibility = View.GONE
                                homeAddLabelBinding.tvStateDate.text = ""
                                stateStr = "正在拍卖"
                            }

                            else -> {
                                // 其他拍卖类型默认处理，隐藏日期
                                homeAddLabelBinding.tvStateDate.visibility = View.GONE
                                homeAddLabelBinding.tvStateDate.text = ""
                                stateStr = ""
                            }
                        }
                    }

                    "2" -> {
                        // 已结束
                        homeAddLabelBinding.tvStateDate.text = ""
                        homeAddLabelBinding.tvStateDate.visibility = View.GONE
                        stateStr = "已结束"
                    }

                    else -> {
                        // 其他状态统一隐藏日期
                        homeAddLabelBinding.tvStateDate.visibility = View.GONE
                        homeAddLabelBinding.tvStateDate.text = ""
                        stateStr = ""
                    }
                }
                homeAddLabelBinding.tvState.text =stateStr
                homeAddLabelBinding.tvStateDate.text =bean.startTime
            }
        } else {
            // With two or more sessions, only the banner and the card change visibility; tvState
            // and tvStateDate are not touched in this branch.
            homeAddLabelBinding.homeSynLiveBanner.visibility=View.VISIBLE
            homeAddLabelBinding.llSynLive.visibility=View.GONE
        }
        homeAddLabelBinding.ivSynLive.setOnClickListener {
            // getOrNull makes a tap do nothing when there are no sessions. Otherwise the first
            // session's sessionId opens the special detail screen.
            val first = infoData.sessionList?.getOrNull(0) ?: return@setOnClickListener
            val intent2 = Intent(activity, AuctionSpecialDetailActivity::class.java)
            intent2.putExtra("infoId", first.sessionId)
            activity.startActivity(intent2)
        }

        homeAddLabelBinding.ivSycHomeFollow.setOnClickListener {
            // position is captured when the row is bound, so it can be out of date if items shift
            // before the tap.
            onItemsSubClickListener.invoke(
                "collecttype1",
                position,
                infoData,
            )
        }
        homeAddLabelBinding.ivShare.setOnClickListener {
            onItemsSubClickListener.invoke(
                "share",
                position,
                infoData,
            )
        }

        // The banner is set up on every bind, whichever layout is visible, so it always holds the
        // adapter for the current item.
        homeAddLabelBinding.homeSynLiveBanner.setAdapter(homePaiTemAdapter)
        homeAddLabelBinding.homeSynLiveBanner.setIndicator(homeAddLabelBinding.synIndicator,false)
        homeAddLabelBinding.homeSynLiveBanner.setBannerGalleryMZ(15);
        // The loop time is staggered by row. Position 7 gives 7 % 5 = 2, then 2 × 500 = 1000, so
        // 4000 ms; values range from 3000 to 5000 ms in 500 ms steps.
        val positionN = position % 5
        val autoCycle = positionN * 500
        homeAddLabelBinding.homeSynLiveBanner.setLoopTime((3000 + autoCycle).toLong())

        if (!infoData.sessionList.isNullOrEmpty()) {
            // The header starts on the first session and is then replaced by the page listener as
            // the banner moves.
            homeAddLabelBinding.tvAuctionSiteName.text=infoData.sessionList?.get(0)?.sessionName
            homeAddLabelBinding.tvAuctionLot.text= "LOT "+infoData.sessionList?.get(0)?.lotRange
        }
        homeAddLabelBinding.homeSynLiveBanner.addOnPageChangeListener(object : RadioGroup.OnCheckedChangeListener, OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This position shadows convert's parameter: it is the banner page index, used
            // directly into sessionList so that the name and lot range follow the visible page.
            override fun onPageSelected(position: Int) {
                homeAddLabelBinding.tvAuctionSiteName.text=infoData.sessionList?.get(position)?.sessionName
                homeAddLabelBinding.tvAuctionLot.text= "LOT "+infoData.sessionList?.get(position)?.lotRange
                setSelectedView(position, homeAddLabelBinding.homeSynLiveBanner as Banner<Any, BannerAdapter<Any, *>>)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            }
        })
    }

    private fun setSelectedView(
        position: Int,
        homeSynLiveBanner: Banner<Any, BannerAdapter<Any, *>>
    ) {
        // 仅检查当前 ViewHolder 类型，结果未使用
        val isPaiHomeHolder = homeSynLiveBanner.adapter.getViewHolder() is PaiHomeHolder
    }

    // 点击事件回调
    protected lateinit var onItemsClickListener: ((String,Int, AuctionBean,Int,HomePaiTemAdapter) -> Unit) // 带位置参数
    /**
     * onItemsClickListener receives the action, the live adapter position, the notice, the session
     * index and the nested adapter, so a caller can update one session in place.
     * onItemsSubClickListener receives only the action, the bind-time position and the notice.
     * Reading either before it is assigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var onItemsSubClickListener: ((String,Int,AuctionBean) -> Unit) // 带位置参数

    // 提供设置监听器的方法
    fun onItemClickListener(onItemClickListener: ((String,Int, AuctionBean,Int,HomePaiTemAdapter) -> Unit)) { // 带位置参数
        // Must be called before any session collect or share click reaches the nested adapter's
        // lambda.
        this.onItemsClickListener = onItemClickListener
    }

    // 提供设置监听器的方法
    fun onItemSubClickListener(onItemClickListener: ((String,Int, AuctionBean) -> Unit)) { // 带位置参数
        // Must be called before the card's follow or share button is tapped.
        this.onItemsSubClickListener = onItemClickListener
    }
}
