/*
 * Shows the signed-in user's cart in one list with two modes: checkout mode shows arraList, and
 * delete mode shows deleteList, which holds copies of the same rows. Data enters through
 * observeCartList, which runs from loadData, setUserVisibleHint and the "refresh" and
 * "changeAuction" bus channels, and it fills both lists. Plus and minus taps call updateCart, and
 * the reply reaches observeProductSku, which patches the row. Every change ends in updateSummary,
 * which recomputes the count label, the total and the select-all box. The pay button reads the
 * mode from tv_edit's text, while select-all and the summary read curIndex, so the two are always
 * switched together.
 */
package com.velrifen.elcustomization.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.net.state.Resource
import app.common.core.config.ConfigInfoManager
import app.common.core.manager.pay.PayManager
import app.common.core.util.PriceFormatter
import com.velrifen.baselibrary.utils.i
import com.velrifen.elcustomization.MainActivity
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.CartList
import com.velrifen.elcustomization.been.CartOrderList
import com.velrifen.elcustomization.been.CartOrderParmar
import com.velrifen.elcustomization.model.CartVM
import com.velrifen.elcustomization.model.SyncLiveRoomVM
import com.velrifen.elcustomization.ui.cart.adapter.CartAdapter1
import com.velrifen.elcustomization.ui.cart.dialog.DeleteDialog
import com.velrifen.elcustomization.ui.home.mall.MallDetailActivity
import kotlinx.android.synthetic.main.fragment_shoppingcart.*
import unnamed.LiveDataBus

class ShoppingCartFragment : BaseFragment() {
    private val cartAdapter by lazy { CartAdapter1() }
    private var cartViewModel: CartVM? = null
    private var liveViewModel: SyncLiveRoomVM? = null
    private lateinit var manager: PayManager
    /**
     * Holds the loaded row objects themselves, so the adapter's isCheck and cartSku edits in
     * checkout mode land here.
     */
    private val arraList = ArrayList<CartList>()
    /**
     * Holds copies, so checks made in delete mode stay off the checkout rows and the reverse.
     */
    private val deleteList = ArrayList<CartList>()
    /**
     * Stays 0 until the first plus or minus tap; observeProductSku matches it against productId.
     */
    private var cartProductId = 0
    //当前页 购物车页面还是移除页面
    private var curIndex = true

    override fun layoutRes(): Int = R.layout.fragment_shoppingcart


