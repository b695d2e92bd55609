/*
 * Holds app-wide helpers in one Kotlin object: saving a logged-in user to SpUtils, starting MobSDK
 * and OneLogin after consent, WeChat sharing, bid-price stepping over BidLadderBean ranges, and a
 * navigation bar check. Sharing takes two steps. share() records the chosen channel in shareFlag
 * and posts CREATEPOSTER events; shareStep2() reads that flag to either share a URL at once or
 * show a second menu; onEvent() then completes the "wechat" and "moment" cases when a
 * SHOWSESSIONPOSTER message brings a poster address. Each bid helper applies the first ladder
 * whose range holds the price. addCutOffer2 writes MyStaticCl.normalPrice, and addCutOffer3 reads
 * it as its downward ceiling.
 */
package com.lanvalix.cn.tools

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.geetest.onelogin.OneLoginHelper
import com.mob.MobSDK
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.BidLadderBean
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.utils.PhotoUtils
import com.jallerex.yunlibrary.adapter.FunAdapter
import com.jallerex.yunlibrary.change.AccountInfo
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.tools.StringUtils
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.utils.ImgName
import com.jallerex.yunlibrary.view.DialogViews
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As a Kotlin object there is one instance per process, so shareFlag, payTitle and posterurl are
 * shared by every caller. A share started on one screen can therefore be finished by a later call
 * from another.
 */
object AppToolUtils {

    /**
     * Channel picked in the last share menu. share() sets "wechat_nothing", "moment_nothing" or
     * "nothing". shareStep2 reads it to choose between a direct friend share, a direct Moments
     * share or its own menu, and that menu sets "wechat" or "moment" for onEvent to act on. The
     * empty starting value is handled like "nothing".
     */
    var shareFlag = ""
    var payTitle = ""
    /**
     * Latest poster or image address. It is set from a SHOWSESSIONPOSTER message in onEvent and by
     * the save-image choice in shareStep2, and onEvent hands it to shareFriend or shareMoment.
     */
    var posterurl = ""//分享图片地址

    /**
     * Copies the login response fields into SpUtils under the Constants keys and marks the session
     * with ISLOGIN set to 1.
     */
    fun loginSuccessSave(data: UserBean) {
        SpUtils.getInstance().save(Constants.AVATAR, data.avatar)
        SpUtils.getInstance().save(Constants.AUDITSTATUS, data.auditStatus)
        SpUtils.getInstance().save(Constants.USERNAME, data.userName)
        SpUtils.getInstance().save(Constants.APPUNAME, data.appUname)
        SpUtils.getInstance().save(Constants.USERID, data.userId)
        SpUtils.getInstance().save(Constants.TOKEN, data.access_token)
        SpUtils.getInstance().save(Constants.ISLOGIN, 1)
        // Posted after every save, so a "login" subscriber runs only after all the values have
        // been passed to SpUtils.
        EventBus.getDefault().post(MessageEvent("login"))
    }

    //用户同意隐私协议，才能调用授权方法
    fun granted(context: Context) {
        // MobSDK is started with the key and secret from AccountInfo before the consent result is
        // submitted, so the submit call reaches an initialised SDK.
        MobSDK.init(context, AccountInfo.getMob_AppKey(), AccountInfo.getMob_AppSecret())
        MobSDK.submitPolicyGrantResult(true)
        // OneLogin is set up in one chain: logging off, init with the context and app id, both
        // request timeouts set to 8000, then register called with a null argument.
        OneLoginHelper.with().setLogEnable(false)
            .init(context, "YOUR_ONELOGIN_APP_ID").setRequestTimeout(8000, 8000)
            .register(null)
    }

    //分享微信小程序
    fun miniShareUrl(shareUrl: String, shareImg: String, shareTitle: String) {
        // Sends a WeChat mini program card through ShareSDK. wxUserName from AccountInfo picks the
        // mini program, and wxPath carries shareUrl as the page path inside it. The fixed url, the
        // title, the program type and an optional image travel with it.
        Log.v("ABC", "=======APPTOOLUTIL==分享小程序=======")
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_WXMINIPROGRAM
        // The image is set only when StringUtils.isSpace returns false for shareImg, so a blank
        // value leaves imageUrl unset instead of sending an empty address.
        if (!StringUtils.isSpace(shareImg)) {
            params.imageUrl = shareImg
        }
        params.title = shareTitle
        params.wxMiniProgramType = AccountInfo.getWX_MiniProgramType()
        params.url = "https://open.weixin.qq.com"
        params.wxPath = shareUrl
        params.wxUserName = AccountInfo.getWX_UserName()
        params.setWxWithShareTicket(true)

        // The listener is attached before share() is called. It only logs completion, error code
        // and message, or cancel, so the caller gets no result back.
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                LogUtil.e("分享----------ok", "ok")
            }

