/*
 * bindClick wraps the action in DebouncedClickListener; hide uses GONE, so the view takes no
 * layout space.
 */
@file:JvmName("ViewClickBinder")

package app.util

import android.view.View
import app.network.DebouncedClickListener

fun View.bindClick(action: (View) -> Any?) {
    setOnClickListener(DebouncedClickListener { action(it) })
}

fun hide(view: View) {
    view.visibility = View.GONE
}
