/*
 * Declares what the dashboard activity asks of its presenter: loading profile, home, history and
 * vehicle status, reading the access token, and setting trip, redirect and voice-destination
 * state.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.base.presenter.Presenter;

public interface DashboardPresenter extends Presenter<DashboardView> {
    void loadProfile();

    void setVoiceDestination(String voiceDestination);

    String getAccessToken();

    void setRedirectPending(boolean b);

    void setTripInProgress(boolean b);

    void checkVehicleStatus();

    void loadHistory();

    void loadHome();
}
