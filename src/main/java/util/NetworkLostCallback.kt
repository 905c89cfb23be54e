package util

import android.view.View

/** The network is lost: shows the offline banner (posted, as network callbacks come off the main thread). */
class NetworkLostCallback(private val offlineLayout: View) : () -> Unit {
    override fun invoke() {
        offlineLayout.post { offlineLayout.visibility = View.VISIBLE }
    }
}
