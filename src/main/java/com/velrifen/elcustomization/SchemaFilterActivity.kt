/*
 * Takes a push or link payload, opens the matching screen, and finishes straight away. The payload
 * is the intent's data string, or else the "JMessageExtra" extra. It is parsed as JSON, and its
 * "n_extras" field becomes a JPushBean. messageType and pmhType pick the target screen, and infoId
 * goes into the bundle. If there is no payload or no bean, or the type does not match, the
 * activity just finishes.
 */
package com.velrifen.elcustomization

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.lanvalix.cn.jpush.JPushBean
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyOrderAuctionDetailActivity
import com.lanvalix.cn.ui.MyOrderDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.JsonUtil
import com.jallerex.yunlibrary.tools.LogUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * 点击链接跳转页面
 * */
class SchemaFilterActivity : PermissionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var uri = intent.data?.toString()
        if (TextUtils.isEmpty(uri) && intent.extras != null) {
            // Used only when the data URI is empty and extras exist.
            uri = intent.extras?.getString("JMessageExtra")
        }
        if (!uri.isNullOrEmpty()) {
            // The payload must be a JSON object; a non-JSON string gives no object and no
            // navigation.
            val jsonObject = try { JSONObject(uri) } catch (e: JSONException) { null }
            // optString gives "" when "n_extras" is absent, and the elvis gives "" when parsing
            // failed.
            val s = jsonObject?.optString("n_extras") ?: "";
            val bean: JPushBean? = JsonUtil.parseJsonToBean(s, JPushBean::class.java)
            LogUtil.e("执行了推送${bean?.toString()},$uri")
            // A null bean skips navigation entirely.
            if (bean != null) {
                // A messageType with no matching branch opens nothing.
                when (bean.messageType) {
                    "A1" -> {
                        //pmhType A2 为随心拍
                        if(bean.pmhType=="A2"){
                            toActivity(SuiXinSpecialDetailActivity::class.java, bundleOf(INFO_ID_KEY to bean.infoId))
                        }else{
                            toActivity(AuctionSpecialDetailActivity::class.java, bundleOf(INFO_ID_KEY to bean.infoId))
                        }
                    }
                    "B1","A2"->{
                        //pmhType A2 为随心拍
                        if(bean.pmhType=="A2"){
                            toActivity(SuiXinLotDetailActivity::class.java, bundleOf(INFO_ID_KEY to bean.infoId))
                        }else{
                            toActivity(AuctionLotDetailActivity::class.java, bundleOf(INFO_ID_KEY to bean.infoId))
                        }
                    }
                    "B2","C2","C3" ->{
                        //跳转到我的竞拍界面
                        toActivity(MyAuctionActivity::class.java, bundleOf("pos" to 3))
                    }
                    "C1" ->{
                        // Here infoId travels under "noticeId"; D1 uses "settlementId" and the
                        // other branches use INFO_ID_KEY.
                        toActivity(MyOrderAuctionDetailActivity::class.java, bundleOf("noticeId" to bean.infoId))
                    }
                    "D1" ->{
                        toActivity(MyOrderDetailActivity::class.java, bundleOf("settlementId" to bean.infoId))
                    }
                }
            }
        }
        // Runs on every path after any toActivity call, so this activity only forwards and does
        // not stay open.
        finish()
    }

}
