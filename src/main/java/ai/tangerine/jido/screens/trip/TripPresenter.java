/*
 * Presenter contract for the trip screen. It covers trip start and elapsed time, speed reading and
 * limit, voice and navigation state, connectivity, trip activity state, and reading, writing and
 * removing stored preferences, flags and locations by key.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.jido.base.presenter.Presenter;

import android.location.Location;

public interface TripPresenter extends Presenter<TripView> {

    long getTripStartTime();
    int getSpeedLimit();
    int getSpeedReading();
    float getCurrentSpeed();
    boolean isVoiceEnabled();
    long getElapsedTime();
    void refreshTrip();
    void setTripActive(boolean packetId);
    void saveLocation(String locationKey,  Location location);
    void savePreference(String key, String value);
    void setTripStartTime(long timeInMills);
    boolean isNavigating();
    void updateStringPreference(String key,String value);
    boolean isOnline();
    void markFlagVisited(String key);
    void clearTripState();
    boolean isTripActive();
    String getStringPreference(String key);
    void removePreference(String key);
    void stopTripTracking();
    void removeFlag(String key);
}
