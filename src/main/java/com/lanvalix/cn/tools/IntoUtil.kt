/*
 * Starts screens, external viewers and a chat route, and turns bracketed agreement titles inside a
 * TextView into colored, clickable links. intoWeb, intoBrowser and intoPdf each act only when
 * ClickUtils.isFastClick() returns true and otherwise do nothing. The three rule methods read the
 * TextView's trimmed text, pass one shared SpannableString to intoSubRule once per title, then
 * write it back and enable link clicks. intoSubRule places a ClickableSpan that opens
 * AppDialogViews.h5Dialog and reports true to the caller's callback. logout posts an EventBus
 * event before clearing the stored user id.
 */
package com.lanvalix.cn.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.route.RouteManager
import com.jallerex.yunlibrary.tools.ClickUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

/**
 * 页面跳转公共判断
 *
 */

object IntoUtil {
    fun intoWeb(
        activity: Activity,
        title: String,
        url: String
    ) {
        // The page title and address travel as the "title" and "url" extras, which WebviewActivity
        // reads under those keys.
        if (ClickUtils.isFastClick()) {
            val intent = Intent(activity, WebviewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            activity.startActivity(intent)
        }
    }


    //连接跳转浏览器

    @SuppressLint("QueryPermissionsNeeded")
    fun intoBrowser(activity: Context, url: String) {
        if (ClickUtils.isFastClick()) {
            // ACTION_VIEW with only a parsed URI lets the system pick whichever app handles that
            // scheme, usually a browser for http links.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        }
    }

    fun intoPdf(activity: Context, url: String) {
        if (ClickUtils.isFastClick()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // Setting data and type together in one call keeps the "application/pdf" type paired
            // with the URI, so only PDF-capable viewers match.
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no installed app handles the intent, the exception is swallowed and the call
            // ends silently.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open a PDF.
            }
        }
    }


    /*获取登录协议*/
    fun intoLoginRule(
        activity: Activity,
        rule: TextView,
        colorId: Int,
        textH5Size: Float? = 1f,
        isClickAble: Boolean? = false,
        rule1:(Boolean)->Unit,
        rule2:(Boolean)->Unit,
    ) {
        // The text is trimmed before spans are placed, so offsets refer to the trimmed string that
        // is later written back into the TextView.
        val info = rule.text.toString().trim()
        val spanText = SpannableString(info)
        //隐私政策//
        intoSubRule(
            activity, spanText, info, "用户隐私政策",
            Constants.PLATFORM_AGREEMENT,
            colorId,
            textH5Size,
            isClickAble
        ) {
            // The privacy-policy link, which opens PLATFORM_AGREEMENT, reports to rule2, while the
            // service-agreement link reports to rule1.
            rule2(it)
        }
        //用户协议//
        intoSubRule(
            activity, spanText, info, "用户服务协议",
            Constants.USER_AGREEMENT,
            colorId,
            textH5Size,
            isClickAble
        ) {
            rule1(it)
        }
        rule.text = spanText
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan; the
        // transparent highlight hides the press background.
        rule.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        rule.highlightColor = Color.TRANSPARENT
    }


    /*获取注册协议*/
    fun intoRegisterRule(
        activity: Activity,
        rule: TextView,
        colorId: Int,
        textH5Size: Float? = 1f,
        isClickAble: Boolean? = false,
        rule1: (Boolean) -> Unit,
        rule2: (Boolean) -> Unit,
    ) {
        //协议一//
        val info = rule.text.toString().trim()
        val spanText = SpannableString(info)
        // This matches intoLoginRule except that the second title is "用户注册协议", still pointing to
        // USER_AGREEMENT and rule1.
        intoSubRule(
            activity, spanText, info, "用户隐私政策",
            Constants.PLATFORM_AGREEMENT,
            colorId,
            textH5Size,
            isClickAble
        ) {
            rule2(it)
        }

        //协议二//
        intoSubRule(
            activity, spanText, info, "用户注册协议",
            Constants.USER_AGREEMENT,
            colorId,
            textH5Size,
            isClickAble
        ) {
            rule1(it)
        }
        rule.text = spanText
        rule.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        rule.highlightColor = Color.TRANSPARENT
    }

    /*获取协议*/
    fun intoRule(
        activity: Activity,
        tvRule: TextView,
        rule: String,
        ruleUrl: String,
        colorId: Int,
        textH5Size: Float? = 1f,
        isClickAble: Boolean? = false,
        callBack: (Boolean) -> Unit,
    ) {
        // This is the single-title form: the caller supplies the title text and its page address.
        val info = tvRule.text.toString().trim()
        val spanText = SpannableString(info)
        intoSubRule(
            activity, spanText, info, rule, ruleUrl,
            colorId,
            textH5Size,
            isClickAble
        ) {
            callBack(it)
        }
        tvRule.text = spanText
        tvRule.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        tvRule.highlightColor = Color.TRANSPARENT
    }


    //截取协议
    fun intoSubRule(
        mContext: Activity,
        spanText: SpannableString,
        info: String,
        rule: String,
        ruleUrl: String,
        colorId: Int,
        textH5Size: Float? = 1f,
        isClickAble: Boolean? = false,
        callBack: (Boolean) -> Unit,
    ) {
        // Only the first occurrence of the title wrapped in 《》 is linked, and the brackets are
        // included in the span. For example, with info "同意《用户隐私政策》" the start is 2 and the end is
        // 2 + 8 = 10. info must contain the bracketed title, since indexOf gives -1 otherwise and
        // setSpan rejects a negative start.
        val startIndex = info.indexOf("《" + rule + "》")
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppDialogViews.h5Dialog(
                    mContext,
                    ruleUrl,
                    rule,
                    textH5Size,
                    isClickAble
                ) { _, _ ->
                    callBack(true)
                }
            }

            // The link takes the color resource colorId instead of the default link color, and the
            // underline is removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, colorId)
                //设置连接下划线
                ds.isUnderlineText = false
            }
        }, startIndex, startIndex + ("《" + rule + "》").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    /**
     * 跳转聊天界面
     */
    fun intoChat() {
        // Opens whatever RouteManager has registered under the route name "chat".
        RouteManager.getInstance().builder().setRoute("chat").start()

    }

    fun logout() {
        // Broadcasts "logout" while the user id is still stored (its subscriber removes the push
        // alias of that id), then clears the id.
        EventBus.getDefault().post(MessageEvent("logout"))
        SpUtils.getInstance().save(Constants.USERID, "")
    }





}
