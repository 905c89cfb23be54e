/*
 * Refreshes the counter after each edit. It never limits the input, so the count can exceed
 * maxLength.
 */
package util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.rallerix.grgrider.R

/** Shows "count/max" in the counter view as the field changes. */
class CharacterCountWatcher(
    private val context: Context,
    private val counter: TextView,
    private val maxLength: Int,
    private val editText: EditText
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0. Typing "abc" with maxLength 20 formats the string resource
        // with 3, then 20.
        counter.text = context.getString(R.string.character_count_global, s?.length ?: 0, maxLength)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
