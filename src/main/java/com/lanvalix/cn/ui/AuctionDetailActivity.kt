/*
 * Shows one preview/auction session with its list of special sessions. Data arrives either from
 * the presenter, when an infoId extra is given, or straight from serialized intent extras, and
 * only the intent route plays the entry slide animations. Clicks on the special list trigger
 * collect, share or detail actions, and the clicked position is kept in index so that a later
 * activity result updates the same row. EventBus messages drive the poster and share steps, with
 * values carried between events in the temp fields. Registration happens in initView and is undone
 * in onDestroy.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.AuctionTabSpecialAdapter
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ActivityAuctionDetailBinding
import com.lanvalix.cn.presenter.AuctionDetailPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setShadowDrawable
import com.jallerex.yunlibrary.view.SuccinctProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 预展/拍卖详情页 */
class AuctionDetailActivity : BaseActivity<AuctionDetailActivity, AuctionDetailPresenter>() {
    /**
     * Reading binding here inflates the lazily built layout on first access.
     */
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): AuctionDetailPresenter {
        isTitle = false
        return AuctionDetailPresenter()
    }

    val binding: ActivityAuctionDetailBinding by lazy { ActivityAuctionDetailBinding.inflate(layoutInflater) }
    /**
     * A missing extra becomes an empty string, and an empty value sends initData down the
     * intent-extras branch.
     */
    private val infoId: String by lazy { intent.getStringExtra("infoId") ?: "" }
    /**
     * Read only in the intent-extras branch, where it becomes the session count text.
     */
    private val num by lazy { intent.getIntExtra("num", 0) }
    /**
     * Screen y of the tapped source view, used to choose how far the bottom panel starts below its
     * final place.
     */
    private val pivotY by lazy { intent.getIntExtra("pivotY", 0) }
    /**
     * Replaced as a whole by getSpecial, and indexed by adapter click positions and by index.
     */
    private var listSpecial = listOf<SpecialBean>()
    /**
     * Stays -1 until a row is clicked, and activityResult writes to listSpecial at this position.
     */
    private var index = -1

    private var auction: AuctionBean? = null

    override fun initData() {
        super.initData()
        if (infoId.isNotEmpty()) {
        mPresenter?.auctionDetail(infoId)
            mPresenter?.specialLb(infoId) // 查询专场列表
        } else {
            // This branch expects both the "auction" and "special" extras, because the casts
            // require them.
            val bean = intent.getSerializableExtra("auction") as AuctionBean
            getAuctionSuccess(bean)
            getSpecial(num, intent.getSerializableExtra("special") as List<SpecialBean>)
            // The background stays fully transparent while the panels slide and is set back to 255
            // when the bottom animation ends.
            binding.llLayout.background.alpha = 0
            TranslateAnimation(0f, 0.0f, setDpNum(20f).toFloat(), 0.0f).apply {
                fillAfter = true
                duration = 600L
                binding.clTop.startAnimation(this)
            }
            // Posting waits for layout, so getLocationOnScreen returns the laid-out position of
            // llBottom.
            binding.llBottom.post {
                val location = IntArray(2)
                binding.llBottom.getLocationOnScreen(location)
                // Example: pivotY 900 and llBottom top at 600 give an offset of 300, while pivotY
                // 650 gives 50, which is raised to the minimum of 100.
                val y: Int = pivotY - location[1]
                val offset: Int = if (y > 100) y else 100
                TranslateAnimation(0f, 0.0f, offset.toFloat(), 0.0f).apply {
                    fillAfter = true
                    duration = 600L
                    binding.llBottom.startAnimation(this)
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                          binding.llLayout.background.alpha = 255
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
            }
        }
    }

    /**
     * Built from whatever listSpecial holds when first accessed, and getSpecial later pushes fresh
     * data through setData.
     */
    private val adapterSpecial: AuctionTabSpecialAdapter by lazy {
        AuctionTabSpecialAdapter(this, listSpecial.toMutableList())
    }

    override fun initView() {
        super.initView()
        // Registration must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        Log.v("ABC", "=====拍卖会列表=====")

        ToolUtils.setStatusColor(this, false)
        binding.apply {
            ivCancel.setOnClickListener { finish() }
            llNotice.setOnClickListener {
                // Here this is the notice text, and the web page opens only when it is non-null
                // and non-empty.
                auction?.textContentMap?.three.apply {
                    if (this != null && isNotEmpty()) { // 公告
                        var bundle = Bundle()
                        bundle.putString("title", "公告")
                        bundle.putString(
                            "url",
                            Constants.webUrl("https://auction.example/", "apkp/content/Q200010?infoId=$this")
                        )
                        toActivity(WebviewActivity::class.java, bundle)

                    }

                }

            }
            // 专场
            recyclerSpecial.adapter = adapterSpecial
            // The adapter passes "collect" or "share" as the key, and any other key opens the
            // special detail, with index saved first for the result callback.
            adapterSpecial.setOnItemClickListener { key, i ->
                index = i
                when (key) {
                    "collect" -> {   // 收藏
                        // Nothing is sent while isRequest is true. A value of "T" means collected,
                        // so the row is cancelled, otherwise added, and the position comes back
                        // through getCollectSuccess.
                        if (!isRequest) {
                            if (listSpecial[i].isCollect == "T") {
                                mPresenter?.collectCancel(i, listSpecial[i].infoId.toString())
                            } else {
                                mPresenter?.collectAdd(i, listSpecial[i].infoId.toString())
                            }
                        }
                    }
                    "share" -> {    // 分享
                        // Set to the same tag that is passed to share.
                        MyStaticCl.FLAG = "auctiondetail"
                        listSpecial[i].apply {
                            AppToolUtils.share(
                                activity,
                                shareUrl,
                                if (shareImg.isNullOrBlank()) coverUrl else shareImg,
                                sessionName,
                                "session",
                                listSpecial[i].infoId.toString(),
                                "auctiondetail"
                            )
                        }
                    }
                    else -> {       // 专场详情
                        var bundle = Bundle()
                        bundle.putString("infoId", listSpecial[i].infoId)
                        // Launched for a result, so the detail's collect state returns through
                        // activityResult.
                        toActivityResult(AuctionSpecialDetailActivity::class.java, bundle)
                    }
                }
            }
        }

    }

    /**
     * Called by the presenter or directly from initData. It stores the bean that the notice click
     * reads, and calls show() after all views are filled.
     */
    fun getAuctionSuccess(data: AuctionBean) {
        auction = data
        binding.apply {
            GlideUtils.setValue(activity, data.coverUrl, ivPhoto) // 封面图
            tvTitle.text = data.noticeName // 预展标题
            tvTime.text = "${data.previewTime} → ${data.previewTimeEnd}" // 时间
            tvAddress.text = data.previewAddress // 地址

            tvTime01.text = "${data.startTime} → ${data.endTime}" // 拍卖时间
            tvAddress01.text = data.noticeAddress // 拍卖地址

             tvType.text = data.typeInfo() // 标签
            tvType.setShadowDrawable(15f)
            llNotice.setShadowDrawable(5f)
            // INVISIBLE keeps the notice's layout space when there is no notice text.
            llNotice.visibility =
                if (auction?.textContentMap?.three.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE // 公告

        }
        show()
    }


    fun getSpecial(num: Int, data: List<SpecialBean>) {    //专场总数num
        // With num 5 the text reads 共5场.
        binding.tvNum.text = "共${num}场"
        listSpecial = data
        adapterSpecial.setData(listSpecial, 0)
    }

    fun getCollectSuccess(i: Int, status: String) {
        // Only the changed row is redrawn.
        listSpecial[i].isCollect = status
        adapterSpecial.notifyItemChanged(i)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // The returned status is written at index, the row that opened the detail.
        if (result.resultCode == 666) { // 专场收藏状态回调
            result.data?.apply {
                val isCollect = getStringExtra("isCollect")
                if (isCollect != null) {
                    listSpecial[index].isCollect = isCollect
                    adapterSpecial.notifyItemChanged(index)
                }
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val message = messageEvent.message
        // Fields are separated by underscores, for example CREATEPOSTER2_type_id_img_url gives
        // split[1] type, split[2] id, split[3] image and split[4] url.
        val split = message.split("_")

        // split[2] becomes the shared id only when present, otherwise sharedId keeps its previous value.
        val sharedType: String
        if (split.size > 2) {
            sharedId = split[2]
            sharedType = split[1]
        } else {
            sharedType = split.getOrElse(1) { "" }
        }

        // This step needs at least five parts, and it stores the image and url for the later
        // SHOWSESSIONPOSTER2 step. The loading dialog is dismissed in the presenter callback.
        if (split[0] == "CREATEPOSTER2") {
            Log.v("ABC", "=====sharedId=1==${sharedId}")
            Log.v("ABC", "=====sharedType====${sharedType}")
            tempShareImg = split[3]
            tempShareURL = split[4]
            SuccinctProgress.showSuccinctProgress(
                this,
                resources?.getString(R.string.loading)
            )
            mPresenter?.createHomeSessionPoster(sharedId, "auctiondetail", split[1]) {
                SuccinctProgress.dismiss()
            }
        } else if (split[0] == "SHOWSESSIONPOSTER2") {
            // When no link is pending, sharing continues only if split[2] is "auctiondetail".
            // Otherwise split[1] is copied and the pending link is cleared.
            if (MyStaticCl.currentLink == "") {
                Log.v("ABC", MyStaticCl.FLAG + "")
                if (split[2] == "auctiondetail")
                    AppToolUtils.shareStep2(
                        this,
                        split[1],
                        tempShareImg,
                        "",
                        "auctiondetail"
                    )

            } else { // 复制链接
                ClipboardUtils.copyText(this, split[1])
                ToastUtil.showToast("复制到剪贴板成功")
                MyStaticCl.currentLink = ""
            }
        }
    }

    /**
     * Set by CREATEPOSTER2 and read when SHOWSESSIONPOSTER2 continues the share.
     */
    var tempShareImg: String = "" //要分享的的专场图片路径
    var tempnoticeName: String = "" //要分享的拍卖会的拍卖会名字
    var tempShareURL = ""
    /**
     * Keeps its last value between events when a message has no third part.
     */
    var sharedId = ""



    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
