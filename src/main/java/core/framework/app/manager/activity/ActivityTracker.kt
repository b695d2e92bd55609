/*
 * Keeps a shared list that the start and stop callbacks add to and remove from; its last element
 * is the one started most recently.
 */
package core.framework.app.manager.activity

import android.app.Activity

/** The screens now started (visible), in the order they started. */
object ActivityTracker {
    val started = mutableListOf<Activity>()

    fun onActivityStarted(activity: Activity) {
        started.add(activity)
    }

    fun onActivityStopped(activity: Activity) {
        // remove drops only the first occurrence.
        started.remove(activity)
    }
}
