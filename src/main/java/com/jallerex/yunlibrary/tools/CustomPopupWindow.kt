package com.jallerex.yunlibrary.tools

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * PopupWindow set up step by step: setPopLayoutId, setPopGravity, setPopHeight,
 * setPopBackgroundAlpha, then create(); setPopAnchor and show() open it below the anchor, or at
 * the gravity on the screen without one. The window dims the activity by the background alpha
 * while it is open.
 */
abstract class CustomPopupWindow(protected val mContext: Activity) : PopupWindow(mContext) {

    @LayoutRes
    private var layoutId = 0
    private var gravity = Gravity.CENTER
    private var popHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var backgroundAlpha = 1.0f
    private var anchor: View? = null
    private var popDismissListener: (() -> Unit)? = null

    fun setPopLayoutId(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setPopGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setPopHeight(height: Int) {
        this.popHeight = height
    }

    /**
     * Alpha of the activity behind the open window, 1.0 for no dimming.
     */
    fun setPopBackgroundAlpha(alpha: Float) {
        this.backgroundAlpha = alpha
    }

    fun setPopAnchor(anchor: View) {
        this.anchor = anchor
    }

    /**
     * Runs each time the window closes.
     */
    fun setPopDismissListener(listener: () -> Unit) {
        this.popDismissListener = listener
    }

    /**
     * Inflates the layout as the content view and applies the size.
     */
    fun create() {
        contentView = LayoutInflater.from(mContext).inflate(layoutId, null, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = popHeight
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener {
            setWindowAlpha(1.0f)
            popDismissListener?.invoke()
        }
    }

    fun show() {
        if (mContext.isFinishing || contentView == null) return
        setWindowAlpha(backgroundAlpha)
        val anchorView = anchor
        if (anchorView != null) {
            showAsDropDown(anchorView, 0, 0, gravity)
        } else {
            showAtLocation(mContext.window.decorView, gravity, 0, 0)
        }
    }

    private fun setWindowAlpha(alpha: Float) {
        val params = mContext.window.attributes
        params.alpha = alpha
        mContext.window.attributes = params
    }
}
