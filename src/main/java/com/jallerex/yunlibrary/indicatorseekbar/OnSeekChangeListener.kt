package com.jallerex.yunlibrary.indicatorseekbar

/**
 * Listener of an [IndicatorSeekBar].
 */
interface OnSeekChangeListener {
    /**
     * The thumb moved to a new value.
     */
    fun onSeeking(seekParams: SeekParams?)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}
