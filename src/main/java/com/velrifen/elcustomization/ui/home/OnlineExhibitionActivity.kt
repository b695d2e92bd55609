/*
 * Shows a titled screen with one image and one block of text, all passed in as intent extras by
 * Launcher.start.
 */
package com.velrifen.elcustomization.ui.home

import android.content.Context
import android.content.Intent
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import kotlinx.android.synthetic.main.activity_sale_off.*

class OnlineExhibitionActivity : BaseActivity(){
    // The extras are read lazily, on first use in initView, because the intent is not yet attached
    // when the activity's fields are initialized.
    private val title by lazy { intent.getStringExtra("title") }
    // img holds a drawable resource id, and 0 is used when the extra is absent.
    private val img by lazy { intent.getIntExtra("img", 0) }
    private val text by lazy { intent.getStringExtra("text")}

    companion object Launcher {
        fun start(context: Context?, title:String,img:Int,text: String) {
            val intent = Intent(context, OnlineExhibitionActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("img",img)
            intent.putExtra("text",text)
            // With a null context the intent is still built but never started.
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_off
    }

    override fun initView() {
        news_title_layout.setTitle(title)
        iv_so_src.setImageResource(img)
        tv_so_text.text = text
    }

    override fun initData() {
    }


}