    override fun initViews(views: View) {
        cartViewModel = ViewModelProvider(this).get(CartVM::class.java)
        liveViewModel = ViewModelProvider(this).get(SyncLiveRoomVM::class.java)
        // Runs after cartViewModel is assigned; the safe call would otherwise skip the observer
        // without notice, and quantity replies would never reach the rows.
        observeProductSku()
        // The cast throws if the fragment is hosted by any other activity.
        manager = PayManager(activity as MainActivity)
        tvDesc.setText(R.string.no_goods)
        iv_empty_pic.setImageResource(R.mipmap.empty_cart)
        rc_cart.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cartAdapter
        }
        // Any change the adapter reports goes through updateSummary, so the label, total and
        // select-all box follow the rows.
        cartAdapter.addChangeListener(object : CartAdapter1.CartChangeListener {
            override fun change() {
                updateSummary()
            }
        })
        cartAdapter.clickItem { data, _, _ ->
            context?.let {
                MallDetailActivity.start(it, 5687, data.productId)
            }
        }
        cartAdapter.clickItemChildren{data, view, position ->
            when (view.id) {
                R.id.tv_add -> {
                    // The product is saved so the quantity returned by updateCart can be written
                    // back to its row.
                    cartProductId = data.productId
                    cartViewModel?.updateCart(data.productId, "1", "")
                }
                R.id.tv_sub -> {
                    cartProductId = data.productId
                    cartViewModel?.updateCart(data.productId, "-1", "")
                }
            }
        }
        LiveDataBus.channel<String>("refresh").observe(this, Observer {
            observeCartList()
        })
        LiveDataBus.channel<Boolean>("changeAuction").observe(this, Observer {
            // Unlike "refresh", this channel reloads only for a logged-in user.
            if (ConfigInfoManager.userInfo.isLogin == 1) {
                observeCartList()
            }
        })
        tv_pay.setOnClickListener {
            val list = ArrayList<CartOrderParmar>()
            // str joins the checked product ids with a trailing comma, e.g. ids 12 and 40 give
            // "12,40," and tag 2.
            var str = ""
            var tag = 0
            for (data in cartAdapter.data) {
                if (data.isCheck) {
                    tag++
                    str += data.productId.toString() + ","
                }
            }
            //如果是编辑状态 就是删除购物车
            if (getString(R.string.compile) == tv_edit.text) {
                // This branch runs when tv_edit shows the compile label, which is checkout mode;
                // with no checked rows the tap does nothing.
                if (tag>0) {
                    val appMoldConfig = ConfigInfoManager.configInfoBeen.appMoldConfig
                    // When the mall requires real-name checks and the user is not verified, the
                    // order is blocked and fresh setting info decides which dialog appears.
                    if (appMoldConfig.mallConfig.realParam == 1 && ConfigInfoManager.userInfo.realStatus != 1) {
                        liveViewModel?.loadSettingInfo()?.settingInfo?.observe(this, Observer { result ->
                            when (result) {
                                is Resource.Loading -> {
                                }
                                is Resource.Success -> {
                                    val settingBean = result.data
                                    // Statuses 0 and 3 ask for verification and 2 shows review;
                                    // any other status shows nothing and does not go on to
                                    // checkout.
                                    when (settingBean.realStatus) {
                                        0, 3 -> {
                                            manager.showRealNameDialog()
                                        }
                                        2 -> {
                                            manager.showReviewDialog()
                                        }
                                    }

                                }
                                is Resource.Failure -> {
                                    result.handleError()
                                }
                            }
                        })
                    } else {
                        // Each checked row sends its product id and current quantity to the
                        // confirm-order screen.
                        for (cartList in cartAdapter.data) {
                            if (cartList.isCheck) {
                                list.add(CartOrderParmar(cartList.productId, cartList.cartSku))
                            }
                        }
                        val intent = Intent(context, ConfirrmOrderActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("carProductArray", CartOrderList(list))
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            } else {
                // In delete mode the dialog gets the joined ids and the count; tv_pay is disabled
                // elsewhere while no row is checked.
                showDeleteDialog(str, tag)
            }
        }
        tv_edit.setOnClickListener {
            var tag = 0
            // The count for the new label is taken from arraList, whichever list is shown.
            for (cartList in arraList) {
                if (cartList.isCheck) {
                    tag++
                }
            }
            // Switches into delete mode: the list changes to deleteList, the totals are hidden and
            // the button turns grey.
            if (getString(R.string.compile) == tv_edit.text) {
                cartAdapter.setNewData(deleteList)
                curIndex = false
                cartAdapter.setSelect(false)
                tv_edit.text = getString(R.string.str_complete)
                cartAdapter.notifyDataSetChanged()
                if (tag == 0) {
                    tv_pay.text = getString(R.string.str_delete)
                } else {
                    tv_pay.text = getString(R.string.str_delete) + "(" + tag + ")"
                }
                tv_amount.visibility = View.GONE
                tv_total.visibility = View.GONE
                tv_pay.background = resources.getDrawable(R.drawable.btn_gray_bg)
                tv_pay.isEnabled = false
                // The button is enabled only if a copied row is already checked, for example from
                // an earlier pass in delete mode.
                for (cartList in deleteList) {
                   if (cartList.isCheck){
                       tv_pay.background = resources.getDrawable(R.drawable.btn_red_bg)
                       tv_pay.isEnabled = true
                   }
                }

            } else {
                // Switches back to checkout mode with the original rows and their own check
                // states.
                cartAdapter.setNewData(arraList)
                curIndex = true
                cartAdapter.setSelect(true)
                cartAdapter.notifyDataSetChanged()
                tv_edit.text = getString(R.string.compile)
                tv_pay.text = getString(R.string.close_account)

                if (tag == 0) {
                    tv_pay.text = getString(R.string.close_account)
                } else {
                    tv_pay.text = getString(R.string.close_account) + "(" + tag + ")"
                }
                tv_amount.visibility = View.VISIBLE
                tv_total.visibility = View.VISIBLE
                tv_pay.background = resources.getDrawable(R.drawable.btn_red_bg)
                tv_pay.isEnabled = true
            }
        }
        cb_check_all.setOnClickListener {
            if (cb_check_all.isChecked) {
                if (curIndex){
                    for (cartList in cartAdapter.data) {
                        // In checkout mode, rows with productSku 0 are never checked;
                        // updateSummary also ignores them for the select-all state.
                        if (cartList.productSku != 0){
                            cartList.isCheck = true
                        }
                    }
                }else{
                    for (cartList in cartAdapter.data) {
                        cartList.isCheck = true
                    }
                }
                if (curIndex) {
                    tv_pay.text = getString(R.string.close_account)
                } else {
                    tv_pay.text = getString(R.string.str_delete)
                }
                cartAdapter.notifyDataSetChanged()
                updateSummary()
            } else {
                // Unchecking clears every row in the list now shown, not in both lists.
                for (cartList in cartAdapter.data) {
                    cartList.isCheck = false
                }
                cartAdapter.notifyDataSetChanged()
                if (getString(R.string.compile) == tv_edit.text) {
                    tv_pay.text = getString(R.string.close_account) + "(" + arraList.size + ")"
                } else {
                    tv_pay.text = getString(R.string.str_delete) + "(" + deleteList.size + ")"
                }
            }

        }
    }

    /**
     * 更新总计
     */
    private fun updateSummary() {
        // bool becomes the select-all state and is cleared by any unchecked row that could have
        // been checked.
        var bool = true
        if (curIndex) {
            var count = 0
            var priceArray = 0.0
            // Example: checked rows priced 10.5 × 2 and 3.0 × 1 give a total of 24.0 and the label
            // close_account(2).
            for (data in cartAdapter.data) {
                if (data.isCheck) {
                    count++
                    priceArray += data.productPrice * data.cartSku
                } else {
                    // An unchecked row with productSku 0 leaves select-all on, which matches the
                    // check-all loop that skips such rows.
                    if (data.productSku != 0) {
                        bool = false
                    }
                }
            }
            if (count == 0) {
                tv_pay.text = getString(R.string.close_account)
            } else {
                tv_pay.text = getString(R.string.close_account) + "(" + count + ")"
            }
            // With arraList empty, indexing throws and the old amount text stays; curCode comes
            // from the first row.
            try {
                tv_amount.text = arraList[0].curCode + " " + PriceFormatter.format(priceArray)
            } catch (exception: Exception) {}

        }else{
            var count1 = 0
            var bool1 = true
            // In delete mode every unchecked row clears select-all, and bool1 stays true only when
            // nothing is checked.
            for (data in cartAdapter.data) {
                if (data.isCheck) {
                    bool1 = false
                    count1 ++
                }else{
                    bool = false
                }
            }
            if (count1 == 0) {
                tv_pay.text = getString(R.string.str_delete)
            } else {
                tv_pay.text = getString(R.string.str_delete) + "(" + count1 + ")"
            }
            // With nothing checked, delete is greyed out and disabled.
            if (bool1){
                tv_pay.background = resources.getDrawable(R.drawable.btn_gray_bg)
                tv_pay.isEnabled = false
            }else{
                tv_pay.background = resources.getDrawable(R.drawable.btn_red_bg)
                tv_pay.isEnabled = true
            }
        }
        cb_check_all.isChecked = bool
    }

    private fun observeCartList() {
        // Each call asks the view model for a new load and adds another observer tied to this
        // fragment's lifecycle.
        cartViewModel!!.memCartList().cartListBean.observe(this, Observer { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val cartListBean = result.data
                    // Null data or an empty list shows the empty view and leaves the two lists as
                    // they were.
                    if (cartListBean == null || cartListBean.list.size == 0) {
                        tv_edit.visibility = View.GONE
                        ll_cartinfo.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                    } else {
                        tv_edit.visibility = View.VISIBLE
                        ll_cartinfo.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                        // Both lists are rebuilt from the reply, so check marks from before the
                        // reload are replaced by the server's isCheck values.
                        arraList.clear()
                        deleteList.clear()
                        arraList.addAll(cartListBean.list)
                        // Copies are built so that delete-mode checks are separate objects from
                        // the checkout rows.
                        deleteList.addAll(copyCartList(cartListBean.list))
                        cartAdapter.setNewData(arraList)
                        cartAdapter.notifyDataSetChanged()
                    }
                    // The badge count is published even for an empty list; null response data
                    // counts as zero.
                    LiveDataBus.channel<Int>("showCartCount").value = cartListBean?.list?.size ?: 0
                }
                is Resource.Failure -> {
                    result.handleError()
                }
            }
        })
    }

