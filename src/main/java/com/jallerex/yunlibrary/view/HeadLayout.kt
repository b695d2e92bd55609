/*
 * Provides a reusable title bar view: it inflates layout_head, keeps references to its back icon,
 * title, right text, right icon, bottom line and status-bar spacer, and adds the inflated tree as
 * a child. Both constructors fill the private fields first, from nothing or from the HeadLayout
 * XML attributes, then call initview, which applies those fields to the child views. After
 * construction, the public setters change text, icons, colours and visibility directly on the held
 * views. A back click is handled by the OnBackClickListener if one is set, otherwise by
 * backListener, and otherwise it finishes the hosting Activity.
 */
package com.jallerex.yunlibrary.view

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.setDpNum

class HeadLayout : FrameLayout {

    /**
     * 左侧图标
     */
    private var mLeftImg: Drawable? = null
    /**
     * 右侧图标
     */
    private var mRightImg: Drawable? = null
    /**
     * 标题文字
     */
    private var mTitle: String? = null
    /**
     * 右侧按钮文字
     */
    private var mRightText: String? = null
    /**
     * 背景色
     */
    private var mBgColor = 0
    /**
     * 左侧图片颜色
     */
    private var mLeftImgColor = 0
    /**
     * 右侧图片颜色
     */
    private var mRightImgColor = 0
    /**
     * 标题颜色
     */
    private var mTitleColor = 0
    /**
     * 右侧按钮文字颜色
     */
    private var mRightTextColor = 0
    /**
     * 是否隐藏底部横线
     */
    private var mHideBottom: Boolean = false

    /**
     * Read from head_hide_left. It is only applied in initview, and any later setLeftImg call
     * makes the back icon visible again.
     */
    private var mHideBack = false
    /**
     * 返回按钮点击监听
     */
    private var mOnBackListener: OnBackClickListener? = null

    /**
     * Back-click handler used only when mOnBackListener is null. Setting this property and calling
     * the lambda overload of setOnBackListener have the same effect.
     */
    var backListener: (() -> Unit)? = null

    /**
     * 右侧按钮文字
     */
    var tvRight: TextView? = null

    /**
     * 右侧图标
     */
    var ivRight: ImageView? = null

    /**
     * 标题
     */
    var tvTitle: TextView? = null

    /**
     * 返回按钮
     */
    private var ivBack: ImageView? = null

    /**
     * 底部横线
     */
    private var ivBottom: View? = null

    /**
     * 上下文
     */
    lateinit var mContext: Context


    /**
     * 父布局
     */
    private var headFrame: FrameLayout? = null

    /**
     * 状态高度填充
     */
    private var headStatusV: StatusView? = null

