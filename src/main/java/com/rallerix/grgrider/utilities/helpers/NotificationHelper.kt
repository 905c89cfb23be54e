/*
 * Builds high-priority order notifications from a push's data JSON. Creating the helper registers
 * the "Orders" channel on Android O and later, since a notification posted there to an
 * unregistered channel is not shown. getManager fetches the system NotificationManager once and
 * caches it for that registration and for any later use. getChannelNotification parses the JSON,
 * fills the title and text from the order when one is present, and makes a tap open
 * SplashActivity; it returns the builder without posting it.
 */
package com.rallerix.grgrider.utilities.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.rallerix.grgrider.R
import com.rallerix.grgrider.models.RemoteMessagePayloadModel
import com.rallerix.grgrider.screens.SplashActivity

/**
 * Posts order pushes as notifications on the app's order channel while the dashboard is not in
 * front. The push's "data" JSON is read with ChannelNotificationTypeToken.
 */
class NotificationHelper(base: Context) : ContextWrapper(base) {

    /**
     * The registered channel and every builder must use this same id, or the notifications land on
     * a channel that was never created.
     */
    private val channelId = "grg_rider_orders"
    /**
     * Stays null until the first getManager call.
     */
    private var manager: NotificationManager? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Orders", NotificationManager.IMPORTANCE_HIGH)
            // Goes through getManager because the cached field is still null while the constructor
            // runs.
            getManager()?.createNotificationChannel(channel)
        }
    }

    fun getManager(): NotificationManager? {
        // The lookup happens once: later calls return the cached instance.
        if (manager == null) manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        return manager
    }

    fun getChannelNotification(data: String?): NotificationCompat.Builder {
        // Null data skips parsing and yields a null payload. A malformed string makes Gson throw,
        // and nothing here catches it.
        val payload: RemoteMessagePayloadModel? = data?.let { Gson().fromJson(it, ChannelNotificationTypeToken().type) }
        val order = payload?.pendingOrderPayloadModel
        // Fallbacks keep the notification readable: a payload with order number 1042 gives "New
        // order #1042", while null data gives "New order" and the generic text.
        return NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_rider)
            .setContentTitle(if (order != null) "New order #${order.orderNumber}" else "New order")
            .setContentText(order?.restaurantDetailsPayloadModel?.storeName ?: "You have a new order offer")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            // A tap opens the app at its start, which routes the rider as usual
            .setContentIntent(PendingIntent.getActivity(applicationContext, 0,
                Intent(applicationContext, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
    }
}
