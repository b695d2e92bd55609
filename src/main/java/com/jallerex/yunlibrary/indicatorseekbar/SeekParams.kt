package com.jallerex.yunlibrary.indicatorseekbar

/**
 * State of an [IndicatorSeekBar] when it moved: [progress] rounded, [progressFloat] exact,
 * [fromUser] true for a drag.
 */
class SeekParams(val seekBar: IndicatorSeekBar) {
    var progress: Int = 0
    var progressFloat: Float = 0f
    var fromUser: Boolean = false
}
