/*
 * Shows the user's saved addresses in a RecyclerView and reloads them from AddressManagerVM every
 * time the screen resumes. initView must run first: it creates the view model and wires the
 * adapter, the add button and the item and child click handlers. A successful load replaces the
 * adapter's rows with the returned listVos. When opened with From set to "orderDetail", tapping a
 * row posts it on LiveDataBus and closes the screen; otherwise rows open AddressEditActivity for
 * editing.
 */
package com.velrifen.elcustomization.ui.mine.address

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.AddressBeen
import com.velrifen.elcustomization.been.AddressListBeen
import com.velrifen.elcustomization.model.AddressManagerVM
import com.velrifen.elcustomization.widget.EmptyView

import app.core.network.result.state.Resource

import kotlinx.android.synthetic.main.activity_address_manager.*

import unnamed.LiveDataBus

class AddressManagerActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Only "orderDetail" is checked later, so the empty default leaves row taps doing nothing.
         */
        fun start(context: Context, mFrom: String = "") {
            val intent = Intent(context, AddressManagerActivity::class.java)
            intent.putExtra("From", mFrom)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initView runs, so an earlier loadAddresses call does nothing.
     */
    private var viewModel: AddressManagerVM? = null
    private val mAdapter: AddressManagerAdapter by lazy {
        AddressManagerAdapter()
    }

    /**
     * Called from onResume and from the callback passed to smart_layout.U.
     */
    fun loadAddresses() {
        val liveData = viewModel?.fetchAddressList()?.addressList
        liveData?.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // The cast throws ClassCastException if the success value is not an
                    // AddressBeen.
                    val baseBeen = it.value as AddressBeen
                    smart_layout.L()
                    mAdapter.apply {
                        // The empty view is attached before the new list is set, so an empty
                        // listVos has a placeholder ready.
                        emptyView =
                            EmptyView(
                                this@AddressManagerActivity,
                                R.mipmap.icon_no_address,
                                R.string.str_no_address
                            )
                    }.setNewData(baseBeen.listVos)
                }
                is Resource.Failure -> {
                    it.handleError()
                    smart_layout.L()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_address_manager

    override fun initData() {
    }

    override fun initView() {
        // Scoping the view model to this activity keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this)[AddressManagerVM::class.java]
        tvAdd.setOnClickListener(this)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        smart_layout.U {
            // Old rows are removed before the request so stale addresses are not shown while it
            // runs.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            loadAddresses()
        }
        mAdapter.setOnItemClick { data: AddressListBeen, _: View, _: Int ->
            // When opened to pick an address for an order, hand the choice back and close
            if (intent.getStringExtra("From") == "orderDetail") {
                // Any observer of the "address" key receives the chosen row.
                LiveDataBus.withs<AddressListBeen>("address").postValue(data)
                finish()
            }
        }
        mAdapter.setOnChildClick { data: AddressListBeen, view: View, _: Int ->
            when (view.id) {
                // Only clicks on the child view with this id open the editor with the row's data.
                2131230814 -> {
                    AddressEditActivity.start(
                        this,
                        data
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            tvAdd -> {
                // Opens the editor with no address passed, unlike the child click, which passes
                // the row.
                startActivity(
                    Intent(
                        this,
                        AddressEditActivity::class.java
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume shows changes made in AddressEditActivity after returning.
        loadAddresses()
    }
}
