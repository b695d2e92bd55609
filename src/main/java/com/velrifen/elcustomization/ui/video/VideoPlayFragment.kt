/*
 * Shows video categories as tabs over a pager, with one child fragment per category. initView gets
 * the view model, inflates an empty-state view and observes the category data. On success,
 * populateCategories rebuilds the titles and child fragments, links the tab strip and installs a
 * new adapter. A "changeAuction" bus event first removes the fragments the old adapter attached,
 * then asks the view model to load categories again. fragments, tabTitles and resultBeanList are
 * all built from the same category list, so a position means the same category in the pager, the
 * tabs and the id lookup.
 */
package com.velrifen.elcustomization.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.velrifen.baselibrary.utils.logDebug
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.VideoCategoryBean
import com.velrifen.elcustomization.model.VideoPlayVM
import com.velrifen.elcustomization.widget.CustomViewPager
import com.google.android.material.tabs.TabLayout
import data.resource.ResourceState
import unnamed.LiveDataBus

class VideoPlayFragment : BaseFragment(),
    VideoPlayChildFragment.TabListener, ViewPager.OnPageChangeListener {
    /**
     * Serves a fixed list of child fragments and reads titles from the outer tabTitles, so that
     * list must be filled before the adapter is set on the pager.
     */
    inner class PageFragmentAdapter(
        private val fm: FragmentManager,
        private val mFragmentArrayList: List<VideoPlayChildFragment>
    ) : FragmentPagerAdapter(fm) {
        /**
         * Holds the single removal transaction; once it is set, later detachFragments calls on
         * this adapter instance do nothing.
         */
        private var curTransaction: FragmentTransaction? = null

        // Same tag format that FragmentPagerAdapter gives its fragments
        private fun makeFragmentName(viewId: Int, id: Long): String? {
            return "android:switcher:$viewId:$id"
        }

        // Removes the fragments already attached for this pager, only on the first call
        fun detachFragments(container: ViewGroup) {
            if (curTransaction == null) {
                curTransaction = fm.beginTransaction()
                val count = mFragmentArrayList.count()
                for (position in 0 until count) {
                    // getItemId defaults to the position, so for a pager whose id is V, position 2
                    // is looked up under the tag "android:switcher:V:2"; positions with no
                    // attached fragment are skipped by the continue.
                    val itemId = getItemId(position)
                    curTransaction!!.remove(
                        fm.findFragmentByTag(
                            makeFragmentName(container.id, itemId)
                        ) ?: continue
                    )
                }
                // The removal is committed at once so it finishes before the reload installs a new
                // adapter, which would otherwise find the old fragments under the same tags and
                // reattach them instead of calling getItem.
                curTransaction!!.commitNowAllowingStateLoss()
            }
        }

        override fun getCount(): Int {
            return mFragmentArrayList.count()
        }

        override fun getItem(i: Int): Fragment {
            return mFragmentArrayList[i]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

    }

    private val fragments: MutableList<VideoPlayChildFragment> = ArrayList()
    val tabTitles: MutableList<String> = ArrayList()
    private var viewModel: VideoPlayVM? = null
    var resultBeanList: List<VideoCategoryBean> = ArrayList()
    private fun refreshChildFragments() {
        for (fragment in fragments) {
            fragment.stopAndDetach()
        }
    }


    /**
     * A non-empty list replaces all titles and child fragments and hides the empty view; an empty
     * list keeps the current pager and only shows the empty view.
     */
    private fun populateCategories(resultBean: List<VideoCategoryBean>) {
        resultBeanList = resultBean
        if (resultBean.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.loading).removeView(emptyView)
            fragments.clear()
            tabTitles.clear()
            for (categoryBean in resultBean) {
                tabTitles.add(categoryBean.articleCategoryName)
                fragments.add(
                    VideoPlayChildFragment.newInstance(
                        categoryBean.articleCategoryId,
                        this
                    )
                )
            }
            requireView().findViewById<TabLayout>(R.id.tabLayout_video)
                .setupWithViewPager(requireView().findViewById<CustomViewPager>(R.id.viewPage))
            val adapter = PageFragmentAdapter(childFragmentManager, fragments)
            requireView().findViewById<CustomViewPager>(R.id.viewPage).adapter = adapter
            // Swiping stays off until a child fragment calls setTabShow(true).
            requireView().findViewById<CustomViewPager>(R.id.viewPage).setScroll(false)
        } else {
            // addView is only called when the empty view has no parent, because adding a view that
            // is already attached throws.
            if (emptyView.parent == null)
                requireView().findViewById<ConstraintLayout>(R.id.loading).addView(emptyView)
        }
    }

    private lateinit var emptyView: View
    override fun getLayoutId() = R.layout.activity_video_play

    override fun onDataReady() {

    }

    override fun initView(view: View) {
        viewModel = ViewModelProvider(this).get(VideoPlayVM::class.java)

        // The loading layout is passed only to supply layout params and the view is not attached
        // (false); it is added later by populateCategories.
        emptyView = LayoutInflater.from(context)
            .inflate(
                R.layout.empty_video_view,
                this.view?.findViewById<ConstraintLayout>(R.id.loading),
                false
            )
        viewModel?.loadCategories()?.getCategoryData()
            ?.observe(this, Observer<ResourceState> { resourceState ->
                when (resourceState) {
                    is ResourceState.Failure -> {
                        val msg = resourceState.getMsg()
                    }
                    is ResourceState.Loading -> {
                    }
                    is ResourceState.Success -> {
                        val resultBean = resourceState.getResult() as List<VideoCategoryBean>
                        populateCategories(resultBean)
                    }

                }
            })
        // On each event the pager's fragments are removed and the categories are reloaded, and the
        // reload's Success result is handled by the observer above.
        LiveDataBus.DefaultBus.channel("changeAuction")
            .observe(this, Observer { _ ->
                val pagerAdapter =
                    requireView().findViewById<CustomViewPager>(R.id.viewPage).adapter
                (pagerAdapter as? PageFragmentAdapter)?.detachFragments(
                    requireView().findViewById<CustomViewPager>(R.id.viewPage)
                )
                viewModel?.loadCategories()
            })
    }

    /**
     * Tab visibility and swiping are switched together, so the tabs are only shown when the user
     * can also swipe between pages.
     */
    override fun setTabShow(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<TabLayout>(R.id.tabLayout_video).visibility = View.VISIBLE
            requireView().findViewById<CustomViewPager>(R.id.viewPage).setScroll(true)

        } else {
            requireView().findViewById<TabLayout>(R.id.tabLayout_video).visibility = View.GONE
            requireView().findViewById<CustomViewPager>(R.id.viewPage).setScroll(false)

        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * fragments and resultBeanList share indexes because both come from the same list in
     * populateCategories.
     */
    override fun onPageSelected(position: Int) {
        val videoPlayChildFragment = fragments[position]
        videoPlayChildFragment.changeCategory(resultBeanList[position].articleCategoryId)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When this fragment becomes hidden, every child is stopped and detached; becoming visible
        // triggers nothing here.
        if (!isVisibleToUser)
            refreshChildFragments()
    }

    override fun onPause() {
        super.onPause()
        logDebug("xxxx")
    }
}
