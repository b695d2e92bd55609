/*
 * Shows a topic section on the mall home screen and fills its vertical list from PolyCreativeVM
 * once setup is called. setup attaches the shared adapter to the RecyclerView, creates the view
 * model, and observes its creative list on the host activity's lifecycle. It then starts the first
 * load for the given type. Adapter callbacks open a topic page or a share dialog, and the More
 * area opens PolyCreativeActivity. loadCreativeList does nothing until setup has created the view
 * model.
 */
package com.velrifen.elcustomization.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.data.remote.state.Resource
import com.velrifen.baselibrary.http.common.handleError
import com.blankj.utilcode.util.StringUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.model.PolyCreativeVM
import com.velrifen.elcustomization.ui.home.mall.HomeMallActivity
import com.velrifen.elcustomization.ui.home.mall.PolyCreativeActivity
import com.velrifen.elcustomization.ui.home.mall.adpter.PolyCreativeAdapter

class HomeMallLayout_topic @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var viewModel: PolyCreativeVM? = null
    val tabs: MutableList<String> = ArrayList()
    /**
     * Created on first access, so the list binding and the click handlers set in setup all use the
     * same instance.
     */
    val mAdapter: PolyCreativeAdapter by lazy { PolyCreativeAdapter() }

    init {
        inflate(context, R.layout.home_mall_layout_topic, this)
    }

    fun refresh() {
    }

    fun loadCreativeList(typeId: Int) {
        // Always requests page 1, and the safe call makes this a no-op before setup.
        viewModel?.loadCreativeList(1, typeId)
    }

    fun setup(fragmentManager: FragmentManager, typeId: Int) {

        val recycleView = findViewById<RecyclerView>(R.id.recycleView)
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        recycleView.adapter = mAdapter

        viewModel = PolyCreativeVM()
        // The view's context is cast to AppCompatActivity to act as lifecycle owner, so the view
        // must be inflated with that kind of activity context.
        viewModel?.getCreativeList()?.observe((context) as AppCompatActivity, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    val response = it.data
                    // Each Success replaces the adapter's data with the response list.
                    mAdapter.setNewData(response.list)
                }
                is Resource.Failure -> {
                    it.handleError()
                }
            }
        })
        // Runs only after the adapter and observer are in place.
        loadCreativeList(typeId)

        findViewById<ConstraintLayout>(R.id.tvMore).setOnClickListener {
            context.startActivity(Intent(context, PolyCreativeActivity::class.java))
        }
        mAdapter.setOnTopicClick { data, view, position ->
            HomeMallActivity.start(context, 0, "", data.saasMallSpecialTopic.specialTopicId.toString() )
        }

        // The share link appends the topic id to a fixed URL, and the dialog also gets the topic
        // name, the mall title string and the first image URL.
        mAdapter.setOnShareClick { data, view, position ->
            val shareUrl =
                "https://clientapi.shop.example?routeId=1304&specialTopicId=" + data.saasMallSpecialTopic.specialTopicId
            val shareDialog =
                ShareDialog((context) as Activity)
            val dialog = shareDialog.setShareParams(
                ShareDialog.ShareParams(
                    data.saasMallSpecialTopic.specialTopicId,
                    -1,
                    7,
                    5,
                    data.saasMallSpecialTopic.specialTopicName,
                    StringUtils.getString(R.string.str_home_mall),
                    shareUrl,
                    data.imgList[0].specialTopicImgUrl_str

                )
            )
            dialog.show(fragmentManager, "")
        }
    }

}
