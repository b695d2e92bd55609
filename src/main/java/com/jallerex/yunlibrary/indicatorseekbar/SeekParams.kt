package com.jallerex.yunlibrary.indicatorseekbar

/**
 * State of an [IndicatorSeekBar] when it moved: [progress] is the value, rounded.
 */
class SeekParams(val progress: Int)
