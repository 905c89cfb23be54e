/*
 * Declares one Retrofit call that fetches directions between an origin and a destination, parsed
 * into GeocodedWaypointsNetwork.
 */
package api

import com.rallerix.grgrider.network.response.GeocodedWaypointsNetwork

import retrofit2.http.GET
import retrofit2.http.Query

interface MapsApi {

    /**
     * Kotlin defaults fill avoid and mode, so a caller that omits them always requests toll-free
     * driving routes.
     */
    @GET("maps/api/directions/json")
      suspend fun getDirections(@Query("origin") origin:String,
                          @Query("destination") destination:String,
                          @Query("key") key:String,
                          @Query("avoid") avoid:String="tolls",
                          @Query("mode") mode:String="driving"):GeocodedWaypointsNetwork
}
