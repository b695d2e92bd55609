/*
 * Collects Android view helpers, display formatting and request-body builders as Kotlin extension
 * and top-level functions. Most helpers stand alone, with a few shared links. setDpNum turns dp
 * into pixels through the application context's display metrics, and the shadow helpers use it for
 * their radii. isLogin and intoLogin decide whether the login-gated click listeners run their
 * callbacks. valueToData and mapToData turn values into an encrypted string, and postValue wraps
 * that string under a "data" key in a JSON request body.
 */
package com.jallerex.yunlibrary.tools

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.base.BaseApplication
import com.jallerex.yunlibrary.route.RouteManager
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.ShadowDrawable

import java.text.NumberFormat

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * 获取TextView中的文字
 */
fun TextView.value(): String? {
    // Returns null when the text is null; otherwise returns the trimmed text, so a field with only
    // spaces gives "".
    return this.text?.toString()?.trim()
}

/**
 * Unlike value(), calls toString on the text directly and always returns a non-null trimmed
 * string.
 */
fun TextView.absValue(): String {
    return this.text.toString().trim()
}

/**
 * 显示控件
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

/**
 * dp转数字
 */
fun setDpNum(num: Float): Int {
    // applyDimension gives a float pixel value and toInt truncates it, e.g. 15 dp at density 3.0
    // gives 45 and 0.5 dp at density 1.5 gives 0.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, num, BaseApplication.context?.resources?.displayMetrics
    ).toInt()
}
/**
 * Widens any Number to Float and forwards, so 3.setDpNum() equals setDpNum(3f).
 */
@JvmName("setDpNumExt") fun Number.setDpNum(): Int = setDpNum(this.toFloat())

/**
 * 字体加粗
 */
fun TextView.setBold(isBold: Boolean) {
    // Stroking the glyph outline as well as filling it thickens the text without changing the
    // typeface; false only resets the stroke width to 0 and leaves the style as set.
    paint?.style = Paint.Style.FILL_AND_STROKE
    paint?.strokeWidth = if (isBold) 0.8f else 0f
}

/**
 * 监听EditText的内容
 *
 * @param CallBack
 */
fun EditText.setEdit(CallBack: (Any) -> Unit) {
    // Each call adds a new watcher, and the callback gets the Editable after every change, typed
    // as Any.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            CallBack(s)
        }
    })
}

/**
 * Wraps the listener in SimpleMultiPurposeListener together with this layout before registering
 * it.
 */
fun SmartRefreshLayout.setOnMultiPurposeListener(listener: OnMultiListener) {
    this.setOnMultiListener(SimpleMultiPurposeListener(listener, this))
}

/**
 * 监听键盘收起事件
 */
fun EditText.setOnKeyBoardHideListener(CallBack: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    // Captured by the listener below and changed by it, so the callback fires only when the state
    // flips, not on every layout pass.
    var isHide = true //默认没有弹出键盘
    val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val mRect = Rect()
        this.rootView?.getWindowVisibleDisplayFrame(mRect)
        val mScreenHeight = mRect.bottom - mRect.top
        val mNoKeyBoradHeight: Int = this.rootView?.height!!
        // The keyboard counts as hidden while the visible frame is taller than two thirds of the
        // root view; with integer division a 1920 px root gives 1920 / 3 * 2 = 1280, so a visible
        // height of 1800 means hidden and 1000 means shown.
        if (mScreenHeight > mNoKeyBoradHeight / 3 * 2) {
            if (!isHide) {
                //隐藏键盘事件
                CallBack(true)
                isHide = true
            }
        } else if (isHide) {
            //弹出键盘事件
            CallBack(false)
            isHide = false
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    // Returned so the caller can pass it to removeOnGlobalLayoutListener; nothing here removes it.
    return onGlobalLayoutListener
}

fun intoLogin(): Boolean {
    // When logged in, returns true at once; otherwise starts the "login" route with request code
    // 666 and returns false, so callers can skip their action.
    return if (isLogin()) {
        true
    } else {
        RouteManager.getInstance().builder()
            .setRequestCode(666)
            .setRoute("login")
            .start()
        false
    }
}

fun isLogin(): Boolean {
    return Constants.isLogin == 1
}

/**
 * 判断登录后执行方法
 */
infix fun View.setOnLoginClickListener(Callback: () -> Unit) {
    this.setOnClickListener {
        // Because && short-circuits, the fast-click check runs only when intoLogin returned true,
        // and not logged in opens the login route instead of running Callback.
        if (intoLogin() && ClickUtils.isFastClick()) {
            Callback()
        }
    }
}

/**
 * 批量设置点击事件
 */
fun Array<View>.setOnLoginClickListener(Callback: () -> Unit) {
    this.forEach {
        it setOnLoginClickListener {
            Callback()
        }
    }
}

/**
 * Every view gets the same callback, which is not told which view was clicked.
 */
fun Array<View>.setOnClickListener(Callback: () -> Unit) {
    this.forEach {
        it.setOnClickListener {
            Callback()
        }
    }
}

/**
 * 获取View的长宽
 */
inline fun View.getSize(crossinline Callback: (Int, Int) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes the callback run only once, on the first layout pass
            // after registration.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Height is passed first and width second.
            Callback(this@getSize.measuredHeight, this@getSize.measuredWidth)
        }
    })
}

