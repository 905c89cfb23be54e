/*
 * Clears the layout's error as soon as its field holds any text.
 */
package util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/** Clears the layout's error once its field holds text. */
class ClearErrorWatcher(private val context: Context, private val layout: TextInputLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Emptying the field leaves the layout as it is; it does not bring the error back.
        if (!s.isNullOrEmpty()) {
            layout.error = null
            // Disabling the error, not just nulling its text, also drops the space the error line
            // took.
            layout.isErrorEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
