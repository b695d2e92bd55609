/*
 * Loads the paged 随心拍 lot list for its fragment, asking for 12 lots per page and passing a
 * successful, non-null list to the view's showData.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.SuiXinLotFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class SuiXinLotPresenter : BasePresenter<SuiXinLotFragment>() {


    /**
     * 随心拍列表
     */
    fun suiXinLot(p: Int) {

        val map = HashMap<String, Any>()
        map["pageNum"] = p
        map["pageSize"] = 12


        // The first flag passed here is false, whereas the search presenters pass true; the
        // fragment supplies the page number p.
        requestData(
            ApiModel.getInstance().suiXinLot(map), false, true,
            object : Callback<ListBean<LotBean>>() {
                override fun onSuceess(data: ListBean<LotBean>) {
                    if (data!!.code === Constants.SUCCESS) {
                        if (data.data != null) {
                            mView?.showData(data.data!!)
                        }
                    }
                }
            }
        )
    }

}
