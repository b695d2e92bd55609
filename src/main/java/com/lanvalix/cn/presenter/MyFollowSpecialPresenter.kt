/*
 * Loads the user's followed specials one page at a time and cancels a collect, and sends each
 * result to the attached fragment. Each method gets a request from ApiModel.getInstance() and
 * passes it to requestData with a Callback. A result is used only when its code equals
 * Constants.SUCCESS. The view is reached through the nullable mView, so a result that arrives
 * after the view is detached is dropped.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.fragment.MyFollowSpecialFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyFollowSpecialPresenter : BasePresenter<MyFollowSpecialFragment>() {

    /**
     * p is the page number and the page size is fixed at 12. showData is called only when the code
     * is SUCCESS and the list is not null, so a failed or empty reply leaves the view unchanged.
     */
    fun myFollowSpecial(p: Int) {
        ApiModel.getInstance().myFollowSpecial(HashMap<String, Any>().apply {
            put("pageNum", p)
            put("pageSize", 12)
        }).let { flow ->
            requestData(flow, object : Callback<ListBean<SpecialBean>>() {
                override fun onSuceess(data: ListBean<SpecialBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let { it1 ->
                            mView?.showData(it1)
                        }
                    }

                }

            })
        }

    }


    /**
     * The view's isRequest flag is set before the request starts. The success callback carries no
     * data, so the fragment must reload or update its list itself.
     */
    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        ApiModel.getInstance().collectCancel(infoId).let { flow ->
            requestData(flow, object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess()
                    }

                }

            })
        }
    }

}
