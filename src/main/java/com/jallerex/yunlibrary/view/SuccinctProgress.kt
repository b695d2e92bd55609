/*
 * Single-slot loading dialog: the one Dialog is kept in a field, showing dismisses whatever is
 * there before building a new one, and dismiss empties the field first. The spinning icon is a
 * view animation that the dismiss listener clears however the dialog closes.
 */
package com.jallerex.yunlibrary.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.databinding.SuccinctProgressContentBinding

/**
 * The one loading dialog of the app: a turning icon with a message. Only one is shown at a time;
 * showing again replaces the previous one.
 */
object SuccinctProgress {
    private var dialog: Dialog? = null

    @JvmStatic
    fun showSuccinctProgress(context: Context?, message: String?) {
        // A null or closing activity context returns without showing and leaves any earlier dialog
        // as it is.
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        dismiss()
        val binding = SuccinctProgressContentBinding.inflate(LayoutInflater.from(context))
        binding.progressIcon.setImageResource(R.drawable.yun_loading_ring)
        binding.progressMessage.text = message ?: ""
        // A null or empty message hides the text line, leaving only the icon.
        binding.progressMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        binding.progressIcon.startAnimation(rotate)
        val d = Dialog(context, R.style.BaseDialog)
        d.setContentView(binding.root)
        // The back key closes it, but a tap outside does not.
        d.setCancelable(true)
        d.setCanceledOnTouchOutside(false)
        d.setOnDismissListener { binding.progressIcon.clearAnimation() }
        dialog = d
        d.show()
    }

    @JvmStatic
    fun dismiss() {
        val d = dialog ?: return
        // Emptied before dismissing, so a second call does nothing.
        dialog = null
        try {
            if (d.isShowing) d.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window of a closed activity is already gone
        }
    }

    @JvmStatic
    fun isShowing(): Boolean = dialog?.isShowing == true
}
