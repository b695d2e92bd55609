/*
 * Presenter for the lot search detail activity, offering a lot detail call by id.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.ui.LotSearchDetailActivity
import com.jallerex.yunlibrary.base.BasePresenter

class SearchLotDetailPresenter : BasePresenter<LotSearchDetailActivity>() {

    /**
     * 拍品详情
     */
    fun lotDetail(infoId: String) {
    }




}
