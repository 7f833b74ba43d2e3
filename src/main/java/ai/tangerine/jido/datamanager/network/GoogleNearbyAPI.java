/*
 * Retrofit interface for two Google Maps web services: nearby place search and distance-matrix
 * travel durations. Each method returns an unexecuted Call, so the caller must execute or enqueue
 * it.
 */
package ai.tangerine.jido.datamanager.network;

import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleNearbyAPI {

    /**
     * Every argument is sent as a query parameter, and the API key is passed on each call.
     */
    @GET("maps/api/place/nearbysearch/json")
    Call<NearByPlaces> getNearByPlaces(@Query("location")String location,
                                       @Query("rankby")String rankby,
                                       @Query("type")String type,
                                       @Query("key")String key);

    @GET("maps/api/distancematrix/json")
    Call<DestinationDuration> getDestinationDuration(@Query("origins") String origins,
                                                     @Query("destinations") String destinations,
                                                     @Query("key")String key);
}
