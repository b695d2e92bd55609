/*
 * A ConstraintLayout that inflates empty_view_global into itself. isHaveTitle is passed straight
 * to the title view's visibility, so it takes View.VISIBLE, View.INVISIBLE or View.GONE.
 */
package com.velrifen.elcustomization.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.velrifen.elcustomization.R

import kotlinx.android.synthetic.main.empty_view_global.view.*

class EmptyAllDataView @JvmOverloads constructor(context: Context?, isHaveTitle: Int, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) :
    ConstraintLayout(context!!, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.empty_view_global, this)
        view_title.visibility = isHaveTitle
    }
}
