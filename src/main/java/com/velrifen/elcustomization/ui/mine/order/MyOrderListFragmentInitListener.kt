/*
 * Routes a click inside an order-list row to an action chosen by the clicked view's id: opening
 * the order detail, the auction-item page or a logistics screen, or showing a confirmation dialog.
 * The fragment is invoked with the row's order, the clicked view and its position. Dialogs are
 * stored on the fragment so that a dialog still showing is dismissed before a new one replaces it.
 * A confirm-receipt result is handled by OrderStateObserver, which gets the row position.
 */
package com.velrifen.elcustomization.ui.mine.order

import android.view.View
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.OrderItemBeen
import com.velrifen.elcustomization.ui.mine.logistics.LogisticsDetailActivity
import com.velrifen.elcustomization.ui.mine.logistics.LogisticsMultiActivity
import com.velrifen.elcustomization.widget.TipDialogFragment

/**
 * Implements the Kotlin function type (item, view, position) -> Unit, so an instance can be passed
 * wherever that callback is expected.
 */
class MyOrderListFragmentInitListener(private val fragment: MyOrderListFragment)  :
    (OrderItemBeen, View, Int) -> Unit {

    override fun invoke(
        data: OrderItemBeen,
        view: View,
        position: Int
    ) {
        // Only the ids listed below react, and clicks on any other view are ignored.
        when (view.id) {

            //订单详情
            R.id.tvPay -> {
                // requireContext throws if the fragment is detached, whereas the context?.let
                // branches below silently do nothing in that case.
                OrderDetailActivity.launcher.start(
                    fragment.requireContext(),
                    data.orderNo,
                    data.appMoldType,
                    data.auctionId,
                    data.sessionsId
                )
            }

            //拍品详情页
            R.id.tvOrderAuctionDetail -> {
                // 在这里处理 tvOrderAuctionDetail 的点击逻辑
                val autionId = data.memberId.toInt()
                fragment.context?.let {
                    OrderAuctionDetailsActivity.start(it, autionId, data.orderNo)
                }
            }
            //点击物流
            R.id.tvLogistics -> {
                // More than one delivery opens the multi-parcel screen by order number, and
                // exactly one opens the detail screen with that delivery's number and id. Zero
                // deliveries does nothing.
                if (data.deliveries.size > 1) {
                    fragment.context?.let {
                        LogisticsMultiActivity.start(
                            it, data.orderNo
                        )
                    }
                } else {
                    if (data.deliveries.size == 0) {

                    } else if (data.deliveries.size == 1) {
                        fragment.context?.let {
                            LogisticsDetailActivity.start(
                                it, fragment.getString(R.string.logistics_detail),
                                data.deliveries[0].deliveryNo,
                                data.deliveries[0].deliveryId
                            )
                        }
                    }

                }


            }

            //确认收货
            R.id.tvConfirmOrder -> {
                // For status 6 or 7 this button deletes the order, and for any other status it
                // confirms receipt.
                if (data.orderAllStatus == 6 || data.orderAllStatus == 7) {
                    //删除订单
                    //提示信息
                    if (fragment.deleteOrderDialog != null)
                        // Dismissing the dialog that is still showing keeps two of them from
                        // stacking when the button is tapped again.
                        fragment.deleteOrderDialog!!.dismiss()
                    fragment.deleteOrderDialog = TipDialogFragment.newInstance(
                        fragment.getString(R.string.str_tip_del_order),
                        fragment.getString(R.string.define), fragment.getString(R.string.str_cancel)
                    )
                    fragment.deleteOrderDialog!!.setOnSureClickListener(
                        OrderDeleteConfirmListener(
                            this,
                            data
                        )
                    )
                    fragment.deleteOrderDialog!!.show(fragment.childFragmentManager, "")
                } else {
                    if (fragment.cancelOrderDialog != null)
                        fragment.cancelOrderDialog!!.dismiss()
                    fragment.cancelOrderDialog = TipDialogFragment.newInstance(
                        fragment.getString(R.string.str_tip_confirm),
                        fragment.getString(R.string.define), fragment.getString(R.string.str_cancel)
                    )
                    // The confirm request is sent only after the user taps the sure button. If
                    // orderInfoVm is null, nothing is sent or observed.
                    fragment.cancelOrderDialog!!.setOnSureClickListener {
                        fragment.orderInfoVm?.orderConfirm(data.orderNo)
                            ?.confirmOrderEvent
                            ?.observe(fragment, OrderStateObserver(fragment, data, position))
                    }
                    // Both dialogs are shown on the child fragment manager with an empty tag.
                    fragment.cancelOrderDialog!!.show(fragment.childFragmentManager, "")
                }
            }

            else -> {}
        }
    }
}
