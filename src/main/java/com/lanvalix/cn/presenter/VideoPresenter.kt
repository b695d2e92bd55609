/*
 * Binds BasePresenter to VideoPlayActivity and adds no requests or state.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.ui.VideoPlayActivity
import com.jallerex.yunlibrary.base.BasePresenter

class VideoPresenter:BasePresenter<VideoPlayActivity>() {
}
