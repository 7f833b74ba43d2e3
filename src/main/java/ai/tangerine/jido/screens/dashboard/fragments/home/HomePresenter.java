/*
 * Operations the home screen calls: loading dashboard data, the notification-tab flag, the stored
 * timezone offset and parsing a voice destination.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.presenter.Presenter;

public interface HomePresenter extends Presenter<HomeView> {
    void loadDashboard();

    Boolean isNotiTabSelected();

    void setNotiTabSelected(boolean isTabSelected);

    int getTimezoneOffsetMinutes();

    String extractDestination(String speech);
}