/**
 * 设置长宽
 */
fun View.setSize(height: Int?, width: Int?): ViewGroup.LayoutParams {
    // Changes the view's existing LayoutParams object in place; a null argument leaves that
    // dimension as it was.
    val layoutParams = this.layoutParams
    height?.let { layoutParams.height = it }
    width?.let { layoutParams.width = it }
    return layoutParams
}

/**
 * 获取视频缩略图
 */
fun getVideoImg(videoUrl: String): String {
    // Appends a fixed query suffix to the given URL; the URL must not already have a query string
    // for the result to stay well formed.
    return "$videoUrl?vframe/jpg/offset/1"
}

/**
 * TabLayout设置字体样式
 */
fun TabLayout.setTabTitle(
    mContext: Context,
    isNew: Boolean = false,
    tabList: List<String>,
    colorId: Int? = null,
    lineColorId: Int? = null,
    isShadow: Boolean = false,
    Callback: (Int) -> Unit
) {
    tabList.forEachIndexed { i, item ->
        val tab = if (isNew) newTab() else getTabAt(i)!!
        tab.customView = LayoutInflater.from(mContext).inflate(R.layout.tab_title, null)
        val title = tab.customView!!.findViewById<TextView>(R.id.tvTabTitle)
        val shadow = tab.customView!!.findViewById<View>(R.id.viewShadow)
        val lineView = tab.customView!!.findViewById<View>(R.id.viewTab)
        title.text = item
        if (colorId != null) {
            title.setTextColor(
                ContextCompat.getColorStateList(
                    mContext, colorId
                )
            )
        }
        if (lineColorId != null) {
            lineView.background.setTint(ContextCompat.getColor(mContext, lineColorId))
        }
        // Only the first tab gets the starting selected look; later changes are made by the
        // listener below.
        if (i == 0) {
            title.setBold(true)
            tab.customView?.isSelected = true
            if (isShadow) {
                shadow.visibility = View.VISIBLE
            }
        }
        if (isNew) addTab(tab)
    }
    // Toggles bold text and the shadow view as selection moves, and reports the new position
    // through Callback only on selection, not on reselection.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val title = tab.customView!!.findViewById<TextView>(R.id.tvTabTitle)
            title.setBold(true)
            if (isShadow) {
                tab.customView!!.findViewById<View>(R.id.viewShadow).visibility =
                    View.VISIBLE
            }
            Callback(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val title = tab.customView!!.findViewById<TextView>(R.id.tvTabTitle)
            title.setBold(false)
            if (isShadow) {
                tab.customView!!.findViewById<View>(R.id.viewShadow).visibility =
                    View.INVISIBLE
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/**
 * TabLayout设置字体样式
 */
fun TabLayout.setTabTitle(
    mContext: Context,
    tabList: List<String>,
    colorId: Int? = null,
    Callback: (Int) -> Unit
) {
    // Keeps the existing tabs and uses no line color and no shadow.
    setTabTitle(mContext, false, tabList, colorId, null, false, Callback)
}

/**
 * 设置带描边的圆角图片
 */
fun View.setShadowDrawable() {
    // Defaults to a 15 dp radius and a white fill.
    this.setShadowDrawable(15f)
}

fun View.setShadowDrawable(shapeRadius: Float) {
    this.setShadowDrawable(shapeRadius, "#FFFFFFFF")
}

fun View.setShadowDrawable(shapeRadius: Float, colorString: String) {
    // Both the radius and the fixed 3 dp value are converted to pixels with setDpNum before being
    // handed to ShadowDrawable.
    ShadowDrawable.setShadowDrawable(
        this, Color.parseColor(colorString), setDpNum(shapeRadius),
        Color.parseColor("#26000000"), setDpNum(3f), 0, 0
    )
}

/**
 * 是否选中的带描边的圆角图片
 * isSelect    是否选中
 */
fun View.setShadowDrawable(isSelect: Boolean) {
    // Only the second color depends on isSelect; when not selected it is the same white as the
    // fill.
    ShadowDrawable.setShadowDrawable(
        this, Color.parseColor("#FFFFFFFF"), setDpNum(15f),
        Color.parseColor(if (isSelect) "#26000000" else "#FFFFFFFF"), setDpNum(3f), 0, 0
    )
}

/**
 * 金额格式化
 */
fun showPrice(price: Double?): String {
    // NumberFormat uses the default locale, so grouping and decimal marks follow the device, e.g.
    // 1234.5 becomes "1,234.5" in an English locale; null gives "0".
    return price?.let {
        NumberFormat.getInstance().format(it)
    } ?: "0"
}
@JvmName("showPriceExt") fun Number?.showPrice(): String = showPrice(this?.toDouble())

/**
 * 单价
 */
fun showUnitPrice(price: Double?): SpannableStringBuilder {
    // The currency sign is always the first character, which is what the span over index 0 to 1
    // relies on.
    val text = "¥${price}"
    val s = SpannableStringBuilder(text)
    s.setSpan(
        RelativeSizeSpan(0.8f),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) //第二个参数是表示开始的位置，第三个是表示结束的位置，这里是把首字符（¥）缩小显示
    return s
}

/**
 * 数字格式化，整数不显示小数部分
 */
fun showNumber(number: Double?): String {
    return number?.let {
        val i = it.toLong()
        // A whole value formats without a decimal part: 3.0 gives "3", while 2.5 gives "2.5"; null
        // gives "0".
        if (i - it == 0.0) {
            i.toString()
        } else {
            it.toString()
        }
    } ?: "0"
}

/**
 * 格式化距离
 */
fun showDistance(distance: Double?): String {
    return distance?.let {
        // Values strictly above 1000 switch to kilometres: 1500 gives "1.5km", 1000 gives "1000m",
        // and null gives "".
        if (it > 1000) {
            "${showNumber(it / 1000)}km"
        } else {
            "${showNumber(it)}m"
        }
    } ?: ""
}

/**
 * 提交数据
 */
fun postValue(map: HashMap<String, Any>): RequestBody {
    // The map is serialized and encrypted by mapToData, then sent as the string value of "data" in
    // a JSON body.
    val jsonString = JSONObject().put("data", mapToData(map)).toString()
    return jsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
}
/**
 * JvmName keeps this extension from clashing on the JVM with postValue(HashMap), since both
 * compile to a static method taking the map.
 */
@JvmName("postValueExt") fun HashMap<String, Any>.postValue(): RequestBody = postValue(this)

fun postValue(key: String, value: Any): RequestBody {
    val jsonString = JSONObject().put("data", valueToData(key, value)).toString()
    return jsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
}

fun valueToData(key: String, value: Any): String {
    // Builds a one-key JSON object, logs it before encryption, and returns the Base64 output of
    // EncryptUtils.
    val jsonString = JSONObject().put(key, value).toString()
    LogUtil.e("pos加密前$jsonString")
    return EncryptUtils.encryptToBase64(jsonString)
}
@JvmName("valueToDataExt") fun String.valueToData(value: Any): String = valueToData(this, value)

fun mapToData(map: HashMap<String, Any>): String {
    val d = JsonUtil.parseMapToJson(map)
    LogUtil.e("pos加密前$d")
    return EncryptUtils.encryptToBase64(d)
}

fun animateFromLeft(view: View) {
    // Starts the view one full screen width to the left and animates it back to its laid-out
    // position over 400 ms.
    view.translationX = -view.resources.displayMetrics.widthPixels.toFloat()
    view.animate().translationX(0f).setDuration(400).start()
}
@JvmName("animateFromLeftExt") fun View.animateFromLeft() = animateFromLeft(this)

fun animateFromRight(view: View) {
    // Mirror of animateFromLeft, starting one screen width to the right.
    view.translationX = view.resources.displayMetrics.widthPixels.toFloat()
    view.animate().translationX(0f).setDuration(400).start()
}
@JvmName("animateFromRightExt") fun View.animateFromRight() = animateFromRight(this)

fun animateScale(
    view: View,
    mAnimatorSet: AnimatorSet
) {

}
