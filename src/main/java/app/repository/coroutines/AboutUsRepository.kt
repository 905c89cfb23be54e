/*
 * Holds three LiveData fields for observers and two suspend entry points. Each entry point
 * constructs a coroutine object with this repository and its arguments, then returns the result of
 * that object's run.
 */
package app.repository.coroutines

import androidx.lifecycle.MutableLiveData
import api.RiderApi
import app.network.NetworkErrorModel
import app.network.NetworkResponse
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.utilities.helpers.SharedPrefs

/**
 * App feedback and issue reports. A sent message lands in statusResult, a failed call in
 * errorResult.
 */
class AboutUsRepository(
    val database: AppDatabase,
    val apiService: RiderApi,
    val sharedPrefs: SharedPrefs
) {
    val isLoading = MutableLiveData<Boolean>()
    val statusResult = MutableLiveData<NetworkResponse>()
    val errorResult = MutableLiveData<NetworkErrorModel>()

    /**
     * The repository passes itself in, so the coroutine object can reach its public fields,
     * including the three LiveData above.
     */
    suspend fun submitFeedback(rate: Int, comment: String) = SubmitFeedbackCoroutine(this, rate, comment).run()

    suspend fun submitReport(type: String, comment: String) = SubmitReportCoroutine(this, type, comment).run()
}
