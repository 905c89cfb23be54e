/*
 * Hides the soft keyboard on each finger-down touch, using the window token of rootView, and then
 * fires rootView's click handling.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardDismissListener(private val activity: Activity, private val rootView: View) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(rootView.windowToken, 0)
            // This runs any click listener set on rootView, and only after the keyboard has been
            // hidden.
            rootView.performClick()
        }
        return true // Return true to indicate that the event has been handled
    }
}
