/*
 * Builds the 随心拍 home screen from one presenter call: initData asks SuiXinPresenter for the page,
 * and getSuccess fills the banner, both category views and the session row from the SuiXinBean it
 * gets. The category gallery and the grid share one list, and showTypeMore switches between them.
 * Pull-to-refresh repeats the request and also refreshes the lots fragment in fcvLot. Taps open
 * topic, session or category detail screens with an infoId in the bundle. A heart tap sends a
 * collect request, and getCollectSuccess applies its result by row index.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.SuiXinSpecialAdapter
import com.lanvalix.cn.adapter.SuiXinTypeAdapter
import com.lanvalix.cn.adapter.SuiXinTypeMoreAdapter
import com.lanvalix.cn.bean.BannerBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.bean.SuiXinBean
import com.lanvalix.cn.bean.TypeBean
import com.lanvalix.cn.databinding.ActivitySuixinBinding
import com.lanvalix.cn.databinding.ItemBannerAutionSuixinBinding
import com.lanvalix.cn.presenter.SuiXinPresenter
import com.lanvalix.cn.ui.fragment.SuiXinLotFragment
import com.lanvalix.cn.utils.GalleryLayoutManager
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * 随心拍: banner, category gallery (expandable to a grid), horizontal sessions and the lots feed.
 */
