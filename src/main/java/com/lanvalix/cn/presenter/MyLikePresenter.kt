/*
 * Reads the user's current like categories and saves a new selection for the like screen. myLike
 * sends the fetched list to the activity. myLikeOpen posts the chosen values and closes the screen
 * once the save succeeds. Both calls check for Constants.SUCCESS before they touch the view.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LikeBean
import com.lanvalix.cn.ui.MyLikeActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

import org.json.JSONArray

class MyLikePresenter : BasePresenter<MyLikeActivity>() {

    /**
     * getSuccess is called only when data.data is not null, so a null list shows nothing.
     */
    fun myLike() {
        ApiModel.getInstance().myLike().let { flow ->
            requestData(flow, true, true, object : Callback<ListBean<LikeBean>>() {
                override fun onSuceess(data: ListBean<LikeBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }

                }

            })
        }
    }

    /**
     * The JSONArray is passed to ApiModel unchanged. On success the server's msg is shown as a
     * toast before the activity finishes. Any other code leaves the screen open so the user can
     * try again.
     */
    fun myLikeOpen(loveType: JSONArray) {
        ApiModel.getInstance().myLikeOpen(loveType).let { flow ->
            requestData(flow, true, object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        ToastUtil.showToast(data.msg)
                        mView?.finish()
                    }

                }

            })
        }
    }
}
