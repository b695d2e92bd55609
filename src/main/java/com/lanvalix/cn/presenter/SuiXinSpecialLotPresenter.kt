/*
 * Builds a paged query for the lots under one infoId and shows the returned list in
 * SuiXinSpecialLotFragment. The optional sort and name filters are added to the query only when
 * they are non-empty. Every page is fixed at 12 items. Unlike the other paged loads in these
 * presenters, this one passes false as the first flag to requestData.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.SuiXinSpecialLotFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

import java.util.HashMap

class SuiXinSpecialLotPresenter : BasePresenter<SuiXinSpecialLotFragment>() {


    fun suiXinSpecialLot(infoId:String,orderByColumn:String,isAsc:String,name: String,p:Int){
        val map=HashMap<String,Any>()
        map["infoId"]=infoId
        // An empty string means no value, so the key is left out entirely instead of being sent
        // blank.
        if(orderByColumn.isNotEmpty()){
            map["orderByColumn"]=orderByColumn
        }
        if(isAsc.isNotEmpty()){
            map["isAsc"]=isAsc
        }
        if(name.isNotEmpty()){
            map["name"]=name
        }
        // p is forwarded as given, with no bounds check.
        map["pageNum"]=p
        map["pageSize"]=12
        requestData(
            ApiModel.getInstance().suiXinSpecialLot(map),
            false,true,
            object : Callback<ListBean<LotBean>>() {
                override fun onSuceess(data: ListBean<LotBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            // A list arrives only when the code is Constants.SUCCESS and data is
                            // non-null; otherwise showData is not called.
                            mView?.showData(it)
                        }
                    }
                }
            })
    }

}