class SuiXinActivity : BaseActivity<SuiXinActivity, SuiXinPresenter>() {
    /**
     * Inflated on first use; getChirdView hands its root to the base class as the screen's
     * content.
     */
    private val binding by lazy { ActivitySuixinBinding.inflate(layoutInflater) }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): SuiXinPresenter {
        isTitle = false
        return SuiXinPresenter()
    }

    /**
     * One list feeds both typeAdapter and typeMoreAdapter, so getSuccess refills it once and then
     * notifies each adapter.
     */
    private val listType = ArrayList<TypeBean>()
    private val typeAdapter by lazy { SuiXinTypeAdapter(this, listType) }
    private val typeMoreAdapter by lazy { SuiXinTypeMoreAdapter(this, listType) }
    private val listSpecial = ArrayList<SpecialBean>()
    private val specialAdapter by lazy { SuiXinSpecialAdapter(this, listSpecial) }
    /**
     * Created once, so the refresh listener refreshes the same fragment instance that addFragment
     * placed in fcvLot.
     */
    private val lot by lazy { SuiXinLotFragment() }

    override fun initData() {
        super.initData()
        mPresenter?.suiXin()
    }

    override fun initView() {
        super.initView()
        Log.v("ABC", "=====随心拍=========")
        binding.headLayout.setTitle("随心拍")
        addFragment(R.id.fcvLot, lot)
        refreshLayout = binding.refresh
        // A pull sets isRefresher and reloads the page through initData, and it reloads the lot
        // feed separately, because getSuccess never touches the fragment.
        binding.refresh.setOnRefreshListener {
            isRefresher = true
            initData()
            lot.refreshData()
        }

        //banner
        binding.mBanner.setAdapter { _, view, model, _ ->
            val items = model as BannerBean
            // Each banner page view is bound afresh, and its cover is loaded into ivPhoto.
            GlideUtils.setValue(this, items.coverUrl, ItemBannerAutionSuixinBinding.bind(view).ivPhoto)
        }
        binding.mBanner.setDelegate { _, _, model, _ ->
            val items = model as BannerBean
            val bundle = Bundle()
            // The string template turns a null infoId into the text null.
            bundle.putString("infoId", "${items.infoId}")
            // Type "T" opens a topic, type "S" a session; other types do nothing.
            if (items.type == "T") {
                toActivity(SuiXinTopicDetailActivity::class.java, bundle)
            } else if (items.type == "S") {
                // A session whose auctionTypeTwo is A2 opens the 随心拍 session detail; any other
                // session opens the auction session detail.
                if (items.auctionTypeTwo == "A2") {
                    toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
                } else {
                    toActivity(AuctionSpecialDetailActivity::class.java, bundle)
                }
            }
        }

        // 分类: an endless gallery, five across; the grid below shows every category at once.
        binding.recyclerType.layoutManager = GalleryLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Both category views open the same detail through toTypeDetail, which uses i as an index
        // into listType.
        typeAdapter.setOnItemClickListener { _, i -> toTypeDetail(i) }
        binding.recyclerTypeMore.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerTypeMore.adapter = typeMoreAdapter
        typeMoreAdapter.setOnItemClickListener { _, i -> toTypeDetail(i) }

        // 专场: "collect" toggles the heart, "all" opens every session, "special" one session.
        binding.recyclerSpecial.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerSpecial.adapter = specialAdapter
        specialAdapter.setOnItemClickListener { any, i ->
            if (any == "all") {
                toActivity(SuiXinSpecialActivity::class.java, null)
            } else if (any == "collect") {
                // No collect request is sent while isRequest is true; the row index i travels with
                // the request so that its result can be written back to that row.
                if (!isRequest) {
                    val bean = listSpecial[i]
                    if (bean.isCollect == "T") {
                        mPresenter?.collectCancel(i, bean.infoId)
                    } else {
                        mPresenter?.collectAdd(i, bean.infoId)
                    }
                }
            } else {
                val bundle = Bundle()
                bundle.putString("infoId", listSpecial[i].infoId)
                toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.tvTypeMore.setOnClickListener { showTypeMore(true) }
        binding.tvTypeUp.setOnClickListener { showTypeMore(false) }
    }

    private fun showTypeMore(more: Boolean) {
        // The gallery with its more button and the grid with its up button never show together:
        // true shows the grid, false shows the gallery.
        binding.recyclerType.visibility = if (more) View.GONE else View.VISIBLE
        binding.tvTypeMore.visibility = if (more) View.GONE else View.VISIBLE
        binding.recyclerTypeMore.visibility = if (more) View.VISIBLE else View.GONE
        binding.tvTypeUp.visibility = if (more) View.VISIBLE else View.GONE
    }

    private fun toTypeDetail(i: Int) {
        val bundle = Bundle()
        bundle.putString("infoId", listType[i].infoId)
        toActivity(SuiXinTypeDetailActivity::class.java, bundle)
    }

    fun getSuccess(data: SuiXinBean) {
        // A null list counts as empty, and an empty banner is hidden.
        val banner = data.banner ?: emptyList()
        binding.mBanner.visibility = if (banner.isEmpty()) View.GONE else View.VISIBLE
        // A single picture does not autoplay; two or more do.
        binding.mBanner.setAutoPlayAble(banner.size > 1)
        binding.mBanner.setData(R.layout.item_banner_aution_suixin, banner, null)

        listType.clear()
        listType.addAll(data.type ?: emptyList())
        typeMoreAdapter.notifyDataSetChanged()
        if (listType.isEmpty()) {
            // The gallery loses its adapter and all four category views are hidden, which also
            // keeps the remainder by listType.size below from running on an empty list.
            binding.recyclerType.adapter = null
            binding.recyclerType.visibility = View.GONE
            binding.tvTypeMore.visibility = View.GONE
            binding.recyclerTypeMore.visibility = View.GONE
            binding.tvTypeUp.visibility = View.GONE
        } else {
            // The gallery repeats without end; start in its middle on the first category so it
            // scrolls both ways.
            binding.recyclerType.adapter = typeAdapter
            typeAdapter.notifyDataSetChanged()
            // Int.MAX_VALUE / 2 is 1073741823; with 4 categories the remainder is 3, so the scroll
            // goes to 1073741820, a multiple of the list size.
            val middle = Int.MAX_VALUE / 2
            binding.recyclerType.scrollToPosition(middle - middle % listType.size)
            // Keeps the state the user chose: the grid stays open if it was visible; otherwise the
            // gallery shows, including after an empty load that hid both.
            showTypeMore(binding.recyclerTypeMore.visibility == View.VISIBLE)
        }

        listSpecial.clear()
        listSpecial.addAll(data.session ?: emptyList())
        specialAdapter.notifyDataSetChanged()
        show()
    }

    /**
     * index is the row tapped; the list is only replaced by a refresh, after which the tap is stale.
     */
    fun getCollectSuccess(index: Int, type: String) {
        // Indices outside the current list are dropped; otherwise only that row's isCollect
        // changes and only that row is redrawn.
        if (index in listSpecial.indices) {
            listSpecial[index].isCollect = type
            specialAdapter.notifyItemChanged(index)
        }
    }
}
