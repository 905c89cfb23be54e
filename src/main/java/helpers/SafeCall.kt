@file:JvmName("ActivityTasks")

package helpers

import android.content.Context
import logging.AppLogger

/** Runs the block, logging instead of crashing when it throws. */
fun Context.safeCall(block: () -> Any?) {
    try {
        block()
    } catch (e: Exception) {
        AppLogger.log(e.stackTraceToString())
    }
}