    /**
     * This constructor sets mContext and inflates the layout using the default field values.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        initview()
    }

    /**
     * Reads every attribute before initview runs, because initview applies these fields. Colours
     * left at 0 count as not set and are skipped later. mHideBottom defaults to true, so the
     * bottom line is hidden unless the XML sets head_hide_bottom to false. recycle sits in finally
     * so the TypedArray is released even if a getter throws.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        var typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadLayout)
        try {
            mLeftImg = typedArray.getDrawable(R.styleable.HeadLayout_head_left_img)
            mRightImg = typedArray.getDrawable(R.styleable.HeadLayout_head_right_img)
            mTitle = typedArray.getString(R.styleable.HeadLayout_head_title)
            mRightText = typedArray.getString(R.styleable.HeadLayout_head_right_text)
            mBgColor = typedArray.getInt(R.styleable.HeadLayout_head_bg_color, 0)
            mLeftImgColor = typedArray.getColor(R.styleable.HeadLayout_head_leftimg_color, 0)
            mRightImgColor = typedArray.getColor(R.styleable.HeadLayout_head_rightimg_color, 0)
            mTitleColor = typedArray.getInt(R.styleable.HeadLayout_head_title_color, 0)
            mRightTextColor = typedArray.getInt(R.styleable.HeadLayout_head_right_text_color, 0)
            mHideBottom = typedArray.getBoolean(R.styleable.HeadLayout_head_hide_bottom, true)
            mHideBack = typedArray.getBoolean(R.styleable.HeadLayout_head_hide_left, false)
        } finally {
            typedArray.recycle()
        }
        initview()
    }

    private fun initview() {
        // Inflates with no parent, so the view is attached only by the addView call further down.
        // All findViewById lookups search this inflated tree, not this FrameLayout.
        var view: View = View.inflate(mContext, R.layout.layout_head, null)
        this.headStatusV = view.findViewById<StatusView>(R.id.headStatusV)
        this.ivBack = view.findViewById(R.id.ivHeadBack)
        this.tvTitle = view.findViewById(R.id.tvHeadTitle)
        this.tvRight = view.findViewById(R.id.tvRightTitle)
        this.ivRight = view.findViewById(R.id.ivRightImg)
        this.ivBottom = view.findViewById(R.id.ivHeadBottom)
        this.headFrame = view.findViewById(R.id.headFrame)
        ivBottom?.visibility = if (mHideBottom) View.GONE else View.VISIBLE
        ivBack?.visibility = if (mHideBack) View.GONE else View.VISIBLE


        addView(view)

        // Click priority is the interface listener, then the lambda, then finishing the Activity.
        // If the context is not an Activity and no listener is set, the click does nothing.
        ivBack!!.setOnClickListener(
            //返回点击事件
            OnClickListener {
                if (mOnBackListener != null) {
                    mOnBackListener!!.onBack()
                } else if (null != backListener) {
                    backListener?.invoke()
                } else if (mContext is Activity) {
                    (mContext as Activity).finish()
                }
            }
        )

        // 0 means unset, so a fully transparent colour (0x00000000) can never be applied through
        // these attributes.
        if (mBgColor != 0) {
            headFrame?.setBackgroundColor(mBgColor)
        }

        if (mTitleColor != 0) {
            tvTitle!!.setTextColor(mTitleColor)
        }

        if (mRightTextColor != 0) {
            tvRight!!.setTextColor(mRightTextColor)
        }

        // These setters ignore null or empty values, so without attributes the views keep whatever
        // the layout file gives them.
        setTitle(mTitle)
        setLeftImg(mLeftImg)
        setRightTitle(mRightText)
        setRightImg(mRightImg)

        //设置图片颜色
        setLeftImgColor(mLeftImgColor)
        // setLeftImgColor and setRightImgColor always assign an image, using the default back or
        // share drawable when no attribute icon was given. They also apply a colour filter even
        // when the colour is 0.
        setRightImgColor(mRightImgColor)
    }

    /**
     * 设置右侧文字
     */
    fun setRightTitle(rightText: String?) {
        // Null or empty text is ignored; the current text and visibility stay as they are, so this
        // cannot be used to hide or clear the right text.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight!!.text = rightText
            tvRight!!.visibility = View.VISIBLE
        }
    }

    fun getRightTitle(): TextView {
        return tvRight!!
    }

    /**
     * res is treated as a string resource id. If the lookup throws, the number itself is shown
     * instead, for example 42 displays "42". Either way the right text becomes visible.
     */
    fun setRightTitle(res: Int) {
        try {
            tvRight!!.setText(res)
        } catch (e: Exception) {

            LogUtil.e(e.message ?: "")
            tvRight!!.text = res.toString() + ""
        }
        tvRight!!.visibility = View.VISIBLE
    }

    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle!!.text = title
            tvTitle!!.visibility = View.VISIBLE
        }
    }

    fun getTitle(): TextView {
        return tvTitle!!
    }
    /**
     * The JVM name titleText avoids clashing with getTitle() and setTitle(String?) declared above.
     * Assigning null or an empty string leaves the old title in place.
     */
    var title: String?
        @JvmName("titleText") get() = tvTitle?.text?.toString()
        @JvmName("titleText") set(value) = setTitle(value)

    /**
     * res is a colour resource id resolved through ContextCompat, unlike the attribute colours,
     * which are already colour values.
     */
    fun setTitleColor(res: Int) {
        tvTitle?.setTextColor(ContextCompat.getColor(mContext, res))
    }

    fun setRightTitleColor(res: Int) {
        tvRight?.setTextColor(ContextCompat.getColor(mContext, res))
    }

    /**
     * mLeftImg is not updated here, so a later setLeftImgColor call replaces this drawable with
     * mLeftImg or the default back icon.
     */
    fun setLeftImg(icon: Drawable?) {
        if (null != icon) {
            ivBack!!.setImageDrawable(icon)
            ivBack!!.visibility = View.VISIBLE
        }
    }

    fun getLeftImg(): ImageView? {
        return ivBack
    }

    fun setLeftImg(url: String) {
        if (!TextUtils.isEmpty(url)) {
            // Glide loads the image asynchronously, while the view is made visible immediately.
            Glide.with(mContext).load(url).into(ivBack!!)
            ivBack!!.visibility = View.VISIBLE
        }
    }

    fun setLeftImgPadding(size: Float) {
        // The value returned by setDpNum is applied equally to all four sides.
        var size = setDpNum(size)
        ivBack!!.setPadding(size, size, size, size)
    }

    fun setLeftImg(res: Int) {
        try {
            // Sets the background rather than the image source, so any image already set is still
            // drawn on top.
            ivBack!!.setBackgroundResource(res)
            ivBack!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            LogUtil.e(e.message ?: "")
        }
    }

    fun getRightImg(): ImageView? {
        return ivRight
    }
    /**
     * The JVM name rightImgRef avoids a clash with getRightImg() above.
     */
    @get:JvmName("rightImgRef") val rightImg: ImageView? get() = ivRight

    fun setRightImg(rightImg: Drawable?) {
        if (null != rightImg) {
            ivRight!!.setImageDrawable(rightImg)
            ivRight!!.visibility = View.VISIBLE
        }
    }

    fun setRightImg(url: String) {
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.setValue(mContext, url, ivRight)
            ivRight!!.visibility = View.VISIBLE
        }
    }

    fun setRightImgPadding(size: Float) {
        var size = setDpNum(size)
        ivRight!!.setPadding(size, size, size, size)
    }

    /**
     * Unlike the left-side resource overload, this replaces the image itself. A failure is only
     * logged, and visibility is then left unchanged.
     */
    fun setRightImg(res: Int) {
        try {
            ivRight!!.setImageResource(res)
            ivRight!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            LogUtil.e(e.message ?: "")
        }
    }

    /**
     * Restores mLeftImg, or the default back drawable when there is none, and then tints it. Any
     * icon set through setLeftImg after construction is discarded. Synchronized on this instance.
     */
    @Synchronized
    fun setLeftImgColor(i: Int) {
        if (null != mLeftImg) {
            ivBack?.setImageDrawable(mLeftImg)
        } else {
            ivBack?.setImageResource(R.drawable.back)
        }
        ivBack?.setColorFilter(i)
    }

    @Synchronized
    fun setHeadStatusVColor(i: Int) {
        //设置背景颜色
        headStatusV?.visibility = View.VISIBLE
        headStatusV?.setBackgroundResource(i)
    }

    @Synchronized
    fun setHeadStatusV() {
        headStatusV?.visibility = View.VISIBLE
    }

    @Synchronized
    fun setRightImgColor(i: Int) {
        if (null != mRightImg) {
            ivRight?.setImageDrawable(mRightImg)
        } else {
            ivRight?.setImageResource(R.drawable.share)
        }
        ivRight?.setColorFilter(i)
    }

    /**
     * Only switches between VISIBLE and GONE. If the line is INVISIBLE, neither branch matches and
     * nothing changes.
     */
    fun setHideBottom(bottom: Boolean) {
        if (ivBottom != null && ivBottom?.visibility == View.VISIBLE && bottom) {
            ivBottom?.visibility = View.GONE
        }
        if (ivBottom != null && ivBottom?.visibility == View.GONE && !bottom) {
            ivBottom?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the bottom line's height to setDpNum(10.0f) and colours it with R.color.backg, then
     * forces it visible. Reassigning layoutParams makes the new height take effect.
     */
    fun setBottomBackg() {
        val layoutParams: ViewGroup.LayoutParams? = ivBottom?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = setDpNum(10.0f)
        }
        ivBottom?.layoutParams = layoutParams
        ivBottom?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.backg))
        setHideBottom(false)
    }

    /**
     * This listener takes precedence over any lambda set through the other overload.
     */
    fun setOnBackListener(mOnBackListener: OnBackClickListener) {
        this.mOnBackListener = mOnBackListener
    }

    fun setOnBackListener(mOnBackListener: () -> Unit) {
        backListener = mOnBackListener
    }

    /**
     * Replaces any click listener previously set on the right icon; the right text's listener
     * below works the same way.
     */
    fun setOnRightImgClickListener(mRightImgClick: () -> Unit) {
        ivRight?.setOnClickListener(OnClickListener {
            mRightImgClick()
        })
    }

    fun setOnRightTitleClickListener(mRightTextClick: () -> Unit) {
        tvRight?.setOnClickListener(OnClickListener {
            mRightTextClick()
        })
    }

    /**
     * 说明：返回按钮点击监听
     */
    interface OnBackClickListener {
        /**
         * 返回键被点击时执行
         */
        fun onBack()
    }

}
