/*
 * Refresh header that drives one ring image from SmartRefreshLayout's callbacks: onMoving fades
 * and turns it with the pull, onStateChanged starts or stops an endless spin, and onFinish stops
 * the spin. The spin is a view animation, so clearAnimation is what ends it.
 */
package com.jallerex.yunlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.databinding.LogoRefreshLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header of SmartRefreshLayout: a ring that turns with the pull and spins while
 * refreshing.
 */
class MyHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = LogoRefreshLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.myRefreshIv.setImageResource(R.drawable.yun_loading_ring)
        // hidden at rest; it fades in with the pull
        binding.myRefreshIv.alpha = 0f
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // percent can pass 1 when over-pulled, hence the clamp; a percent of 0.4 gives alpha 0.4.
        binding.myRefreshIv.alpha = percent.coerceIn(0f, 1f)
        // Only a finger drag turns the ring, 0.5 turning it 180 degrees; while the layout springs
        // back, the angle stays.
        if (isDragging) binding.myRefreshIv.rotation = percent * 360f
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                binding.myRefreshIv.alpha = 1f
                // The check keeps a second state, such as Refreshing after RefreshReleased, from
                // restarting the spin.
                if (binding.myRefreshIv.animation == null) {
                    // A pivot of 0.5, 0.5 relative to itself turns the ring about its centre, at
                    // 800 ms a turn, at even speed, without end.
                    val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    rotate.duration = 800
                    rotate.repeatCount = Animation.INFINITE
                    rotate.interpolator = LinearInterpolator()
                    binding.myRefreshIv.startAnimation(rotate)
                }
            }
            RefreshState.None -> {
                binding.myRefreshIv.clearAnimation()
                binding.myRefreshIv.alpha = 0f
            }
            RefreshState.PullDownToRefresh -> binding.myRefreshIv.clearAnimation()
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.myRefreshIv.clearAnimation()
        // The 200 ms returned is how long the layout waits before retracting the header.
        return 200
    }
}
