/*
 * Hosts an OfflinMallFragment with only a category id and name, reusing the activity_home_mall
 * layout and its frag_content container; the extras come from start() and are read lazily from the
 * intent.
 */
package com.velrifen.elcustomization.ui.home.mall

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.FragmentUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity

class OfflinMallActivity : BaseActivity() {

    /**
     * Falls back to 0 when the intent carries no categoryAid.
     */
    private val categoryAid by lazy { intent.getIntExtra("categoryAid", 0) }
    private val categoryName by lazy { intent.getStringExtra("categoryName") }

    companion object {
        fun start(context: Context, categoryAid: Int, categoryName: String) {
            val intent = Intent(context, OfflinMallActivity::class.java)
            intent.putExtra("categoryAid", categoryAid)
            intent.putExtra("categoryName", categoryName)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_home_mall

    override fun initData() {}

    override fun initView() {
        // A missing categoryName extra is passed on as an empty string.
        FragmentUtils.add(supportFragmentManager, OfflinMallFragment.newInstance(categoryAid, categoryName.orEmpty()), R.id.frag_content)

    }
}
