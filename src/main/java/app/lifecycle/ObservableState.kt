package app.lifecycle

import androidx.lifecycle.MutableLiveData

/** A LiveData whose value is cleared once delivered (ActivityObserver's default kind forwards, then clears). */
open class ObservableState<T> : MutableLiveData<T>() {
    companion object {
        const val DEFAULT_TAG = 0
    }
}
