/*
 * Keeps a field at most maxLength characters long and clears the layout's error once it holds
 * text. The layout may be null.
 */
package util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** Cuts the field back to maxLength characters, clearing the layout's error while it holds text. */
class MaxLengthWatcher(
    private val context: Context,
    private val layout: TextInputLayout?,
    private val maxLength: Int,
    private val editText: EditText,
    private val cursorToEnd: Boolean
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.length > maxLength) {
            // setText calls this watcher again with the cut text. That text is at most maxLength
            // long, so the second pass makes no further cut. For example, pasting 12 characters
            // with maxLength 10 keeps the first 10.
            editText.setText(s.subSequence(0, maxLength))
            // Moves the cursor after the last kept character when requested.
            if (cursorToEnd) editText.setSelection(maxLength)
        }
        if (s.isNotEmpty()) {
            // Only the error text is cleared; isErrorEnabled stays as it was.
            layout?.error = null
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
