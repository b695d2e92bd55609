/*
 * A ConstraintLayout placeholder that inflates an image-and-text layout into itself and lets
 * callers set its picture and description, either through constructor ids or through chained
 * setters.
 */
package com.velrifen.elcustomization.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrifen.elcustomization.R
import kotlinx.android.synthetic.main.empty_view.view.*

class EmptyView @JvmOverloads constructor(
    context: Context?,
    @DrawableRes imgResId: Int = 0,                   //图片资源的id
    @StringRes resId: Int = 0,                        //字符的id
    attrs: AttributeSet? = null,                      //属性
    defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    init {
        // Inflation must run first, because the synthetic iv_empty_pic and tvDesc lookups below
        // find their views only after the layout is attached to this view.
        inflate(context, R.layout.empty_view, this)
        // An id of 0 is the default and means nothing was given, so the layout's own image or text
        // stays.
        if (imgResId != 0){
            iv_empty_pic.setBackgroundResource(imgResId)
        }
        if (resId != 0) {
            tvDesc.setText(resId)
        }
    }

    // Each setter returns this so calls can be chained, as in setImageRes(a).setDescRes(b).
    fun setImageAndText(@DrawableRes imgResId: Int,@StringRes resId: Int) :EmptyView{
        tvDesc.setText(resId)
        iv_empty_pic.setBackgroundResource(imgResId)
        return this
    }

    fun setDescRes(@StringRes resId: Int): EmptyView {
        tvDesc.setText(resId)
        return this
    }

    fun setDesc(text: CharSequence): EmptyView {
        tvDesc.apply {
            this.text = text
        }
        return this
    }

    fun setImageRes(@DrawableRes resid: Int): EmptyView {
        iv_empty_pic.setBackgroundResource(resid)
        return this
    }
}
