package app.repository.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.rallerix.grgrider.database.AppDatabase
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.rallerix.grgrider.database.entity.asDomainModel
import com.rallerix.grgrider.domains.FloatingOrderModel as FloatingOrder
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirebaseRepository(

    // Preference Store
    val sharedPrefs: SharedPrefs,

    // Database
    val database: AppDatabase

) {

    /**
     * One parent Job for every launched block; with no dispatcher given, blocks run on
     * Dispatchers.Default. Cancelled when the view model is cleared.
     */
    val scope = Job()

    /**
     * Coroutine launcher
     */
    fun initiateRepositoryCall(block: suspend () -> Unit) {
        CoroutineScope(scope).launch { block() }
    }

    /**
     * Error [MutableLiveData] used for firebase events only
     */
    val errorMessage = MutableLiveData<String>()

    private val _floatingOrders = MutableLiveData<MutableList<FloatingOrder>>()

    val floatingOrders: LiveData<List<FloatingOrder>>

    init {
        floatingOrders = database.customerAddressDao().observeFloatingOrders().map {
            // A null or empty query result becomes an empty list, so observers never receive null.
            return@map if (it.isNullOrEmpty()) ArrayList<FloatingOrder>() else it.map { order -> order.asDomainModel() }
        }

    }

    private var floatingOrdersRef: DatabaseReference? = null
    private var floatingOrdersListener: ChildEventListener? = null

    /**
     * Mirrors the open orders offered under the rider's area (geohash prefix) into Room.
     */
    fun readFloatingOrders(geoHash: String) {
        floatingOrdersListener?.let { floatingOrdersRef?.removeEventListener(it) }
        floatingOrdersRef = FirebaseDatabase.getInstance().getReference("my/floating_order/$geoHash")
        floatingOrdersListener = floatingOrdersRef?.addChildEventListener(FloatingOrderEventListener(this))
    }

    /**
     * Removes the rider's node (position, status) from the realtime database, at log-out.
     */
    fun clearRiderInfo() {
        FirebaseDatabase.getInstance().getReference("my/rider/" + sharedPrefs.prefs.getLong("SP_USER_ID", 0L)).removeValue()
    }
}
