/*
 * Shows the detail of one submitted auction item, picked by an integer id that Launcher.start puts
 * into the launching intent. initView gets the view model, sets up a five-column image grid whose
 * taps open a full-screen preview, and then calls loadDetail. loadDetail observes the view model's
 * detail result and fills the grid, the audit status, the review opinion, the check time and the
 * text fields.
 */
package com.velrifen.elcustomization.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.velrifen.baselibrary.base.GridItemDecoration
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.MySendActionDetail
import com.velrifen.elcustomization.model.MySendAuctionVM
import com.velrifen.elcustomization.ui.mine.adapter.SendDetailImgAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_send_auction_detail.*
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import com.jallerex.yunlibrary.tools.GlideEngine

class SendAuctionDetailActivity : BaseActivity() {
    /**
     * Reads the "id" extra on first use, falling back to 0 when it is absent; the key must match
     * the one written by Launcher.start.
     */
    private val intentId: Int by lazy {
        intent.getIntExtra("id", 0)
    }
    /**
     * Stays null until initView runs; because later calls go through ?., loadDetail does nothing
     * if it runs before then.
     */
    private var viewModel: MySendAuctionVM? = null

    companion object Launcher {
        /**
         * Starts the screen with the given id under the "id" key, which intentId reads back.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, SendAuctionDetailActivity::class.java);
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
    /**
     * Created on first use and shared by the grid and the tap listener, so the preview receives
     * the same list the grid shows.
     */
    val imgAdapter: SendDetailImgAdapter by lazy { SendDetailImgAdapter() }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(MySendAuctionVM::class.java)

        rv_sad_imgList.apply {
            // Five columns, so for example seven images fill one full row and two cells of the
            // next.
            layoutManager = GridLayoutManager(context, 5)
            adapter = imgAdapter
        }
        // Adds 10 dp gaps between cells and none around the outer edge of the grid.
        rv_sad_imgList.addItemDecoration(
            GridItemDecoration.Builder(this)
                .setHorizontalSpace(R.dimen.dp_10)
                .setVerticalSpace(R.dimen.dp_10)
                .setDrawEdge(false)
                .build()
        )
        //图片 查看
        imgAdapter.setOnImageClickListener { data: LocalMedia, view: View, position: Int ->

            PictureSelector.create(this@SendAuctionDetailActivity)
                .openPreview()
                .isHidePreviewDownload(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, ArrayList(imgAdapter.data))
        }


        // Runs last, once the grid has its adapter, so the loaded images land in a grid that is
        // ready to show them.
        loadDetail()
    }

    private fun loadDetail() {
        showLoadingDialog()
        // Loading is shown before the observe; the dialog is dismissed on Success or Failure.
        viewModel?.getMySendAuctionDetail(intentId)?.sendAuctionDetail?.observe(this, { re ->
            when (re) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    (re.data as MySendActionDetail).let { ms ->
                        dismissLoadingDialog()
                        // Each image string becomes a LocalMedia of its web address, only so the
                        // adapter and the external preview can show it.
                        val list: ArrayList<LocalMedia> = ArrayList()
                        // An empty image list clears the grid and leaves no cells.
                        ms.productImages.forEach {
                            list.add(LocalMedia.generateHttpAsLocalMedia(it))
                        }
                        imgAdapter.setNewData(list)
                        // Only status 1 counts as approved; any other value shows the to-audit
                        // text, and the opinion and check-time views keep whatever visibility the
                        // layout gives them.
                        if (ms.authStatus == 1) {
                            //审核通过
                            tv_sad_status.text =
                                resources.getText(R.string.checked)
                            tv_sad_status.setTextColor(ContextCompat.getColor(this, R.color.color_01A60C))
                            //显示审核意见
                            if (StringUtils.isEmpty(ms.authContent)) {
                                tv_sad_status_value.visibility = View.GONE
                                tv_sad_status_title.visibility = View.GONE
                            } else {
                                tv_sad_status_value.visibility = View.VISIBLE
                                tv_sad_status_title.visibility = View.VISIBLE
                                tv_sad_status_value.text = ms.authContent
                            }
                            tv_sad_check_time.visibility = View.VISIBLE
                            tv_sad_checkTime_value.visibility = View.VISIBLE
                            tv_sad_checkTime_value.text = ms.authTime
                        } else {
                            tv_sad_status.text =
                                resources.getText(R.string.to_audit)
                            tv_sad_status.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                        }

                        // These fields are filled whatever the audit status is.
                        tv_sad_name_value.text = ms.productTitle
                        tv_sad_classify_value.text = ms.categoryName
                        tv_sad_des_value.text = ms.productDesc
                        tv_sad_submitTime_value.text = ms.createTime

                    }
                }
                is Resource.Failure -> {
                    // The loading dialog is dismissed and the error is shown to the user.
                    dismissLoadingDialog()
                    // Error handling is left to handleError on the failed Resource.
                    re.handleError()
                }
            }
        })
    }

    /**
     * Left empty; the data is loaded from initView instead.
     */
    override fun initData() {
    }

    /**
     * Supplies the layout whose views the synthetic imports reach, such as rv_sad_imgList and
     * tv_sad_status.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_send_auction_detail
    }
}
