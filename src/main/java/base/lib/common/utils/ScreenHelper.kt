package base.lib.common.utils

import com.blankj.utilcode.util.ScreenUtils

/** Screen measures for the other version's dialogs. */
object ScreenHelper {
    /** The screen's height in pixels. */
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()
}
