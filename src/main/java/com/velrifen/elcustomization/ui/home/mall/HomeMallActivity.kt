/*
 * Hosts a MallFragment in the frag_content container, passing it the category id, category name
 * and special-topic id that start() packs into the launching Intent. The three extras are read
 * lazily from the intent on first use, which here is the fragment creation in initView.
 */
package com.velrifen.elcustomization.ui.home.mall

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.StringUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity

class HomeMallActivity : BaseActivity() {

    /**
     * A launch without this extra yields 0 rather than failing.
     */
    private val categoryAid by lazy { intent.getIntExtra("categoryAid", 0) }
    private val categoryName by lazy { intent.getStringExtra("categoryName") }
    private val specialTopicId by lazy { intent.getStringExtra("specialTopicId") }

    companion object {
        fun start(context: Context, categoryAid: Int, categoryName: String, specialTopicId: String) {
            val intent = Intent(context, HomeMallActivity::class.java)
            intent.putExtra("categoryAid", categoryAid)
            intent.putExtra("categoryName", categoryName)
            // A null or empty topic id is written as an empty string, so this extra is always
            // present when the activity is launched through start().
            if (!StringUtils.isEmpty(specialTopicId)) {
                intent.putExtra("specialTopicId", specialTopicId)
            } else {
                intent.putExtra("specialTopicId", "")
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_mall
    }

    override fun initData() {

    }

    override fun initView() {
        // orEmpty turns a missing name or topic extra into an empty string before it reaches
        // MallFragment.newInstance.
        FragmentUtils.add(supportFragmentManager, MallFragment.newInstance(categoryAid, categoryName.orEmpty(), specialTopicId.orEmpty()),
                R.id.frag_content)
    }

}
