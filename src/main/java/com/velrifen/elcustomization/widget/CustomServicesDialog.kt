/*
 * Shows a centred dialog that lists customer-service entries, and tapping an entry starts a call
 * to its mobile number. onViewCreated picks the list source. A non-empty type from setAppModelType
 * loads entries through SyncLiveRoomVM, otherwise a list given to setData is used, and otherwise
 * the app config's business services are shown. An empty load falls back to the config list, and
 * an empty config list shows a toast and closes the dialog. setAppModelType and setData are read
 * only in onViewCreated, so they count only if called before the view is created.
 */
package com.velrifen.elcustomization.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ConfigInfoBeen
import com.velrifen.elcustomization.model.SyncLiveRoomVM

import app.common.core.config.ConfigInfoManager
import com.jallerex.yunlibrary.tools.ToolUtils
import com.velrifen.baselibrary.http.common.Resource

import kotlinx.android.synthetic.main.dialog_custom_service.*

class CustomServicesDialog : DialogFragment() {

    // The view is kept once inflated, so later onCreateView calls return the same view instead of
    // inflating again.
    private var rootView: View? = null
    private var data: List<ConfigInfoBeen.BusinessServiceBeen>? = null
    private var appModelType: String? = null
    private val adapter: CustomServiceAdapter = CustomServiceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_custom_service, container, false)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The window is 80% of the screen width: for example, a 1080 px screen gives 864 px. The
        // height wraps the content, and the transparent window background lets the layout's own
        // shape show.
        val screenWidth = context?.resources?.displayMetrics?.widthPixels!!.toFloat()
        dialog!!.window!!.let {
            val windowParams: WindowManager.LayoutParams = it.attributes
            windowParams.gravity = Gravity.CENTER
            windowParams.width = (screenWidth * 0.8).toInt()
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = windowParams
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycleView = rootView!!.findViewById<RecyclerView>(R.id.recycleContent)
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter

        if (!TextUtils.isEmpty(appModelType)) {
            // The list LiveData is observed with this fragment as lifecycle owner, so results that
            // arrive after the fragment is destroyed are not delivered.
            SyncLiveRoomVM().loadBusinessServices(appModelType!!).serviceList
                .observe(this, Observer {
                    if (it is Resource.Loading) {
                        // 加载中不做处理
                    } else if (it is Resource.Success) {
                        // 加载信息成功
                        if (it.data.size == 0) {
                            // An empty server result falls back to the config list. The dialog
                            // shows the toast and closes only when that list is empty too.
                            if (ConfigInfoManager.getAppInfoBeen().businessService.size == 0) {
                                ToastUtils.showLong(getString(R.string.No_customer_service))
                                dismiss()
                            } else {
                                getAdapter().setNewData(
                                    ConfigInfoManager.getAppInfoBeen().businessService
                                )
                            }
                        } else {
                            // Above five entries, the list is fixed at 450 dp high and full width
                            // so it scrolls inside the dialog. For example, 6 entries give a 450
                            // dp list, while 5 or fewer keep the layout's own height.
                            if (it.data.size > 5) {
                                view.findViewById<ViewGroup>(R.id.recycleContent).apply {
                                    val params = layoutParams
                                    params.height = ConvertUtils.dp2px(450f)
                                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                    layoutParams = params
                                }
                            }
                            getAdapter().setNewData(it.data)
                        }
                    } else if (it is Resource.Failure) {
                        it.error
                        // A failed request falls back to the config list, like an empty result.
                        if (ConfigInfoManager.getAppInfoBeen().businessService.size == 0) {
                            ToastUtils.showLong(getString(R.string.No_customer_service))
                            dismiss()
                        } else {
                            getAdapter().setNewData(
                                ConfigInfoManager.getAppInfoBeen().businessService
                            )
                        }
                    }
                })
        } else if (data != null) {
            // A list from setData is used only when no model type was set, and it is shown as
            // given, without the empty-list fallback.
            adapter.setNewData(data)
        } else {
            if (ConfigInfoManager.getAppInfoBeen().businessService.size == 0) {
                ToastUtils.showLong(getString(R.string.No_customer_service))
                dismiss()
            } else {
                adapter.setNewData(ConfigInfoManager.getAppInfoBeen().businessService)
            }
        }

        // Tapping an entry opens the dialer with its mobile number. Nothing happens if the fragment
        // has no activity.
        adapter.setOnItemClickListener { data, view, position ->
            activity?.let { activity ->
                ToolUtils.call(
                    activity,
                    data.mobile
                )
            }
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun getAdapter(): CustomServiceAdapter {
        return adapter
    }

    // A non-empty type here takes priority over any list passed to setData.
    fun setAppModelType(type: String) {
        this.appModelType = type
    }

    fun setData(da: List<ConfigInfoBeen.BusinessServiceBeen>) {
        this.data = da
    }

}