            override fun onError(
                platform: Platform,
                i: Int,
                throwable: Throwable
            ) {
                LogUtil.e("分享----------no", "no" + i + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                LogUtil.e("分享----------no", "no$i")
            }
        }
        wechat.share(params)
    }

    //分享
    fun share(
        activity: Activity, shareUrl: String?, shareImg: String?,
        shareTitle: String?, type: String, id: String, from: String
    ) {
        // First share step: shows a four-item menu of poster, WeChat friend, Moments and copy
        // link, then turns the tap into a shareFlag value and/or a CREATEPOSTER event for the
        // screen named by `from`.
        Log.v("ABC", "=============SHARE IT================$type")
        Log.v("ABC", "shareImg===$shareImg")
        Log.v("ABC", "shareUrl===$shareUrl")
        // Only a non-null empty string stops here. A null shareUrl or shareImg still opens the
        // menu; string templates then put the text "null" into the CREATEPOSTER messages, and the
        // friend choice skips the mini program share.
        if (shareUrl != null && shareUrl.isEmpty()) return
        if (shareImg != null && shareImg.isEmpty()) return
        // Taps are matched back by title text in the when below, so renaming a label here needs
        // the same change in its branch, or taps on it will do nothing.
        val functionList = ArrayList<ImgName>()
        val imgName1 = ImgName(R.mipmap.icon, "生成海报")
        val imgName2 = ImgName(R.drawable.wechat, "微信好友")
        val imgName3 = ImgName(R.drawable.friend, "朋友圈")
        val imgName4 = ImgName(R.drawable.copy_link, "复制链接")

        functionList.add(imgName1)
        functionList.add(imgName2)
        functionList.add(imgName3)
        functionList.add(imgName4)

        // The dialog callback receives the tapped item as Any and casts it back to ImgName before
        // reading its title.
        DialogViews.showDialogFun(
            activity, "", "分享到", 4, functionList,
            FunAdapter(activity, functionList) as com.jallerex.yunlibrary.base.BaseRecyclerAdapter<Any>
        ) { imgName ->
            imgName as ImgName
            // For copy link, Moments and poster, `from` picks the CREATEPOSTER number: home 1,
            // auctiondetail 2, lotdetail 3, specialdetail 4, schedulespecial 5, suixindetail 6,
            // lotdetailsync 7. Any other value posts nothing. Fields are joined by underscores;
            // for example, from "lotdetail", type "2", id "88", shareImg "a.png" and shareUrl
            // "p/x" give "CREATEPOSTER3_2_88_a.png_p/x". The three branches post the same message
            // and differ only in what else they set.
            when (imgName.title) {
                "复制链接" -> {
                    Log.v("ABC", "=========复制链接=======")
                    if (from == "home") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER1_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "auctiondetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER2_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "lotdetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER3_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "specialdetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER4_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "schedulespecial") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER5_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "suixindetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER6_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "lotdetailsync") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER7_${type}_${id}_${shareImg}_$shareUrl"))
                    }

                    // Copy link leaves shareFlag untouched, so a later shareStep2 acts on whatever
                    // channel an earlier share chose.
                    MyStaticCl.currentLink = "currentLink"
                }
                "微信好友" -> {
                    Log.v("ABC", "=========微信好友=1======")
                    Log.v("ABC", "shareUrl====$shareUrl")
                    Log.v("ABC", "shareImg====$shareImg")
                    Log.v("ABC", "shareTitle====$shareTitle")
                    // The mini program share needs all three values. If any is null, nothing is
                    // sent, but shareFlag below is still set.
                    if (shareUrl != null && shareImg != null && shareTitle != null)
                        miniShareUrl(shareUrl, shareImg, shareTitle)

                    // With "wechat_nothing", the next shareStep2 call sends its URL to a chat at
                    // once and skips its menu.
                    shareFlag = "wechat_nothing"
                }
                "朋友圈" -> {
                    Log.v("ABC", "=========朋友圈=======")
                    //整一个生成图片事件,发表完成后获得图片地址填入后再分享
                    if (from == "home") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER1_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "auctiondetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER2_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "lotdetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER3_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "specialdetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER4_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "schedulespecial") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER5_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "suixindetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER6_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "lotdetailsync") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER7_${type}_${id}_${shareImg}_$shareUrl"))
                    }
                    // With "moment_nothing", the next shareStep2 call sends its URL to Moments at
                    // once and skips its menu.
                    shareFlag = "moment_nothing"

                }
                "生成海报" -> {
                    // "nothing" matches neither direct-share flag, so the next shareStep2 call
                    // shows its three-item menu.
                    shareFlag = "nothing"
                    if (from == "home") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER1_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "auctiondetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER2_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "lotdetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER3_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "specialdetail") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER4_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "schedulespecial") {
                        Log.v("ABC", "====APPTOOL SHARE  schedulespecial =======")
                        EventBus.getDefault()
                            .post(MessageEvent("CREATEPOSTER5_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "suixindetail") {
                        Log.v("ABC", "====APPTOOL SHARE  suixindetail =======")
                        EventBus.getDefault()
                            .post(MessageEvent("CREATEPOSTER6_${type}_${id}_${shareImg}_$shareUrl"))
                    } else if (from == "lotdetailsync") {
                        EventBus.getDefault().post(MessageEvent("CREATEPOSTER7_${type}_${id}_${shareImg}_$shareUrl"))
                    }
                }
            }

        }
    }

    //分享2
    fun shareStep2(
        activity: Activity, shareUrl: String?, shareImg: String?,
        shareTitle: String?, from: String
    ) {
        // Second share step, taking the address the poster request produced. shareFlag from
        // share() decides the path: share to a friend, share to Moments, or offer save image,
        // friend and Moments.
        Log.v("ABC", "shareUrl===$shareUrl")
        Log.v("ABC", "shareImg===$shareImg")
        // Same checks as share(): only a non-null empty string ends the call early.
        if (shareUrl != null && shareUrl.isEmpty()) return
        if (shareImg != null && shareImg.isEmpty()) return
        val functionList = ArrayList<ImgName>()
        val imgName1 = ImgName(R.mipmap.icon, "保存图片")
        val imgName2 = ImgName(R.drawable.wechat, "微信好友")
        val imgName3 = ImgName(R.drawable.friend, "朋友圈")

        functionList.add(imgName1)
        functionList.add(imgName2)
        functionList.add(imgName3)

        Log.v("ABC", "====shareFlag====$shareFlag")
        // Both direct paths end the call. The friend path returns, and the Moments path reaches
        // the end because nothing follows the if chain. In both cases the menu list built above
        // goes unused.
        if (shareFlag == "wechat_nothing") {
            // toString on a null shareUrl gives the text "null", which is then passed on as the
            // image address. The same applies to the other toString calls below.
            shareFriend(shareUrl.toString())
            return
        } else if (shareFlag == "moment_nothing") {
            shareMoment(shareUrl.toString())
        } else {
            // Reached for "nothing", the empty starting value, and also for "wechat" or "moment"
            // left by an earlier menu choice.
            Log.v("ABC", "=====AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=========")
            DialogViews.showDialogFun(
                activity, shareUrl.toString(), "分享到", 4, functionList,
                FunAdapter(activity, functionList) as com.jallerex.yunlibrary.base.BaseRecyclerAdapter<Any>
            ) { imgName ->
                imgName as ImgName
                // The friend choice posts a bare CREATEPOSTER number picked by `from` (home 1,
                // auctiondetail 2, lotdetail 3, specialdetail 4, auctionfragment 5; other values
                // post nothing), a different mapping from share(). It then shares the current URL
                // straight away.
                when (imgName.title) {
                    "微信好友" -> {
                        Log.v("ABC", "=========微信好友===2====")
                        if (from == "home") {
                            EventBus.getDefault().post(MessageEvent("CREATEPOSTER1"))
                        } else if (from == "auctiondetail") {
                            EventBus.getDefault().post(MessageEvent("CREATEPOSTER2"))
                        } else if (from == "lotdetail") {
                            EventBus.getDefault().post(MessageEvent("CREATEPOSTER3"))
                        } else if (from == "specialdetail") {
                            EventBus.getDefault().post(MessageEvent("CREATEPOSTER4"))
                        } else if (from == "auctionfragment") {
                            EventBus.getDefault().post(MessageEvent("CREATEPOSTER5"))
                        }

                        // "wechat" also makes onEvent send any later SHOWSESSIONPOSTER address to
                        // a chat.
                        shareFlag = "wechat"
                        shareFriend(shareUrl.toString())
                    }
                    "朋友圈" -> {
                        Log.v("ABC", "=========朋友圈=======")
                        // "moment" also makes onEvent send any later SHOWSESSIONPOSTER address to
                        // Moments.
                        shareFlag = "moment"
                        shareMoment(shareUrl.toString())
                    }
                    "保存图片" -> {
                        Log.v("ABC", "=========保存图片===shareUrl====$shareUrl")
                        // posterurl keeps the address being saved. The gallery save runs on a new
                        // Thread so the dialog callback returns without waiting, and nothing waits
                        // for or reports the end of that thread.
                        posterurl = shareUrl.toString()
                        val th = Thread(Runnable {
                            PhotoUtils().saveFile2Gallery2(activity, shareUrl.toString())
                        })
                        th.start()
                    }
                }
            }
        }
    }

    //编辑自定义加价    step1 编辑自定义加价
    fun editOffer(price: Double, datas: List<BidLadderBean>): Double {
        // Snaps a typed price onto the ladder of the first BidLadderBean whose range holds it. If
        // no range holds it, the price comes back unchanged.
        var currentSpecialOffer = price

        for (bean in datas) {
            // A bean matches when startPrice <= price and either price < endPrice or endPrice is
            // -1.0, which leaves the range open upward. Null fields read as 0.0, so a null
            // endPrice matches only negative prices.
            val startPrice = bean.startPrice ?: 0.0
            val endPrice = bean.endPrice ?: 0.0
            val makeupPrice = bean.makeUpPrice ?: 0.0


            if ((startPrice <= price)
                && ((endPrice > price) || (endPrice == -1.0))
            ) {

                // Ladder "3" rounds to the nearest whole number of makeupPrice steps above
                // startPrice. Example: startPrice 1000, makeupPrice 200 and price 1350 give c =
                // 1.75, which rounds to 2, so the result is 1400.
                if (bean.bidLadder == "3") {
                    //统一比例

                    val c = (price - startPrice) / makeupPrice
                    currentSpecialOffer = startPrice + (makeupPrice * c.roundToInt())
                } else {


                    // The other ladders work on decimal digits. toInt drops any fraction before
                    // the prices become text.
                    var startPrice1 = startPrice.toInt().toString()
                    var currentPrice1 = price.toInt().toString()

                    var interval = "8"
                    var suffixDenominations = ""

                    // Ladder "1" keys on the leading digit: 0 or 1 gives 1, 2 gives 2, 3 to 5 give
                    // 5, and 6 to 9 give 8. The remaining digits become zeros, so price 3600
                    // becomes 5000 before the remainder is added.
                    if (bean.bidLadder == "1") {
                        //尾数梯度
                        interval = when (currentPrice1.substring(0, 1).toInt()) {
                            0, 1 -> "1"
                            2 -> "2"
                            3, 4, 5 -> "5"
                            else -> "8"
                        }
                        // The remainder is startPrice without its first digit, read as a number.
                        // Example: startPrice 1200 and price 2600 give 2000 + 200 = 2200.
                        suffixDenominations = startPrice1.substring(1).ifEmpty { "0" }
                    } else {
                        //统一比例后两位

                        interval = when (currentPrice1.substring(1, 2).toInt()) {
                            // The other ladders key on the second digit: 0 stays 0, 1 or 2 give 2,
                            // 3 to 5 give 5, and 6 to 9 give 8. The price needs at least two
                            // integer digits here, or substring throws.
                            0 -> "0"
                            1, 2 -> "2"
                            3, 4, 5 -> "5"
                            else -> "8"
                        }

                        // A startPrice of two digits or fewer contributes a remainder of 0.
                        suffixDenominations = startPrice1.drop(2).ifEmpty { "0" }
                    }
                    // Ladder "1" builds the interval digit followed by one zero per remaining
                    // digit. The other ladders keep the first digit, put the interval digit second
                    // and fill the rest with zeros. Example for ladder "2": 1470 becomes "1" + "5"
                    // + "00" = 1500, and 1030 becomes 1000.
                    val currentInterval: Double =
                        if (bean.bidLadder == "1") {
                            var addString = ""
                            for (i in 0 until currentPrice1.length - 1) {
                                addString += "0"
                            }
                            (interval + addString).toDouble()

                        } else {
                            var addString = ""
                            for (i in 0 until currentPrice1.length - 2) {
                                addString += "0"
                            }
                            currentPrice1 = currentPrice1.substring(0, 1) + interval + addString
                            (currentPrice1).toDouble()
                        }

                    // The startPrice remainder is added last. Example for ladder "2": startPrice
                    // 1030 and price 1470 give drop(2) = "30", so the result is 1500 + 30 = 1530.
                    val currentRemainder = suffixDenominations.toDouble()

                    currentSpecialOffer = currentInterval + currentRemainder

                }
                // Only the first matching bean is applied, so overlapping ranges are resolved by
                // list order.
                break
            }
        }
        return currentSpecialOffer
    }

    //追加自定义加价     step2 追加自定义加价
    fun addCutOffer(isAdd: Boolean, price: Double, datas: List<BidLadderBean>): Double {

        // Moves a price one ladder step up when isAdd is true and down when it is false. The bean
        // is chosen by the current price, with the same range test as editOffer. If no bean
        // matches, the price is returned unchanged.
        var currentSpecialOffer = price

        for (bean in datas) {
            val startPrice = bean.startPrice ?: 0.0
            val endPrice = bean.endPrice ?: 0.0
            val makeupPrice = bean.makeUpPrice ?: 0.0
            if ((startPrice <= price)
                && ((endPrice > price) || (endPrice == -1.0))
            ) {

                // Ladder "3" steps by exactly makeupPrice. This branch has no zero floor, unlike
                // the stepped branch below.
                if (bean.bidLadder == "3") {
                    //统一比例
                    currentSpecialOffer =
                        if (isAdd)  price + makeupPrice
                        else price - makeupPrice
                } else {

                    // The other ladders step a single digit: ladder "1" the first, "2" the second,
                    // and any other value the third. roundNum is that digit's place value, such as
                    // 100 for the second digit of 1470. isLow + 1 is how many leading digits
                    // survive the step, and the price needs at least that many integer digits, or
                    // substring throws.
                    var currentOffer1 = price.toInt().toString()
                    var roundNum = 1.0//倍数,默认为1

                    var suffixDenominations = ""//尾数变化数值
                    var decimalPlaces = ""//尾数序

                    var isLow = 0//是否下一级
                    when (bean.bidLadder) {
                        "1" -> {//尾数梯度

                            for (i in 0 until currentOffer1.length - 1) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(0, 1)
                        }

                        "2" -> {//统一比例后两位
                            for (i in 0 until currentOffer1.length - 2) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(1, 2)
                            isLow = 1
                        }
                        else -> {
                            for (i in 0 until currentOffer1.length - 3) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(2, 3)
                            isLow = 2
                        }
                    }

                    // The change moves the stepped digit along 2, 5, 8, 10. Adding: 0 or 1 go to
                    // 2, 2 to 4 go to 5, 5 to 7 go to 8, and 8 or 9 carry to 10. Subtracting: 9
                    // goes to 8, 6 to 8 go to 5, and 3 to 5 go to 2. On ladder "1", 2000 drops to
                    // 1000 and 1000 to 800. On other ladders, 1 or 2 fall to 0 after truncation,
                    // and 0 borrows from the digit before, so 2000 on ladder "2" becomes 1800.
                    when (decimalPlaces.toInt()) {
                        0 -> {
                            suffixDenominations =
                                if (isAdd) (2 * roundNum).toString()
                                else {
                                    if (bean.bidLadder == "1") {
                                        (-1.2 * roundNum).toString()
                                    } else {
                                        (-2 * roundNum).toString()
                                    }
                                }
                        }
                        1 -> {
                            suffixDenominations =
                                if (isAdd)
                                    (1 * roundNum).toString()
                                else
                                    (-0.2 * roundNum).toString()
                        }
                        2 -> {
                            suffixDenominations =
                                if (isAdd) {
                                    (3 * roundNum).toString()
                                }
                                else {
                                    if (bean.bidLadder == "1") {
                                        (-1 * roundNum).toString()
                                    } else {
                                        (-2 * roundNum).toString()
                                    }
                                }

                        }
                        3, 4 -> {

                            suffixDenominations =
                                if (isAdd) {
                                    ((5 - decimalPlaces.toInt()) * roundNum).toString()
                                }

                                else {
                                    (-1 * (decimalPlaces.toInt() - 2) * roundNum).toString()
                                }
                        }
                        5 -> {
                            suffixDenominations = if (isAdd) (3 * roundNum).toString() else (-3 * roundNum).toString()
                        }
                        6, 7 -> {
                            suffixDenominations =
                                if (isAdd) {
                                    ((8 - decimalPlaces.toInt()) * roundNum).toString()
                                }
                                else {
                                    (-1 * (decimalPlaces.toInt() - 5) * roundNum).toString()
                                }
                        }
                        8 -> {
                            suffixDenominations =
                                if (isAdd) (2 * roundNum).toString()
                                else (-3 * roundNum).toString()
                        }
                        else -> {
                            suffixDenominations =
                                if (isAdd)
                                    ((10 - decimalPlaces.toInt()) * roundNum).toString()
                                else {
                                    (-1 * (decimalPlaces.toInt() - 8) * roundNum).toString()
                                }
                        }
                    }

                    // The change is added, any fraction is dropped, and every digit after the
                    // first isLow + 1 is zeroed, which also absorbs steps such as -0.2. Example
                    // for ladder "2", price 1470: adding gives 1570, kept as "15" + "00" = 1500,
                    // and subtracting gives 1270, which becomes 1200. On ladder "1", price 1000
                    // goes up to 2000 or down to 800.
                    var currentInterval = (price + suffixDenominations.toDouble()).toInt().toString()

                    var addString = ""
                    for (i in 0 until (currentInterval).length - (isLow + 1)) {
                        addString += "0"
                    }

                    currentInterval = currentInterval.substring(0, isLow + 1) + addString
                    currentSpecialOffer = currentInterval.toDouble()
                    // Results at or below zero are raised to 0.0, so stepping down from the lowest
                    // step stops at zero.
                    if(currentSpecialOffer <= 0){   currentSpecialOffer=0.0  }

                }

                // Only the first matching bean is applied.
                break
            }
        }
        return currentSpecialOffer
    }
    //竞拍列表页   追加自定义加价
    fun addCutOffer2(isAdd: Boolean, price: Double, datas: List<BidLadderBean>): Double {

        // Does the same stepping as addCutOffer. In addition, each applied result from either
        // branch is stored in MyStaticCl.normalPrice, which addCutOffer3 uses as its ceiling when
        // stepping down. When no bean matches, normalPrice is left unchanged.
        var currentSpecialOffer = price

        for (bean in datas) {
            val startPrice = bean.startPrice ?: 0.0
            val endPrice = bean.endPrice ?: 0.0
            val makeupPrice = bean.makeUpPrice ?: 0.0
            if ((startPrice <= price)
                && ((endPrice > price) || (endPrice == -1.0))
            ) {

                if (bean.bidLadder == "3") {
                    //统一比例
                    currentSpecialOffer =
                        if (isAdd)  price + makeupPrice
                        else price - makeupPrice
                    Log.v("ABC","@_@ currentBid==========="+currentSpecialOffer)
                    MyStaticCl.normalPrice = currentSpecialOffer
                } else {

                    var currentOffer1 = price.toInt().toString()
                    var roundNum = 1.0//倍数,默认为1

                    var suffixDenominations = ""//尾数变化数值
                    var decimalPlaces = ""//尾数序

                    //尾数梯度
                    Log.v("AAA", "" + bean.bidLadder)
                    var isLow = 0//是否下一级
                    when (bean.bidLadder) {
                        "1" -> {//尾数梯度

                            for (i in 0 until currentOffer1.length - 1) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(0, 1)
                        }

                        "2" -> {//统一比例后两位
                            for (i in 0 until currentOffer1.length - 2) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(1, 2)
                            isLow = 1
                        }
                        else -> {
                            for (i in 0 until currentOffer1.length - 3) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(2, 3)
                            isLow = 2
                        }
                    }

                    // This digit table matches the ones in addCutOffer and addCutOffer3. Changing
                    // one copy alone makes these helpers give different steps for the same price.
                    when (decimalPlaces.toInt()) {
                        0 -> {
                            suffixDenominations =
                                if (isAdd) (2 * roundNum).toString()
                                else {
                                    if (bean.bidLadder == "1") {
                                        (-1.2 * roundNum).toString()
                                    } else {
                                        (-2 * roundNum).toString()
                                    }
                                }
                        }
                        1 -> {
                            suffixDenominations =
                                if (isAdd)
                                    (1 * roundNum).toString()
                                else
                                    (-0.2 * roundNum).toString()
                        }
                        2 -> {
                            suffixDenominations =
                                if (isAdd) {
                                    (3 * roundNum).toString()
                                }
                                else {
                                    if (bean.bidLadder == "1") {
                                        (-1 * roundNum).toString()
                                    } else {
                                        (-2 * roundNum).toString()
                                    }
                                }

                        }
                        3, 4 -> {

                            suffixDenominations =
                                if (isAdd) {
                                    ((5 - decimalPlaces.toInt()) * roundNum).toString()
                                }

                                else {
                                    (-1 * (decimalPlaces.toInt() - 2) * roundNum).toString()
                                }
                        }
                        5 -> {
                            suffixDenominations = if (isAdd) (3 * roundNum).toString() else (-3 * roundNum).toString()
                        }
                        6, 7 -> {
                            suffixDenominations =
                                if (isAdd) {
                                    ((8 - decimalPlaces.toInt()) * roundNum).toString()
                                }
                                else {
                                    (-1 * (decimalPlaces.toInt() - 5) * roundNum).toString()
                                }
                        }
                        8 -> {
                            suffixDenominations =
                                if (isAdd) (2 * roundNum).toString()
                                else (-3 * roundNum).toString()
                        }
                        else -> {
                            suffixDenominations =
                                if (isAdd)
                                    ((10 - decimalPlaces.toInt()) * roundNum).toString()
                                else {
                                    (-1 * (decimalPlaces.toInt() - 8) * roundNum).toString()
                                }
                        }
                    }

                    var currentInterval = (price + suffixDenominations.toDouble()).toInt().toString()

                    var addString = ""
                    for (i in 0 until (currentInterval).length - (isLow + 1)) {
                        addString += "0"
                    }

                    currentInterval = currentInterval.substring(0, isLow + 1) + addString
                    currentSpecialOffer = currentInterval.toDouble()
                    if(currentSpecialOffer <= 0){   currentSpecialOffer=0.0  }

                    // Stored after the zero floor, so normalPrice gets no negative value from the
                    // stepped branch. The ladder "3" branch stores its unfloored result.
                    MyStaticCl.normalPrice = currentSpecialOffer

                }
                break
            }
        }
        return currentSpecialOffer
    }

    //追加自定义加价     step2 追加自定义加价    //自助出价
    fun addCutOffer3(isAdd: Boolean, price: Double, datas: List<BidLadderBean>): Double {

        // Stepping for the self-service bid. Going up returns the ladder step plus makeupPrice, or
        // price + makeupPrice for ladder "3". Going down returns early: a value above
        // MyStaticCl.normalPrice is capped at it, and otherwise makeupPrice is subtracted.
        // MyStaticCl.myBudget is reset to 0.0 when the new bid falls below it.
        var currentSpecialOffer = price

        for (bean in datas) {
            val startPrice = bean.startPrice ?: 0.0
            val endPrice = bean.endPrice ?: 0.0
            val makeupPrice = bean.makeUpPrice ?: 0.0
            if ((startPrice <= price)
                && ((endPrice > price) || (endPrice == -1.0))
            ) {

                // For ladder "3", going up does nothing inside this branch and falls through to
                // the += makeupPrice below. Going down, currentSpecialOffer still equals price.
                // Example: with normalPrice 1500 and makeupPrice 100, price 1700 returns 1500 and
                // price 1500 returns 1400.
                if (bean.bidLadder == "3") {
                    //统一比例
                    if(!isAdd){
                        Log.v("ABC","@_@ normalPrice==="+ MyStaticCl.normalPrice)
                        if(currentSpecialOffer > MyStaticCl.normalPrice){
                            Log.v("ABC","=====@_@2=====")
                            currentSpecialOffer =  MyStaticCl.normalPrice

                        }else{
                            Log.v("ABC","=====@_@3=====")
                            currentSpecialOffer = price - makeupPrice
                        }
                        // myBudget is set to 0.0 only when the new bid is below it; otherwise it
                        // is left as it was.
                        if(currentSpecialOffer<MyStaticCl.myBudget){ MyStaticCl.myBudget=0.0 }
                        Log.v("ABC","@_@ currentBid==="+currentSpecialOffer)
                        return currentSpecialOffer
                    }
                } else {

                    // Uses the same digit stepping and truncation as addCutOffer.
                    var currentOffer1 = price.toInt().toString()
                    var roundNum = 1.0//倍数,默认为1

                    var suffixDenominations = ""//尾数变化数值
                    var decimalPlaces = ""//尾数序

                    //尾数梯度
                    var isLow = 0//是否下一级
                    when (bean.bidLadder) {
                        "1" -> {//尾数梯度

                            for (i in 0 until currentOffer1.length - 1) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(0, 1)
                        }

                        "2" -> {//统一比例后两位
                            for (i in 0 until currentOffer1.length - 2) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(1, 2)
                            isLow = 1
                        }
                        else -> {
                            for (i in 0 until currentOffer1.length - 3) {
                                roundNum *= 10
                            }
                            decimalPlaces = currentOffer1.substring(2, 3)
                            isLow = 2
                        }
                    }

                    when (decimalPlaces.toInt()) {
                        0 -> {
                            suffixDenominations =
                                if (isAdd) (2 * roundNum).toString()
                                else {
                                    if (bean.bidLadder == "1") {
                                        (-1.2 * roundNum).toString()
                                    } else {
                                        (-2 * roundNum).toString()
                                    }
                                }
                        }
                        1 -> {
                            suffixDenominations =
                                if (isAdd)
                                    (1 * roundNum).toString()
                                else
                                    (-0.2 * roundNum).toString()
                        }
                        2 -> {
                            suffixDenominations =
                                if (isAdd) {
                                    (3 * roundNum).toString()
                                }
                                else {
                                    if (bean.bidLadder == "1") {
                                        (-1 * roundNum).toString()
                                    } else {
                                        (-2 * roundNum).toString()
                                    }
                                }

                        }
                        3, 4 -> {

                            suffixDenominations =
                                if (isAdd) {
                                    ((5 - decimalPlaces.toInt()) * roundNum).toString()
                                }

                                else {
                                    (-1 * (decimalPlaces.toInt() - 2) * roundNum).toString()
                                }
                        }
                        5 -> {
                            suffixDenominations = if (isAdd) (3 * roundNum).toString() else (-3 * roundNum).toString()
                        }
                        6, 7 -> {
                            suffixDenominations =
                                if (isAdd) {
                                    ((8 - decimalPlaces.toInt()) * roundNum).toString()
                                }
                                else {
                                    (-1 * (decimalPlaces.toInt() - 5) * roundNum).toString()
                                }
                        }
                        8 -> {
                            suffixDenominations =
                                if (isAdd) (2 * roundNum).toString()
                                else (-3 * roundNum).toString()
                        }
                        else -> {
                            suffixDenominations =
                                if (isAdd)
                                    ((10 - decimalPlaces.toInt()) * roundNum).toString()
                                else {
                                    (-1 * (decimalPlaces.toInt() - 8) * roundNum).toString()
                                }
                        }
                    }

                    var currentInterval = (price + suffixDenominations.toDouble()).toInt().toString()

                    var addString = ""
                    for (i in 0 until (currentInterval).length - (isLow + 1)) {
                        addString += "0"
                    }

                    currentInterval = currentInterval.substring(0, isLow + 1) + addString
                    currentSpecialOffer = currentInterval.toDouble()
                    if(currentSpecialOffer <= 0){   currentSpecialOffer=0.0  }

                    // Going down on a stepped ladder, the stepped value is checked against
                    // normalPrice. Example for ladder "2", with makeupPrice 100 and price 1470:
                    // the step gives 1200; with normalPrice 2000 the result is 1200 - 100 = 1100,
                    // and with normalPrice 1000 the result is 1000.
                    if(!isAdd){
                        Log.v("ABC","@_@ normalPrice==="+ MyStaticCl.normalPrice)
                        if(currentSpecialOffer > MyStaticCl.normalPrice){
                            currentSpecialOffer =  MyStaticCl.normalPrice
                        }else{
                            currentSpecialOffer = currentSpecialOffer - makeupPrice
                        }
                        if(currentSpecialOffer<MyStaticCl.myBudget){ MyStaticCl.myBudget=0.0 }

                        return currentSpecialOffer
                    }
                }
                // Reached only when going up, because both downward paths return early, so
                // makeupPrice is added on top of the ladder step. Example for ladder "1", price
                // 1000, makeupPrice 100: the step gives 2000 and the method returns 2100.
                currentSpecialOffer += makeupPrice
                break
            }
        }
        // When no bean matches, price is returned unchanged and MyStaticCl is not touched.
        return currentSpecialOffer
    }

    //微信好友
    fun shareFriend(imageUrl: String) {
        // Shares one image by URL to a WeChat chat through ShareSDK, with empty text. wxUserName
        // and the share-ticket flag are set the same way as in miniShareUrl. The listener only
        // logs the outcome, so the caller gets no result.
        Log.v("ABC", "imageUrl====$imageUrl")
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_IMAGE
        params.setText("")
        params.imageUrl = imageUrl

        params.wxUserName = AccountInfo.getWX_UserName()
        params.setWxWithShareTicket(true)

        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                Log.v("ABC", "分享--friend--------ok")
            }

            override fun onError(
                platform: Platform,
                i: Int,
                throwable: Throwable
            ) {
                Log.v("ABC", "分享--friend--------no" + i + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                Log.v("ABC", "分享--friend--------no$i")
            }
        }
        wechat.share(params)
    }

    //朋友圈
    fun shareMoment(imageUrl: String) {
        // Called directly from shareStep2 and from onEvent once a poster address arrives.
        Log.v("ABC", "imageUrl====$imageUrl")
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_IMAGE
        params.setText("")
        params.imageUrl = imageUrl

        params.wxUserName = AccountInfo.getWX_UserName()
        params.setWxWithShareTicket(true)

        // Same parameters as shareFriend, but sent to Moments. It reuses the friend log text.
        val wechat = ShareSDK.getPlatform(WechatMoments.NAME)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                Log.v("ABC", "分享--friend--------ok")
            }

            override fun onError(
                platform: Platform,
                i: Int,
                throwable: Throwable
            ) {
                Log.v("ABC", "分享--friend--------no" + i + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                Log.v("ABC", "分享--friend--------no$i")
            }
        }
        wechat.share(params)
    }

    //收到海报地址后按分享方式分享
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // EventBus delivers here only while this object is registered, and MAIN mode runs the
        // handler on the UI thread. A message starting with "SHOWSESSIONPOSTER" has its second
        // underscore-separated field stored as posterurl.
        if (messageEvent.message.split("_")[0] == "SHOWSESSIONPOSTER") {
            posterurl = messageEvent.message.split("_")[1]

            // Only "moment" and "wechat", which shareStep2's menu sets, lead to a share. For
            // "nothing", either direct-share flag or the empty value, the address is just stored.
            if (shareFlag == "moment") {
                shareMoment(posterurl)
            } else if (shareFlag == "wechat") {
                shareFriend(posterurl)
            }
        }
    }

    //检查是否存在虚拟按键
    fun checkHasNavigationBar(activity: Activity): Boolean {
        // getRealMetrics gives the full screen size and getMetrics gives the area left for the
        // app. Any shortfall in width or height is taken to mean that a navigation bar is present.
        val windowManager: WindowManager = activity.windowManager
        val d: Display = windowManager.getDefaultDisplay()
        val realDisplayMetrics = DisplayMetrics()
        d.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels
        val displayMetrics = DisplayMetrics()
        d.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        // Example: real 1080x2340 against 1080x2214 leaves 126 pixels of height, so the method
        // returns true; equal sizes return false.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }

}
