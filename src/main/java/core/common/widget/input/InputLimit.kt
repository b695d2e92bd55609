/*
 * Attaches a text watcher that trims over-long text and a focus listener that checks the minimum
 * when the field is left.
 */
package core.common.widget.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.velrifen.baselibrary.utils.toast

/** Keeps an EditText's text within a length and tells the user when it is out of it. */
class InputLimit {
    companion object {
        /**
         * Text longer than [max] is cut back to [max] and [maxMsg] shown; when the field loses
         * focus with fewer than [min] characters (but some), [minMsg] is shown if not empty.
         */
        fun setLengthLimit(editText: EditText, min: Int, max: Int, minMsg: String, maxMsg: String) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (s.length > max) {
                        // Deleting fires afterTextChanged again, but the length is then max, so it
                        // stops there; pasting 15 characters with max 10 keeps the first 10.
                        s.delete(max, s.length)
                        toast(maxMsg)
                    }
                }
            })
            // Replaces any focus listener the field already had.
            editText.setOnFocusChangeListener { _, hasFocus ->
                val length = editText.text.length
                // "1 until min" covers lengths 1 to min − 1, so an empty field is never flagged.
                if (!hasFocus && length in 1 until min && minMsg.isNotEmpty()) toast(minMsg)
            }
        }
    }
}
