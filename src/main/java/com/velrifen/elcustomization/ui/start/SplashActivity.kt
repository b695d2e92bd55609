/*
 * Shows a splash screen with a countdown, then opens MainActivity or SelectAuctionActivity
 * depending on two stored preferences. initView sets the skip label and creates a main-thread
 * coroutine scope. If a startup image URL is stored, it runs a once-per-second countdown; if not,
 * it triggers the skip button at once. The scope is cancelled on skip and again in onDestroy.
 */
package com.velrifen.elcustomization.ui.start

import android.content.Intent
import app.base.data.prefs.Preference
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.utils.logDebug
import com.velrifen.baselibrary.utils.logError
import com.velrifen.elcustomization.MainActivity
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import kotlinx.android.synthetic.main.activity_splash.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity(){
    private lateinit var coroutineScope: CoroutineScope

    override fun getLayoutId(): Int = R.layout.activity_splash

    val selectAuction by Preference("FIRST_SELECT_AUCTION", "")

    var androidStartUp by Preference("androidStartup", "")
    /**
     * Countdown length in seconds, defaulting to 2 when nothing is stored.
     */
    var startTime by Preference("tartTime", 2)

    private var privacyStr by Preference("privacyStr", "")
    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initView() {
        try{
            // The label shows the full countdown before the first tick.
            skip.text = String.format(getString(R.string.str_start_jump), startTime)
            coroutineScope = CoroutineScope(Dispatchers.Main)
            androidStartUp.logDebug()
            skip.setOnClickListener {
                // Cancelling stops the countdown, so it cannot start a second activity after this
                // click has already navigated.
                coroutineScope.cancel()
                if (selectAuction.isNotEmpty() && privacyStr.isNotEmpty()) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashActivity, SelectAuctionActivity::class.java))

                }
                finish()
            }
            if (androidStartUp.isNotEmpty()) {
                // Count down once per second and leave the splash screen when it reaches zero
                coroutineScope.launch {
                    for (i in 0 until startTime) {
                        delay(1000)
                        // With startTime 2, i=0 gives time 1 and i=1 gives time 0, which triggers
                        // navigation after two seconds.
                        val time = startTime - 1 - i
                        if (time == 0) {
                            // Like the skip button, this path checks both selectAuction and
                            // privacyStr.
                            if(selectAuction.isEmpty() || privacyStr.isEmpty()){
                                startActivity(Intent(this@SplashActivity, SelectAuctionActivity::class.java))
                            }else{
                                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            }
                            finish()
                        }
                        skip.text = String.format(getString(R.string.str_start_jump), time)
                    }
                }
            } else {
                // With no startup URL there is no countdown, so the skip handler navigates
                // straight away.
                skip.performClick()
            }

            // An empty or failing startup URL falls back to icon_place.
            Glide.with(this)
                .load(androidStartUp)
                .placeholder(R.mipmap.icon_place)
                .error(R.mipmap.icon_place)
                .into(image)
        }catch (e:Exception){
            e.toString().logError()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (::coroutineScope.isInitialized)
            coroutineScope.cancel()
    }

}
