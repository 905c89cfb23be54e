package app.repository.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.database.entity.asDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.PreferenceStore

class FirebaseRepository(

    // Preference Store
    val sharedPrefs: PreferenceStore,

    // Database
    val database: AppDatabase

) {

    /**
     * One parent Job for every launched block; with no dispatcher given, blocks run on
     * Dispatchers.Default.
     */
    private val scope = Job()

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
        floatingOrders = database.customerAddressDao().observeAll().map {
            // A null or empty query result becomes an empty list, so observers never receive null.
            return@map if (it.isNullOrEmpty()) ArrayList<FloatingOrder>() else it.map { order -> order.asDomainModel() }
        }

    }
}
