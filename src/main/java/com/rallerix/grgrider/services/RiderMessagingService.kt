/*
 * Handles Firebase Cloud Messaging callbacks for the rider app. Before the application reports
 * itself initialized, an incoming message only becomes a local notification, and only while the
 * stored rider status is "waiting". After that, the message is handed to the order payload
 * repository on a coroutine. A refreshed token is saved to shared preferences before the device id
 * is updated through the authentication repository. Every coroutine runs under one SupervisorJob
 * that onDestroy cancels, so one failed launch does not cancel the others.
 */
package com.rallerix.grgrider.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rallerix.grgrider.GRGRiderApplication
import app.repository.coroutines.updateDeviceId
import app.services.HiltMessagingService
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.repositories.OrderPayloadRepository
import com.rallerix.grgrider.utilities.helpers.NotificationHelper
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class RiderMessagingService: HiltMessagingService() {

    /**
     * Call dependencies injection
     * */
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    @Inject
    lateinit var mOrderPayloadRepository: OrderPayloadRepository
    @Inject
    lateinit var mAuthenticationRepository: AuthenticationRepository

    /**
     * Privately used
     * */
    private val scope = SupervisorJob()

    /**
     * Lifecycle Callbacks
     * */
    override fun onDestroy() {
        scope.cancel() // manage life-cycle cancellations
        super.onDestroy()
    }

    /**
     * Firebase
     * */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The app-wide initialized flag picks the path, and the status check means a rider in any
        // other state gets no notification while the app is not initialized.
        if (!GRGRiderApplication.initialized) {
            val status = sharedPrefs.getString("SP_RIDER_STATUS", null)
            if (status == "waiting") {
                val notificationHelper = NotificationHelper(this)
                val data = message.data["data"]
                // A fresh random id per message keeps a new notification from usually replacing
                // the previous one, since notify with a repeated id overwrites.
                val notificationId = Random().nextInt()
                val builder = notificationHelper.getChannelNotification(data)
                notificationHelper.getManager()?.notify(notificationId, builder.build())
            }
        } else if (::mOrderPayloadRepository.isInitialized) {
            CoroutineScope(scope).launch {
                mOrderPayloadRepository.manageRemoteMessage(message)
            }
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log("FirebaseToken refreshed")
        // The token is stored first, so updateDeviceId can find the new value when it runs.
        sharedPrefs.saveString(token, "SP_FCM_TOKEN")
        if (::mAuthenticationRepository.isInitialized) {
            CoroutineScope(scope).launch {
                mAuthenticationRepository.updateDeviceId()
            }
        }
    }

}
