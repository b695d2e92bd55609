/*
 * Shows the user's saved addresses in a list, loads them through the presenter's addrLb call, and
 * handles each item action: set as default, edit, delete after a confirmation dialog, or return
 * the tapped address to the calling screen. getSuccess and getDelSuccess take the results back
 * into listAddr and the adapter. A shared LiveData in the companion lets other code trigger a
 * reload of every observing instance.
 */
package com.jallerex.addrlibrary.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jallerex.addrlibrary.R
import com.jallerex.addrlibrary.adapter.AddrAdapter
import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.addrlibrary.databinding.ActivityAddrBinding
import com.jallerex.addrlibrary.presenter.AddrPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.route.ClassPath
import com.jallerex.yunlibrary.view.DialogViews

@ClassPath(path = "addr")
class AddrActivity : BaseActivity<AddrActivity, AddrPresenter>() {

    companion object{
        /**
         * Held in the companion, so it is shared by all instances, and a value posted through
         * isUpdate() reaches each AddrActivity observing it.
         */
        private val isUpdate = MutableLiveData<Boolean>()
        fun isUpdate(): MutableLiveData<Boolean> {
            return isUpdate
        }
    }

    val binding: ActivityAddrBinding by lazy { ActivityAddrBinding.inflate(layoutInflater) }

    /**
     * Defaults to 1 when the extra is missing, and only with 1 does tapping an item's body send
     * the address back as a result.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 1) }
    var listAddr = ArrayList<AddrBean>()
    private val adapter: AddrAdapter by lazy { AddrAdapter(this, listAddr) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): AddrPresenter {
        return AddrPresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.addrLb()
    }

    override fun initView() {
        super.initView()
        getheadLayout().run {
            title = "地址管理"
            setBackgroundResource(R.color.backg)
            setBottomBackg()
            binding.recyclerAddr.adapter = adapter
            // The listener gets an action string and the position. "default", "edit" and "del"
            // pick an action, and any other value counts as choosing that address.
            adapter.setOnItemClickListener { any, i ->
                if (any == "default") {//设置默认
                    if (!isRequest) {

                        listAddr[i].infoId?.let {
                            // Sends the item's current isDefault as a string. An item whose infoId
                            // is null sends nothing.
                            mPresenter?.addrDefault(
                                it,
                              listAddr[i].isDefault.toString()
                            )
                        }
                    }
                } else if (any == "edit") {
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    bundle.putSerializable("addr", listAddr[i])
                    toActivity(AddrAddActivity::class.java, bundle)
                } else if (any == "del") {
                    DialogViews.showDialogHint(
                        this@AddrActivity,
                        "您确定要删除该收货地址？",
                        "",
                        "再想想",
                        "删除"
                    ) { hint ->
                        if (hint == 1) {
                            listAddr[i].infoId?.let {
                                // Passes the position i along with the id, and getDelSuccess later
                                // removes the row at that same position.
                                mPresenter?.addrDel(
                                    i,
                                  it
                                )
                            }
                        }
                    }
                } else {
                    if (type == 1) {
                        // Returns result code 666 with the chosen AddrBean under "addr".
                        setResult(666, Intent().putExtra("addr", listAddr[i]))
                        finish()
                    }
                }
            }

            // Bound to this activity's lifecycle. It sets isRefresher and then reloads through
            // initData.
            isUpdate().observe(this@AddrActivity) {
                isRefresher = true
                initData()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.tvAdd.setOnClickListener { toActivity(AddrAddActivity::class.java,null) }
    }

    fun getSuccess(datas: List<AddrBean>) {
        if (datas.isNotEmpty()) {
            // The cast needs the received list to be an ArrayList at runtime.
            listAddr = datas as ArrayList<AddrBean>
            adapter.setData(listAddr, 0)
            binding.recyclerAddr.visibility = View.VISIBLE
            binding.tvNull.visibility = View.GONE
        } else {
            // When the list is empty, only visibility changes. INVISIBLE keeps the list's layout
            // space while the empty hint shows.
            binding.recyclerAddr.visibility = View.INVISIBLE
            binding.tvNull.visibility = View.VISIBLE
        }
        show()
    }

    fun getDelSuccess(pos: Int) {
        listAddr.removeAt(pos)
        // Notifies only the removed row, so the rows after it shift up by one. For example,
        // deleting index 1 of 3 moves the old index 2 to index 1.
        adapter.notifyItemRemoved(pos)
    }

}
