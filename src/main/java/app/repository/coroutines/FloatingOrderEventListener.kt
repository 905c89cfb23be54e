/*
 * Keeps the local database's floating orders in step with one Firebase node that
 * FirebaseRepository.readFloatingOrders attaches this listener to. Added children are written
 * through the DAO's replace, and removed ones are deleted by order id, each inside a coroutine
 * launched on the repository's shared Job. Changes and moves are only logged, and a cancelled
 * listener posts its message to errorMessage.
 */
package app.repository.coroutines

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.rallerix.grgrider.snapshots.FloatingOrderSnapshot
import com.rallerix.grgrider.snapshots.asEntityModel
import timber.log.Timber

class FloatingOrderEventListener(
    private val repository: FirebaseRepository
) : ChildEventListener {

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        Timber.d("onChildAdded:" + snapshot.key!!)
        Timber.d("Snapshot: ${snapshot.value}")
        // insert into local db
        repository.initiateRepositoryCall {
            val order = snapshot.getValue(FloatingOrderSnapshot::class.java) as FloatingOrderSnapshot
            // HAS_CURRENT_ORDER is read at insert time, so each stored row carries the flag as it
            // stood when that order arrived.
            val hasCurrentOrder = repository.sharedPrefs.getBoolean("HAS_CURRENT_ORDER")
            // insert to sqlite database
            repository.database.customerAddressDao().replace(order.asEntityModel(hasCurrentOrder))
        }
    }

    /**
     * Edits to an existing order are only logged, so the stored row keeps the values it had when
     * it was added.
     */
    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        Timber.d("onChildChanged: " + snapshot.key)
        Timber.d("Snapshot: ${snapshot.value}")
    }

    override fun onChildRemoved(snapshot: DataSnapshot) {
        Timber.d("onChildRemoved:" + snapshot.key!!)
        Timber.d("Snapshot: ${snapshot.value}")
        repository.initiateRepositoryCall {
            // delete from sqlite database
            val order = snapshot.getValue(FloatingOrderSnapshot::class.java) as FloatingOrderSnapshot
            // Rows are matched by the orderID inside the snapshot body, not by the child key.
            repository.database.customerAddressDao().deleteByOrderId(order.orderID)
        }
    }

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        Timber.d("onChildMoved:" + snapshot.key!!)
        Timber.d("Snapshot: ${snapshot.value}")
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.d(error.toException().stackTraceToString())
        // Observers of errorMessage receive the database error text; nothing else is done, and no
        // listener is re-attached here.
        repository.errorMessage.value = error.message
    }

}
