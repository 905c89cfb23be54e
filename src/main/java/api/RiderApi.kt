/*
 * Declares the rider backend's endpoints as Retrofit suspend calls, each parsed into its own
 * response model. Authenticated calls take the access token as the raw Authorization header value,
 * and the caller must supply it. Registration, login, password reset, email check and the three
 * lookup lists go without it. Form-style calls send a map of named RequestBody parts as multipart,
 * while updates send a prebuilt RequestBody. A suspend call whose declared type is the body throws
 * HttpException on a non-2xx status instead of returning a model.
 */
package api

import com.rallerix.grgrider.network.response.AddressNetwork
import com.rallerix.grgrider.network.response.AddressStatusNetwork
import com.rallerix.grgrider.network.response.CountryCodeNetwork
import com.rallerix.grgrider.network.response.CountryNetwork
import com.rallerix.grgrider.network.response.CurrentOrderNetwork
import com.rallerix.grgrider.network.response.CustomerOrderListNetwork
import com.rallerix.grgrider.network.response.CustomerOrderNetwork
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import com.rallerix.grgrider.network.response.ForgotPasswordNetwork
import com.rallerix.grgrider.network.response.LoginNetwork
import com.rallerix.grgrider.network.response.NationalityNetwork
import com.rallerix.grgrider.network.response.ProfileNetwork
import com.rallerix.grgrider.network.response.ProfileStatusNetwork

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface RiderApi {

    @Multipart
    @POST("application/rider")
    suspend fun registerRider(@PartMap params: HashMap<String, RequestBody>,
                              @Part images: List<MultipartBody.Part>):DefaultResponseNetwork

    /**
     * Authenticated POST with no request body; the token header is the only input.
     */
    @POST("delete_me")
    suspend fun deleteMe(@Header("Authorization") accessToken: String):DefaultResponseNetwork

    @Multipart
    @POST("feedback/app")
    suspend fun sendAppFeedback(@Header("Authorization") accessToken: String,
                                @PartMap params: HashMap<String, RequestBody>):DefaultResponseNetwork

    @Multipart
    @POST("feedback/report")
    suspend fun reportFeedback(@Header("Authorization") accessToken: String,
                                @PartMap params: HashMap<String, RequestBody>):DefaultResponseNetwork

    /**
     * PUT with a body the caller builds; its content type comes from that RequestBody, not from
     * this declaration.
     */
    @PUT("update_device_id")
    suspend fun updateDeviceId(@Header("Authorization") accessToken: String,
                        @Body requestBody: RequestBody):DefaultResponseNetwork

    /**
     * Login and forgot_password send their fields as multipart parts with no Authorization header,
     * so they can be called without a token.
     */
    @POST("login")
    @Multipart
    suspend fun login(@PartMap params: HashMap<String, RequestBody>):LoginNetwork

    @POST("forgot_password")
    @Multipart
    suspend fun forgotPassword(@PartMap params: HashMap<String, RequestBody>):ForgotPasswordNetwork

    @GET("account/info")
    suspend fun getAccountInfo(@Header("Authorization") accessToken: String):ProfileNetwork

    @PUT("account/info")
    suspend fun updateAccountInfo(@Header("Authorization") accessToken: String,
                                  @Body requestBody: RequestBody):ProfileStatusNetwork

    /**
     * Both path segments are filled by name, not by argument order, and URL-encoded. A status of s
     * with orderId 42 yields PUT rider/s/42, so the status string selects the endpoint.
     */
    @PUT("rider/{status}/{order_id}")
    suspend fun updateOrderStatus(@Header("Authorization") accessToken: String,
                                  @Path("order_id") orderId: Long,
                                  @Path("status") status: String,
                                  @Body requestBody: RequestBody):DefaultResponseNetwork

    @PUT("account/update_password")
    suspend fun updatePassword(@Header("Authorization") accessToken: String,
                               @Body requestBody: RequestBody):ProfileStatusNetwork

    /**
     * Retrofit omits a query parameter whose value is null, so a null page or perPage drops that
     * parameter from the URL. Status, from, to and sort are always sent, even when a caller passes
     * empty strings.
     */
    @GET("rider/list_order")
    suspend fun listOrders(@Header("Authorization") accessToken: String,
                           @Query("status") status:String,
                           @Query("from") from:String,
                           @Query("to") to:String,
                           @Query("sort") sort:String,
                           @Query("page") page:Long?,
                           @Query("per_page") perPage:Long?):CustomerOrderListNetwork

    /**
     * orderId becomes the last path segment; for example, 42 gives rider/get_customer_order/42.
     */
    @GET("rider/get_customer_order/{order_id}")
    suspend fun getCustomerOrder(@Header("Authorization") accessToken: String,
                                 @Path("order_id") orderId: Long):CustomerOrderNetwork

    /**
     * Accept and decline send their fields as named multipart parts; which keys the map must hold
     * is decided by the caller, not here.
     */
    @Multipart
    @POST("rider/accept_order")
    suspend fun acceptOrder(@Header("Authorization") accessToken: String,
                            @PartMap params: HashMap<String, RequestBody>):DefaultResponseNetwork

    @Multipart
    @POST("rider/decline_order")
    suspend fun declineOrder(@Header("Authorization") accessToken: String,
                             @PartMap params: HashMap<String, RequestBody>):DefaultResponseNetwork

    @GET("rider/current_order")
    suspend fun getCurrentOrder(@Header("Authorization") accessToken: String):CurrentOrderNetwork

    /**
     * Address is written through PUT rider/update/address but read through GET rider/address, and
     * each returns a different model.
     */
    @PUT("rider/update/address")
    suspend fun updateAddress(@Header("Authorization") accessToken: String,
                              @Body requestBody: RequestBody):AddressStatusNetwork

    /**
     * The three lookup endpoints take no token and no arguments.
     */
    @GET("nationality")
    suspend fun getNationality():NationalityNetwork

    @GET("countries")
    suspend fun getCountries():CountryNetwork

    @GET("country_code")
    suspend fun getCountryCode():CountryCodeNetwork

    /**
     * Sends the fields as multipart without a token, so no login is needed to call it.
     */
    @Multipart
    @POST("application/rider/check_email")
    suspend fun checkEmail(@PartMap params: HashMap<String, RequestBody>):DefaultResponseNetwork

    @GET("rider/address")
    suspend fun getAddress(@Header("Authorization") accessToken: String):AddressNetwork
}
