/*
 * Tracks whether the app has any started activity and publishes changes through isForeground,
 * while also feeding ActivityController with created, destroyed and resumed activities. init must
 * register the single instance with the Application before any activity starts, or the counter and
 * the registry stay empty.
 */
package com.jallerex.yunlibrary.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jallerex.yunlibrary.tools.LogUtil
import java.lang.ref.WeakReference

/**
 * 功能：前后台控制
 */
class Foreground : Application.ActivityLifecycleCallbacks {
    companion object {
        private val instance = Foreground()
        private val TAG = Foreground::class.java.simpleName
        fun init(app: Application) {
            app.apply {
                registerActivityLifecycleCallbacks(instance)
            }
        }

        fun get(): Foreground {
            return instance
        }
    }


    /**
     * Counts activities between onStart and onStop; 0 means the app is in the background.
     */
    private var foregroundActivities = 0
    val isForeground = MutableLiveData<Boolean>()
    /**
     * Set from the stopping activity so that the restart caused by a configuration change does not
     * post true again.
     */
    private var isChangingConfiguration = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityController.addActivity(activity)
        LogUtil.e(TAG, activity.javaClass.simpleName)
    }


    override fun onActivityDestroyed(activity: Activity) {
        ActivityController.removeActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityController.setCurrActivity(WeakReference(activity))
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (--foregroundActivities == 0)
            // postValue delivers later on the main thread, so observers may see only the latest of
            // quickly repeated values.
            isForeground.postValue(false)
        isChangingConfiguration = activity.isChangingConfigurations
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        if (++foregroundActivities == 1)
            if (!isChangingConfiguration)
                isForeground.postValue(true)
        isChangingConfiguration = false
    }
}
