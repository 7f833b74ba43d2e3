/*
 * Holds one trip-list reply as Gson decodes it: the rides array, the total_trips count and the
 * latest_trip_date string, each with a plain getter and setter.
 */
package ai.tangerine.jido.datamanager.network.response.getTripList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripListResponse {

    @SerializedName("rides")
    @Expose
    private List<TripList> rides;

    /**
     * Primitive int, so a reply without total_trips leaves 0 here rather than null, and 0 can't be
     * told apart from a missing key.
     */
    @SerializedName("total_trips")
    @Expose
    private int totalTrips;

    @SerializedName("latest_trip_date")
    @Expose
    private String latestTripDate;

    public List<TripList> getRides() {
        return rides;
    }

    public void setRides(List<TripList> rides) {
        this.rides = rides;
    }

    public int getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(int totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getLatestTripDate() {
        return latestTripDate;
    }

    public void setLatestTripDate(String latestTripDate) {
        this.latestTripDate = latestTripDate;
    }

}
