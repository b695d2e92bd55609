/*
 * Shows a list of guide entries in a recycler. initData asks a new NewsModel for its guidelList
 * LiveData and observes it with this activity as lifecycle owner. Each Resource state maps to one
 * UI action: Loading opens the loading dialog, Success fills the adapter or shows an empty view,
 * and Failure hands the error to handleError. initView binds the lazily built TitleAdapter to
 * guide_rl and hides imgRight.
 */
package com.velrifen.elcustomization.ui.home.serviceguide

import android.view.View
import androidx.lifecycle.Observer
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.NewsModel
import com.velrifen.elcustomization.ui.home.serviceguide.adapter.TitleAdapter
import com.velrifen.elcustomization.widget.EmptyView
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import kotlinx.android.synthetic.main.activity_common_recycle.*

class ServiceGuideActivity :BaseActivity(){
    private val mAdapter by lazy { TitleAdapter() }
    private var newsModel:NewsModel?=null
    override fun getLayoutId(): Int = R.layout.activity_common_recycle

    override fun initData() {
        newsModel = NewsModel()
        newsModel!!.loadGuidelList().guidelList.observe(this, Observer {
            when(it){
                is Resource.Loading->showLoadingDialog()
                is Resource.Success ->{
                    it.data.let {
                            list->
                        if (list.isEmpty()) {
                            // An empty list shows the no-content placeholder. A non-empty one
                            // removes it, so a placeholder from an earlier empty result does not
                            // stay once data arrives.
                            mAdapter.setEmptyView(
                                EmptyView(this).setDesc(getString(R.string.no_content))
                                    .setImageRes(R.mipmap.icon_no_data)
                            )
                        } else {
                            mAdapter.removeEmptyView()
                        }
                        mAdapter.setNewData(it.data)
                        dismissLoadingDialog()
                    }
                }
                is Resource.Failure->{it.handleError()
                    // Success and Failure both close the dialog that Loading opened.
                    dismissLoadingDialog()}

            }
        })
    }

    override fun initView() {
        imgRight.visibility=View.GONE
        guide_rl.adapter=mAdapter

    }
}
