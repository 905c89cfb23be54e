package util

import android.net.ConnectivityManager
import android.net.Network

/** Passes the network callbacks on to the actions the dashboard sets (the offline banner). */
class NetworkChangeReceiver : ConnectivityManager.NetworkCallback() {
    var onAvailable: (() -> Unit)? = null
    var onLost: (() -> Unit)? = null

    override fun onAvailable(network: Network) {
        onAvailable?.invoke()
    }

    override fun onLost(network: Network) {
        onLost?.invoke()
    }
}
