/*
 * Tests a touch against a view's window bounds and, when the touch falls outside an EditText,
 * hides the soft keyboard of that view's window.
 */
package core.framework.base.utils

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Hides the soft keyboard when a touch lands outside the focused text field. */
object KeyboardUtils {
    fun shouldHideKeyboard(view: View?, ev: MotionEvent): Boolean {
        // Null and views that are not EditText never ask for the keyboard to be hidden.
        if (view !is EditText) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The bounds are strict, so the edges count as outside: for a field at x 100 with width
        // 200, touches at x 100 and x 300 both hide the keyboard.
        val inside = ev.x > location[0] && ev.x < location[0] + view.width &&
            ev.y > location[1] && ev.y < location[1] + view.height
        return !inside
    }

    fun hideKeyboard(activity: Activity, view: View?) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
