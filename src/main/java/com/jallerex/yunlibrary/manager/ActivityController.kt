/*
 * Keeps a process-wide registry of live activities and a weak handle to the most recently resumed
 * one, so code without an Activity reference can finish screens or reach the current one. Both are
 * filled from lifecycle callbacks in Foreground, so nothing is tracked until those are registered.
 * Screens are matched by fully qualified class name.
 */
package com.jallerex.yunlibrary.manager

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityController {
    /**
     * Holds strong references; an entry stays until removeActivity(activity) runs, normally from
     * onActivityDestroyed.
     */
    private val activities = ArrayList<Activity>()
    private var currActivity: WeakReference<Activity>? = null
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun removeActivity(tags: Array<String>) {
        // finish only requests destruction, and entries leave the list later, so isFinishing skips
        // screens already on their way out.
        for (activity in activities) {
            if (!activity.isFinishing) {
                for (tag in tags) {
                    if (activity.javaClass.name == tag) {
                        activity.finish()
                    }
                }
            }
        }
    }

    @JvmStatic
    fun finishAll() {
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    @JvmStatic
    fun finishIgnoreTag(tags: Array<String>) {
        for (activity in activities) {
            if (!activity.isFinishing) {
                // flag stays true unless the class name equals one of tags, so passing only the
                // home screen's name finishes every other screen.
                var flag = true
                for (tag in tags) {
                    if (activity.javaClass.name == tag) {
                        flag = false
                    }
                }
                if (flag) activity.finish()
            }
        }
    }

    @JvmStatic
    fun hasAdded(tag: String): Boolean {
        for (activity in activities) {
            if (activity.javaClass.name == tag) {
                return true
            }
        }
        return false
    }

    fun getSize(): Int {
        return activities.size
    }

    fun setCurrActivity(activity: WeakReference<Activity>) {
        currActivity = activity
    }

    @JvmStatic
    fun getCurrActivity(): Activity? {
        return if (currActivity == null) {
            null
        } else currActivity!!.get()
    }

    @JvmStatic
    fun getActivityNum(): Int {
        return activities.size
    }

    /**
     * Returns the backing list itself, so callers see later additions and removals.
     */
    fun getAllActivity(): List<Activity> {
        return activities
    }
}