    override fun loadData() {
        if (ConfigInfoManager.userInfo.isLogin == 1) {
            observeCartList()
        }
    }

    /**
     * Builds a new CartList for each row with the same field values, including isCheck as it is at
     * copy time; productName goes through toString.
     */
    fun copyCartList(datas: List<CartList>): List<CartList> {
        val newDatas = mutableListOf<CartList>()
        for (data in datas) {
            val dataNew =
                CartList(
                    data.businessId,
                    data.cartData,
                    data.cartId,
                    data.cartRemark,
                    data.cartSku,
                    data.cartState,
                    data.curCode,
                    data.memberId,
                    data.productId,
                    data.productImage,
                    data.productName.toString(),
                    data.productNo,
                    data.productPrice,
                    data.productPriceStr,
                    data.isCheck,
                    data.productSku
                )
            newDatas.add(dataNew)
        }
        return newDatas
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The cartViewModel check skips calls made before initViews has run.
        if (isVisibleToUser && ConfigInfoManager.userInfo.isLogin == 1 && cartViewModel != null) {
            observeCartList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun showDeleteDialog(productId: String, count: Int) {
        // The dialog gets the view model and the adapter, so it can carry out the removal and
        // refresh the rows itself.
        DeleteDialog(productId, count, cartViewModel, cartAdapter).show(childFragmentManager, null)
    }

    /**
     * 购物车返回
     */
    private fun observeProductSku() {
        cartViewModel?.cartProductNumBean?.observe(this, Observer {  result->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val carproduct = result.data

                    i("CartProductNumBean--+" + carproduct.carProductSku)
                    // cartProductId holds the product of the last plus or minus tap; the reply is
                    // written to the row that shows it now, if any.
                    val row = cartAdapter.data.indexOfFirst { it.productId == cartProductId }
                    // When the product is not in the list shown now, for example in delete mode,
                    // no row changes, but the summary is still recomputed.
                    if (row >= 0) {
                        cartAdapter.data[row].cartSku = carproduct.carProductSku
                        cartAdapter.notifyItemChanged(row)
                    }
                    updateSummary()

                }
                is Resource.Failure -> {
                    result.handleError()
                }
            }
        })
    }


}
