package util

import android.view.View

/** A network is back: hides the offline banner (posted, as network callbacks come off the main thread). */
class NetworkAvailableCallback(private val offlineLayout: View) : () -> Unit {
    override fun invoke() {
        offlineLayout.post { offlineLayout.visibility = View.GONE }
    }
}
