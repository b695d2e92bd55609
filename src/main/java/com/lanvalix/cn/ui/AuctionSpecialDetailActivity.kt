/*
 * Shows one auction session's detail page and hosts the lot list fragment under it. initView reads
 * the session id from the intent, registers for EventBus and adds the fragment; initData asks the
 * presenter for the detail, and getSuccess fills the header, using setDateInfo for the status
 * label and countdown. Two LiveData values drive the fragment: typeData carries the sort code
 * chosen by the lot and price tabs, and modelData the display mode chosen by the search selector.
 * Previous and next buttons swap the session id in place and reload both parts. Sharing goes
 * through AppToolUtils and then EventBus poster messages handled in onEvent.
 */
package com.lanvalix.cn.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ActivityAuctionSpecialDetailBinding
import com.lanvalix.cn.presenter.AuctionSpecialDetailPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.fragment.AuctionLotFragment
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import com.jallerex.yunlibrary.view.SuccinctProgress
import com.jallerex.yunlibrary.utils.Constants
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps infoId as the current session key; the previous and next buttons replace it and reload, so
 * one instance of this activity can show several sessions in turn.
 */
@SuppressLint("SetTextI18n")
/**
 * 专场
 */
class AuctionSpecialDetailActivity :
    BaseActivity<AuctionSpecialDetailActivity, AuctionSpecialDetailPresenter>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * binding
     */
    val binding by lazy { ActivityAuctionSpecialDetailBinding.inflate(layoutInflater) }

    /**
     * 获取子view的view
     *
     * @return
     */
    override fun getChirdView(): View {
        return binding.root
    }

    var statusAlpha = 0

    /**
     * 专场id
     */
    private var infoId = ""

    /**
     * 排序 价格、拍品 默认2
     */
    val typeData = MutableLiveData<Int>().apply { value = 2 }

    /**
     * 拍品Fragment
     */
    private val lot by lazy { AuctionLotFragment() }

    /**
     * 请求Name
     */
    private var name = ""

    /**
     * 请求排序
     */
    private var orderByColumn = ""

    /**
     * asc=正序  desc=逆序
     */
    private var isAsc = ""

    /**
     * 拍品显示类型
     */
    val modelData = MutableLiveData<Int>()

    /**
     * Last loaded session detail; it is null until the first response, so every handler that reads
     * it through detail?. does nothing before then.
     */
    private var detail: SpecialBean? = null

    /**
     * 初始化presenter
     *
     */
    override fun initPresenter(): AuctionSpecialDetailPresenter {
        isTitle = false
        return AuctionSpecialDetailPresenter()
    }

    /**
     * 初始化数据
     *
     */
    override fun initData() {
        // Depends on infoId having been read from the intent in initView, or replaced by the
        // previous or next button before that button calls this again.
        super.initData()
        // 专场详情
        mPresenter?.specialDetail(infoId)
    }

    /**
     * 初始化View
     *
     */
    override fun initView() {

        Log.v("ABC","======拍卖会 专场 ===========")

        super.initView()
        // Registered here and unregistered in onDestroy; onEvent receives the poster messages of
        // the share flow.
        EventBus.getDefault().register(this)
        // A missing extra gives an empty id, which initData still sends to the detail request.
        infoId = intent.getStringExtra("infoId") ?: ""

        // 扩大区域
        CommonUtils.expendArea(binding.ivNewBack)
        CommonUtils.expendArea(binding.ivShareNew)
        CommonUtils.expendArea(binding.ivCollectNew)

        // Starts selected to match the display mode 1 posted in onClick; the search button sends
        // the inverse of this state as searchType.
        binding.ivTypeSearch.isSelected = true

        refreshLayout = binding.refresh
        binding.refresh.setOnRefreshListener {
            // Flags the reload as a pull refresh for the base class, then reloads both the session
            // detail and the fragment's lot list.
            isRefresher = true
            initData()
            lot.refreshData()
        }
        addFragment(R.id.fcvLot, lot)

        // Maps the sort code to the fragment query: 2 is lotNo asc, 3 is lotNo desc, 4 is
        // startPrice asc and 5 is startPrice desc. For example, 5 is neither 2 nor 3, so the
        // column is startPrice, and it is not 2 or 4, so the order is desc. The initial value 2
        // makes the first observation request lot number ascending, and every change clears name
        // before refreshing.
        typeData.observe(activity) {
            name = ""
            orderByColumn = if (it == 2 || it == 3) "lotNo" else "startPrice"
            isAsc = if (it == 2 || it == 4) "asc" else "desc"
            lot.name = name
            lot.orderByColumn = orderByColumn
            lot.isAsc = isAsc
            lot.refreshData()
        }

    }



    /**
     * 点击事件
     *
     */
    override fun onClick() {
        super.onClick()

        binding.ivShareNew.setOnClickListener {
            Log.v("ABC","=======分享3========")

            // Sets the shared static flag before sharing. The share image falls back to coverUrl
            // when shareImg is blank, and nothing is shared before the detail has loaded.
            MyStaticCl.FLAG = "specialdetail";
            detail?.let {

                AppToolUtils.share(
                    activity,
                    it.shareUrl,
                    if (it.shareImg.isNullOrBlank()) it.coverUrl else it.shareImg,
                    it.sessionName,
                    "session",
                    infoId,
                    "specialdetail"
                )
            }


        }

        binding.ivNewBack.setOnClickListener { finish() }

        binding.ivSearch.setOnClickListener {
            // 搜索
            var b = Bundle()
            // searchType is true when the selector is off, that is in display mode 0.
            b.putBoolean("searchType", !binding.ivTypeSearch.isSelected)
            b.putString("infoId", infoId)
            toActivity(LotSearchDetailActivity::class.java, b)
        }
        binding.llNotice.setOnClickListener {
            // The notice passes textContentMap.four as the infoId parameter of a web page, while
            // report (six) and catalogue (seven) hand their values straight to PDFActivity as
            // URLs; empty values do nothing.
            detail?.textContentMap?.four?.let {
                if (it.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("title", "专场公告")
                    bundle.putString("url", Constants.webUrl("https://content.auction.example/", "apkp/content/Q200010?infoId=$it"))
                    toActivity(WebviewActivity::class.java, bundle)
                }
            }
        }
        binding.llReport.setOnClickListener {
            detail?.textContentMap?.six?.let {
                if (it.isNotEmpty()) {
                    Log.v("ABC","it======"+it);
                    val b = Bundle()
                    b.putString("title", "品相报告")
                    b.putString("url", it)
                    toActivity(PDFActivity::class.java, b)
                }
            }
        }
        binding.llPDF.setOnClickListener {
            detail?.textContentMap?.seven?.let {
                if (it.isNotEmpty()) {
                    val b = Bundle()
                    b.putString("title", "电子图录")
                    b.putString("url", it)
                    toActivity(PDFActivity::class.java, b)
                }
            }
        }

        // Local cache shared by both phone buttons: the first click fetches the service list and
        // later clicks reuse it. An empty result leaves the cache empty, so the next click fetches
        // again.
        var listService: List<ServiceBean> = listOf()
        binding.llTel.setOnClickListener {
            if (listService.isNotEmpty()) {
                AppDialogViews.setService(activity, listService)
                return@setOnClickListener
            }
            mPresenter?.service {
                listService = it
                AppDialogViews.setService(activity, it)
            }
        }
        binding.llFullTel.setOnClickListener {
            if (listService.isNotEmpty()) {
                AppDialogViews.setService(activity, listService)
                return@setOnClickListener
            }
            mPresenter?.service {
                listService = it
                AppDialogViews.setService(activity, it)
            }
        }
        binding.tvContactMobile.setOnClickListener {
            detail?.contactPhone?.let {
                ToolUtils.call(activity, it)
            }
        }
        binding.ivPrevious.setOnClickListener {
            // Stops the end countdown of the current session before switching, because setDateInfo
            // clears only the keys of the session it is given. The new id is written back into the
            // intent so the intent, which also carries the collect result, refers to the shown
            // session.
            CountdownManager.unregister("end_${detail?.sessionId}")
            infoId = detail?.usessionId.toString()
            intent.putExtra("infoId", infoId)
            initData()
            lot.refreshData()
        }
        binding.ivNext.setOnClickListener {
            CountdownManager.unregister("end_${detail?.sessionId}")
            // Same steps as the previous button, using dsessionId.
            infoId = detail?.dsessionId.toString()
            intent.putExtra("infoId", infoId)
            initData()
            lot.refreshData()
        }
        binding.ivCollectNew.setOnLoginClickListener {
            // Does nothing while isRequest is set. isCollect "T" means already collected, so a
            // click cancels; any other value adds.
            if (!isRequest) {
                if (detail?.isCollect == "T") mPresenter?.collectCancel(infoId)
                else mPresenter?.collectAdd(infoId)
            }
        }

        // Pushes every display mode change to the fragment; the value 1 posted right after this
        // sets the initial mode.
        modelData.observe(activity) {
            lot.setShowType(it)
        }
        // 更新lot的显示类型
        modelData.postValue(1)

        binding.llLive.setOnLoginClickListener {
            var b = Bundle()
            b.putString("sessionId", infoId)
            // Opens the sync screen for B1 sessions and the live screen for every other type,
            // passing infoId as sessionId. getSuccess makes this button visible only for running
            // B1 or A3 sessions.
            if (detail?.auctionTypeTwo == "B1") toActivityResult(AuctionLotDetailSyncActivity::class.java, b)
            else toActivityResult(AuctionLotDetailLiveActivity::class.java, b)
        }

        binding.llLot1.setOnLoginClickListener {
            // Lot tab: highlights its text and underline, swaps the icons, flips the lot arrow and
            // returns the price arrow to 0.
            binding.tvLot1.setTextColor(resources.getColor(R.color.textdetail));
            binding.tvPrice1.setTextColor(resources.getColor(R.color.textdetail2));

            binding.ivLot1.setImageResource(R.mipmap.ic_122)
            binding.ivPrice1.setImageResource(R.mipmap.ic_detail_32)

            toggleRotate(binding.ivLot1,180f)
            resetRotate(binding.ivPrice1)

            // 设置当前条的样式
            binding.viewLine11.setBackgroundColor(resources.getColor(R.color.c68a43));
            binding.viewLine22.setBackgroundColor(resources.getColor(R.color.textdetail22));

            binding.viewLine11.layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_2);
            // Rounds 0.8dp to pixels, so density 3 gives 3*0.8+0.5 = 2.9, which is 2 px; the
            // active line uses dp_2 instead.
            binding.viewLine22.layoutParams.height = (resources.displayMetrics.density * 0.8f + 0.5f).toInt();

            // The height is changed on the existing params object, so requestLayout is needed to
            // apply it.
            binding.viewLine11.requestLayout();
            binding.viewLine22.requestLayout();

            // typeData is updated with postValue, so value still holds the code before this click;
            // 2 and 3 swap direction, in step with the arrow that was just flipped.
            when(typeData.value){
                2 ->{// 正序改逆序
                    typeData.postValue(3)
                }
                3->{ // 逆序改正序
                    typeData.postValue(2)
                }
                else->{ // 当前为价格排序：按箭头方向排序
                    // Coming from price sort, the lot arrow was already flipped by toggleRotate
                    // above, so its rotation at click time picks the new direction: still 0 means
                    // it is turning to 180, so descending (3), otherwise ascending (2). The check
                    // reads the rotation right after the animation starts, so it sees the
                    // pre-animation angle.
                    typeData.postValue(if (binding.ivLot1.rotation == 0f) 3 else 2)
                }
            }

        }

        binding.llPrice1.setOnLoginClickListener {
            // Price tab: mirrors the lot tab and returns the lot arrow to 0.
            binding.tvLot1.setTextColor(resources.getColor(R.color.textdetail2));
            binding.tvPrice1.setTextColor(resources.getColor(R.color.textdetail));

            binding.ivLot1.setImageResource(R.mipmap.ic_detail_32)
            binding.ivPrice1.setImageResource(R.mipmap.ic_122)
            resetRotate(binding.ivLot1)

            // 设置当前条的样式
            binding.viewLine11.setBackgroundColor(resources.getColor(R.color.textdetail22));
            binding.viewLine22.setBackgroundColor(resources.getColor(R.color.c68a43));

            binding.viewLine11.layoutParams.height = (resources.displayMetrics.density * 0.8f + 0.5f).toInt();
            binding.viewLine22.layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_2);

            binding.viewLine11.requestLayout();
            binding.viewLine22.requestLayout();


            // Only a repeat click on the price tab flips the price arrow and switches between 4
            // and 5. Coming from the lot sort it starts at 4, ascending, with the price arrow
            // still at the 0 the lot tab left it at.
            when (typeData.value) {

                4 -> {  // 正序改逆序
                   toggleRotate(binding.ivPrice1,180f)
                    typeData.postValue(5)
                }

                5 -> {  // 逆序改正序
                    toggleRotate(binding.ivPrice1,180f)
                    typeData.postValue(4)
                }

                else -> { // 当前为拍品排序：改为价格正序
                   typeData.postValue(4)
                }
            }

        }

        binding.ivTypeSearch.setOnClickListener {
            // Selected means display mode 1 and unselected means mode 0.
            binding.ivTypeSearch.isSelected = !binding.ivTypeSearch.isSelected
            if (binding.ivTypeSearch.isSelected) modelData.postValue(1) else modelData.postValue(0)
        }
    }

    /**
     * 获取成功
     *
     * @param data
     */
    fun getSuccess(data: SpecialBean) {
        // Stored first because the visibility checks below and the click handlers read detail.
        detail = data

        setDateInfo(data)

        // Each document row is shown only when its textContentMap entry is non-empty.
        binding.llNotice.visibility = if (detail?.textContentMap?.four.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        binding.llReport.visibility = if (detail?.textContentMap?.six.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        binding.llPDF.visibility = if (detail?.textContentMap?.seven.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE

        // When none of the three document rows is visible, the full-width phone row takes the
        // place of the small one.
        if (binding.llNotice.visibility != View.VISIBLE &&
            binding.llReport.visibility != View.VISIBLE &&
            binding.llPDF.visibility != View.VISIBLE
        ) {
            binding.llFullTel.visibility = View.VISIBLE
            binding.llTel.visibility = View.GONE
        }

        // 标题
        binding.tvTitle.text = data.sessionName

        // 专场图片
        GlideUtils.setValue(activity, data.coverUrl, binding.ivPhoto)
        // 专场编号
        binding.tvCode.text = "LOT " + data.lotBoundary()
        // 开始-结束时间
        val remark = if (data.ifPostpone.isNullOrBlank()) "" else if (data.ifPostpone == "Y") "  (顺延)" else ""
        // An ifPostpone of "Y" appends the postponed marker to the start time; any other value,
        // null or blank adds nothing.
        binding.tvTime.text = "${data.startTime} 开始${remark}"
        binding.tvTimeEnd.text = "${data.endTime} 结束"
        // Without an end time, both the end line and tvHint are hidden.
        if (data.endTime.isNullOrEmpty()) {
            binding.tvTimeEnd.visibility = View.GONE
            binding.tvHint.visibility = View.GONE
        } else {
            binding.tvTimeEnd.visibility = View.VISIBLE
            binding.tvHint.visibility = View.VISIBLE
        }
        // 拍卖地点
        binding.tvAddress.text = data.sessionAddress

        binding.llAddress.visibility = if (data.sessionAddress.isNullOrBlank()) View.GONE else View.VISIBLE


        // 第一阶段的佣金比例
        binding.tvRatio01.text = "${data.feeTotalIntro1}%"
        // 几号结束
        binding.tvEndTime01.text = "截止日期:${data.deadline1}"

        // 第二阶段的佣金比例 为空不显示
        data.feeTotalIntro2.takeIf { !it.isNullOrEmpty() }?.let {
            // Stage two shows only when its rate is non-null and non-empty; otherwise the row is
            // hidden. Stage three, the contact row and the license follow the same pattern.
            binding.llRatio02.visibility = View.VISIBLE
            binding.tvRatio02.text = "${it}%"
            binding.tvEndTime02.text = "截止日期:${data.deadline2}"
        } ?: run { binding.llRatio02.visibility = View.GONE }

        // 第三阶段的佣金比例 为空不显示
        data.feeTotalIntro3.takeIf { !it.isNullOrEmpty() }?.let {
            binding.llRatio03.visibility = View.VISIBLE
            binding.tvRatio03.text = "${it}%"
            binding.tvEndTime03.text = "截止日期:${data.deadline3}"
        } ?: run { binding.llRatio03.visibility = View.GONE }

        // 专场联系人
        data.contactPhone.takeIf { !it.isNullOrEmpty() }?.let {
            // Whether the contact row shows depends on the phone number, not on the contact name.
            binding.llContact.visibility = View.VISIBLE
            binding.tvContact.text = data.contactPerson
            binding.tvContactMobile.text = data.contactPhone
        } ?: run { binding.llContact.visibility = View.GONE }

        // 执照编号 为空不显示
        data.licenseNumber.takeIf { !it.isNullOrEmpty() }?.let {
            binding.tvLicense.visibility = View.VISIBLE
            binding.tvLicense.text = data.licenseNumber
        } ?: run { binding.tvLicense.visibility = View.GONE }

        // 收藏
        data.isCollect?.let { getCollectSuccess(it) }

        // 拍卖进度 拍卖中才显示
        if (data.status == "1") {
            // Progress is shown only while status is "1", as auctioned count over item count.
            binding.llPosition.visibility = View.VISIBLE
            binding.tvPosition.text = "${data.auctionedNum} / ${data.itemNum}"
        } else {
            binding.llPosition.visibility = View.GONE
        }

        // 上一场 下一场
        binding.ivPrevious.visibility = if (!data.usessionId.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        // The arrows use INVISIBLE rather than GONE, so the header keeps their space when there is
        // no neighbouring session.
        binding.ivNext.visibility = if (!data.dsessionId.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

        // 同步拍 直播拍按钮
        if ((data.auctionTypeTwo != "B1" && data.auctionTypeTwo != "A3") || data.status != "1") {
            // Shown only for a running session (status "1") whose type is B1 or A3.
            binding.llLive.visibility = View.GONE
        } else {
            binding.llLive.visibility = View.VISIBLE
        }



        // 显示内容
        this.show()
    }

    /**
     * 收藏
     */
    fun getCollectSuccess(status: String) {
        // Updates the cached detail so the next collect click makes the opposite call. It also
        // returns result code 666 with isCollect in the intent, so the opening screen can read the
        // new state.
        detail?.isCollect = status
        binding.ivCollectNew.setImageResource(if (status == "T") R.mipmap.ic_selected_collect else R.mipmap.ic_heart_new)
        setResult(666, intent.putExtra("isCollect", status))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }



    /**
     * 滑动处理
     *
     * @param appBarLayout
     * @param verticalOffset
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollH = abs(verticalOffset).coerceAtMost(scorllHeight)
    }

    /**
     * 滑动高度上限
     */
    var scorllHeight = 300

    var tempShareImg = ""
    var tempnoticeName = ""
    var tempShareURL = ""
    var sharedId = ""

    /**
     * Runs on the main thread, since the handler touches views and shows a progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

        // Messages are underscore-separated: part 0 is the event name and part 1 the share type or
        // link.
        val ss = messageEvent.message.split("_")
        val sharedType: String
        // With more than two parts, part 2 is the shared id. Otherwise sharedId keeps the value
        // from an earlier event, and the type is part 1 or empty.
        if (ss.size>2) {
            sharedId = ss[2]
            sharedType = ss[1]
        }else{
            sharedType = ss.getOrElse(1) { "" }
        }
        // CREATEPOSTER4 reads parts 3 and 4 as the image and the URL, so it expects at least five
        // parts. The image is kept in tempShareImg for the later SHOWSESSIONPOSTER4 step, and the
        // progress dialog closes in the presenter's callback.
        if (ss[0] == "CREATEPOSTER4") {
            Log.v("ABC", "=====sharedId=4==" + sharedId)
            Log.v("ABC", "=====sharedType===="+sharedType)
            tempShareImg = ss[3]
            tempShareURL = ss[4]
            SuccinctProgress.showSuccinctProgress(this@AuctionSpecialDetailActivity, resources?.getString(R.string.loading))
            mPresenter?.createHomeSessionPoster(sharedId, "specialdetail",ss[1]) {
                SuccinctProgress.dismiss()
            }
        }
        else if (ss[0] == "SHOWSESSIONPOSTER4") {
            Log.v("ABC", "=========BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB====="+MyStaticCl.currentLink)

            // An empty currentLink takes the poster share path: only messages whose part 2 is
            // specialdetail go on to shareStep2, using part 1 and the image saved by
            // CREATEPOSTER4. Otherwise part 1 is copied to the clipboard and currentLink is
            // cleared, so the next event takes the share path.
            if (MyStaticCl.currentLink== "")
            {
                Log.v("ABC",""+MyStaticCl.FLAG);
                if (ss[2]== "specialdetail"){
                    AppToolUtils.shareStep2(
                        this,
                        ss[1],
                        tempShareImg,
                        "",
                        "specialdetail"
                    )
                }
            }else{
                ClipboardUtils.copyText(this, ss[1]);
                ToastUtil.showToast("复制到剪贴板成功");
                MyStaticCl.currentLink = "";
            }


        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus to match initView and stops the end countdown of the last
        // session shown.
        EventBus.getDefault().unregister(this)
        CountdownManager.unregister("end_${detail?.sessionId}")
    }

    /**
     * 设置拍卖状态及时间
     */
    @SuppressLint("SetTextI18n")
    private fun setDateInfo(data: SpecialBean) {


        // The value of the when below becomes the status label: "-1" and "0" are preview, "1" is
        // running, "2" is ended and any other status gives an empty label. Each branch also sets
        // the clock icon, colours and the countdown line.
        val auctionTypeTwo = data.auctionTypeTwo

        // 取消该场次已注册的倒计时
        CountdownManager.unregister("start_${data.sessionId}")
        // Both keys of this session are cleared before anything is registered again, so repeated
        // loads of the same session do not stack timers.
        CountdownManager.unregister("end_${data.sessionId}")

        val status = when (data.status) {
            "-1","0" ->{
                binding.ivClock.setImageResource(R.mipmap.ic_2)
                binding.tvState.setTextColor(resources.getColor(R.color.black))
                binding.llTimeDesc.background = getDrawable(R.drawable.bg_white_ffc836_5)
                when (auctionTypeTwo) {
                    "A1" -> "限时拍·预展中"
                    "A2" -> ""
                    "A3" -> "直播拍·预展中"
                    "B1" -> "同步拍·预展中"
                    else -> "预展中 | 开拍时间"
                }.also {
                    // Preview always shows the start time line, including for A2, whose label is
                    // empty.
                    binding.auctionTime.visibility = View.VISIBLE
                    binding.auctionTime.text = "开拍时间:${data.startTime}"
                }
            }
            "1" -> when (auctionTypeTwo) {
                "A1" -> {
                    binding.ivClock.setImageResource(R.mipmap.ic_2)
                    binding.tvState.setTextColor(resources.getColor(R.color.black))
                    binding.llTimeDesc.background = getDrawable(R.drawable.bg_white_ffc836_5)
                    if (!data.endTime.isNullOrBlank()) {
                        binding.auctionTime.visibility = View.VISIBLE
                        val key = "end_${data.sessionId}"

                        // The callback receives the current time on each tick, and diff is the end
                        // time minus now. While diff is positive, for example 90000 ms left, it is
                        // formatted and shown; at zero or below the text is cleared and the
                        // callback unregisters itself.
                        CountdownManager.register(key) { now ->
                            val diff = CommonUtils.east8DateStringToTimestamp(data.endTime!!) - now
                            if (diff > 0) {
                                binding.auctionTime.text = "距开始结拍 ${CommonUtils.formatRemainingTime(diff)}"
                                // 调整字体大小
                                binding.auctionTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                            } else {
                                binding.auctionTime.text = ""
                                CountdownManager.unregister(key)
                            }
                        }
                    } else {
                        binding.auctionTime.text = ""
                        binding.auctionTime.visibility = View.GONE
                    }

                    when {
                        // A null end time is compared as an empty string; a result of -1 selects
                        // the closing label.
                        CommonUtils.compareDateWithCurrent(data.endTime ?: "") == -1 -> "限时拍·结拍中"
                        else -> "限时拍·正在拍卖"
                    }
                }

                "A2" -> ""
                "A3" -> {
                    binding.auctionTime.visibility = View.GONE
                    "直播拍·正在拍卖"
                }

                "B1" -> {
                    binding.auctionTime.visibility = View.GONE
                    "同步拍·正在拍卖"
                }
                else -> ""
            }

            "2" -> "已结束".also {
                // Ended sessions hide the time line and grey the clock and background. The status
                // visibility is set again after the when from the label, so the non-blank ended
                // text still shows.
                binding.auctionTime.visibility = View.GONE
                binding.auctionStatus.visibility = View.GONE
                binding.ivClock.setImageResource(R.mipmap.ic_clock_grey)
                binding.llTimeDesc.background = getDrawable(R.drawable.bg_eeeeee_5)
                binding.auctionStatus.setTextColor(resources.getColor(R.color.text122))
            }

            else -> ""
        }
        binding.auctionStatus.text = status
        // Blank labels, from A2, unknown types or unknown statuses, hide the status text.
        binding.auctionStatus.visibility = if (status.isBlank()) View.GONE else View.VISIBLE
        // 根据 auctionTime 的显示状态调整宽度
        val layoutParams = binding.llTimeDesc.layoutParams
        // Only LinearLayoutCompat params are adjusted; with any other params the width stays
        // unchanged.
        if (layoutParams is LinearLayoutCompat.LayoutParams) {
            // auctionTime 隐藏时占满宽度，否则自适应
            if (binding.auctionTime.visibility == View.GONE) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.weight = 0f
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.weight = 0f
            }
            binding.llTimeDesc.layoutParams = layoutParams
        }
    }


    /**
     * 切换旋转方向
     *
     * @param imageView 要操作的图标
     * @param targetDegrees 当前未旋转时的目标角度
     * @param duration 动画时间ms
     */
    private fun toggleRotate(
        imageView: ImageView,
        targetDegrees: Float = 180f,
        duration: Long = 200L
    ) {
        // Picks the new angle from the current one: 0 goes to the target and any other angle, such
        // as 90 read mid-animation, goes back to 0.
        val newRotation = if (imageView.rotation == 0f) targetDegrees else 0f
        // Cancels any running rotation so that quick repeated taps start from the current angle.
        imageView.animate().cancel()
        imageView.animate()
            .rotation(newRotation)
            .setDuration(duration)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * 旋转至默认方向
     */
    private fun resetRotate(imageView: ImageView, duration: Long = 200L) {
        // Always ends at 0, whatever the current angle.
        imageView.animate().cancel()
        imageView.animate()
            .rotation(0f)
            .setDuration(duration)
            .setInterpolator(LinearInterpolator())
            .start()
    }


}
