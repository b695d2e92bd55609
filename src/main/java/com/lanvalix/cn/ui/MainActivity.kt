/*
 * Hosts the app's four main tabs (home, auction, news, my) in a pager and keeps the bottom bar,
 * pager, push badge and login state in step. One LiveData index drives both the selected
 * bottom-bar item and the visible page; clicks, logout and setNewLive only write to it. The
 * presenter is asked for an update check on data load and for the unread count on each resume when
 * logged in, and updateSuccess and messageNum push those results into the UI. EventBus is
 * registered in initView and unregistered in onDestroy, so login and logout messages reach onEvent
 * only while the activity exists.
 */
package com.lanvalix.cn.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.databinding.ActivityMainBinding
import com.lanvalix.cn.jpush.JPushUtils
import com.lanvalix.cn.presenter.MainPresenter
import com.lanvalix.cn.ui.fragment.AuctionFragment
import com.lanvalix.cn.ui.fragment.HomeAuctionFragment
import com.lanvalix.cn.ui.fragment.MyNewFragment
import com.lanvalix.cn.ui.fragment.NewsFragment
import com.lanvalix.cn.ui.login.LoginActivity
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.manager.ActivityController
import com.jallerex.yunlibrary.route.ClassPath
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.tools.isLogin
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import com.jallerex.yunlibrary.update.UpdateBean
import com.jallerex.yunlibrary.update.UpdateUtils
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ClassPath(path = "main")
class MainActivity : BaseActivity<MainActivity, MainPresenter>() {

    /**
     * Inflated on first access, and getChirdView returns its root as the content view.
     */
    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getChirdView() = binding.root

    /**
     * Filled in initView in tab order, so list positions 0 to 3 match the values written to index.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var adapter: ViewpagerAdapter

    private val home = HomeAuctionFragment()
    private val auction = AuctionFragment()
    private val news = NewsFragment()
    private val my = MyNewFragment()

    /**
     * 表示当前显示那个碎片
     */
    private val index = MutableLiveData<Int>()

    override fun initPresenter(): MainPresenter {

        // Set before the presenter is returned, so this screen is built without the base title
        // bar.
        isTitle = false

        return MainPresenter()
    }

    override fun initData() {
        super.initData()

        mPresenter?.update()

        JPushUtils.isNotification(this)
    }

    override fun onResume() {
        super.onResume()

        // While logged out, no count is requested and the badge is forced to 0.
        if (isLogin()) {
            mPresenter?.myMessageNum()
        } else {
            JPushUtils.setBadgeNumber(this, 0)
        }
    }

    override fun initView() {
        super.initView()

        EventBus.getDefault().register(this)

        JPushUtils.setalias(this)

        binding.apply {

            fragments.add(home)
            fragments.add(auction)
            fragments.add(news)
            fragments.add(my)

            adapter = ViewpagerAdapter(supportFragmentManager, fragments)
            viewpager.setNoScroll(true)
            // Keeping the limit equal to the fragment count (4) keeps every tab's page alive while
            // switching.
            viewpager.offscreenPageLimit = fragments.size
            viewpager.adapter = adapter
            // Single place where the page changes: for example, index 2 selects only clNews and
            // jumps to page 2 without animation.
            index.observe(activity) {
                clHome.isSelected = it == 0
                clAuction.isSelected = it == 1
                clNews.isSelected = it == 2
                clMy.isSelected = it == 3
                viewpager.setCurrentItem(it, false)
            }
            clHome.isSelected = true
            clHome.setOnClickListener {
                select(0)
            }

            // Opens a separate activity instead of switching to a page, so index is left
            // unchanged.
            clLive.setOnClickListener {
                startActivity(Intent(this@MainActivity, SuiXinActivity::class.java))
            }


            clAuction.setOnClickListener {
                select(1)
            }
            clNews.setOnClickListener {
                select(2)
            }
            // Registered through setOnLoginClickListener, unlike the other tabs, which use a plain
            // click listener.
            clMy.setOnLoginClickListener {
                select(3)
            }
        }

        show()
    }

    /**
     * Skips posting when the value already equals position. Because postValue applies later, the
     * check only sees values that have already been applied.
     */
    fun select(position: Int) {
        if (index.value != position) {
            index.postValue(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.message) {
            "login" -> {
                JPushUtils.isNotification(this)
            }
            "logout" -> {

                JPushUtils.setBadgeNumber(this, 0)
                JPushUtils.deleteAlias(this)

                select(0)

                // Passes this class's name so the main screen is exempt while other activities are
                // finished.
                ActivityController.finishIgnoreTag(arrayOf(this.javaClass.name))

                // Clear runs first, so only FIRST and ISRULE are written back and every other
                // saved preference is dropped.
                SpUtils.getInstance().apply {
                    clear()
                    save(Constants.FIRST, "1")
                    save(Constants.ISRULE, 1)
                }
                isStartActivity = false

                toActivity(LoginActivity::class.java, null)
            }
        }
    }

    /**
     * 更新成功
     */
    fun updateSuccess(data: UpdateBean) {

        UpdateUtils.update(this, data)
    }

    /**
     * 未读消息数量
     */
    fun messageNum(unreadCount: Int) {

        // The same count drives the app badge, the red dot (hidden without freeing its space when
        // the count is 0) and the my tab.
        JPushUtils.setBadgeNumber(this, unreadCount)
        binding.ivMessageNum.visibility = if (unreadCount > 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        my.setMessageNum(unreadCount)
    }

    /**
     * 设置最新界面
     */
    fun setNewLive() {

        // Switches to the news tab (position 2) without the equality check in select, then tells
        // that fragment to show its live content.
        index.postValue(2)

        news.setLive()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key and returns true, so the activity closes only when the dialog
        // reports button 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogViews.showDialogHint(this, "退出提示", "确定要退出程序?", "取消", "确定") {
                if (it == 1) {
                    finish()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
