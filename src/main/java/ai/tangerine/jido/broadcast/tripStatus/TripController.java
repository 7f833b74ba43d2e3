/*
 * Operations the trip status receiver hands off: token refresh, trip start and stop, crash
 * handling, login check and location loss.
 */
package ai.tangerine.jido.broadcast.tripStatus;

public interface TripController {
    void refreshToken();

    void stopTrip(String tripId, boolean isAutoinitiated);

    void startTrip(String tripId, boolean isAutoinitiated);

    void onCrashDetected(boolean isAutoIntiated, long crashTime);

    boolean isLoggedIn();

    void saveCrashTime(long crashTime);

    void onLocationDisabled();
}
