/*
 * Operations the navigation screen asks of its presenter: reading speed settings and the crash
 * time, fetching the support number, sending an emergency SMS and ending a trip.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.base.presenter.Presenter;

public interface NavigationPresenter extends Presenter<NavigationMapView> {
    void setCrashTime(long time);
    int getSpeedUnit();
    int getSpeedUnitOrDefault();
    void loadSupportPhoneNumber();
    void sendEmergencySms(String phoneNumber, String message);
    void endTrip();
    long getCrashTime();
    boolean isRecentCrash();
    float getDefaultSpeedLimit();
}
