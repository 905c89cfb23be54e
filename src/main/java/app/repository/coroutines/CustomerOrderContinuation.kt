/*
 * Extension functions on OrderViewModel that share one pattern. Each reads the stored token and
 * returns silently when it is missing, raises isLoading, makes one call through safeApiCall, then
 * lowers isLoading. A success feeds orderData, orderListData or response; any other result becomes
 * statusResult through toErrorInfo.
 */
package app.repository.coroutines

import android.content.ContentResolver
import android.net.Uri
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.network.response.asDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
    the customer-order calls of OrderViewModel (the customer-order repository)
*/

// one order with its foods, for the order's screen
suspend fun OrderViewModel.getCustomerOrder(orderID: Long) {
    // With no token there is no request and no isLoading change, so the caller gets no signal.
    val token = sharedPrefs.getString("SP_USER_TOKEN") ?: return
    isLoading.value = true
    // A success with null data leaves orderData as it was; isLoading is still cleared after.
    when (val response = safeApiCall { apiService.getCustomerOrder(token.asDataRequest(), orderID) }) {
        is NetworkResult.Success -> response.response.data?.let { orderData.value = it.asDomainModel() }
        else -> statusResult.value = response.toErrorInfo()
    }
    isLoading.value = false
}

// the rider's orders; status, from and to may be "" (no filter), dates as yyyy-MM-dd
suspend fun OrderViewModel.getCustomerOrderList(status: String, from: String, to: String) {
    val token = sharedPrefs.getString("SP_USER_TOKEN") ?: return
    isLoading.value = true
    // Orders are requested newest first ("desc"), and the last two arguments go as null. A success
    // whose status is false updates nothing.
    when (val response = safeApiCall { apiService.listOrders(token.asDataRequest(), status, from, to, "desc", null, null) }) {
        is NetworkResult.Success -> if (response.response.status) orderListData.value = response.response.data.asDomainModel()
        else -> statusResult.value = response.toErrorInfo()
    }
    isLoading.value = false
}

// status "intransit" (picked up) or "completed" (delivered), with the photo taken and a comment
suspend fun OrderViewModel.updateStatus(contentResolver: ContentResolver, orderID: Long, imageURI: Uri, status: String, comment: String) {
    val token = sharedPrefs.getString("SP_USER_TOKEN") ?: return
    isLoading.value = true
    // The photo is read on the IO dispatcher. An unopenable Uri yields an empty byte array, so the
    // form is still sent with an empty image part.
    val photo = withContext(Dispatchers.IO) { contentResolver.openInputStream(imageURI)?.use { it.readBytes() } } ?: ByteArray(0)
    // The image file name joins status and id: status completed and order 42 give
    // completed_42.jpg. The media type comes from the resolver and may be null.
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("comment", comment)
        .addFormDataPart("image", "${status}_$orderID.jpg", photo.toRequestBody(contentResolver.getType(imageURI)?.toMediaTypeOrNull()))
        .build()
    when (val result = safeApiCall { apiService.updateOrderStatus(token.asDataRequest(), orderID, status, body) }) {
        is NetworkResult.Success -> response.value = result.response
        else -> statusResult.value = result.toErrorInfo()
    }
    isLoading.value = false
}
