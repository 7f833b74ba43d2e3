/*
 * Home presenter contract: it loads the dashboard, persists whether the notifications tab is
 * selected, and supplies the timezone offset in minutes.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.presenter.Presenter;

public interface OBDHomePresenter extends Presenter<OBDHomeView> {

    void setNotificationTabSelected(boolean selected);

    void loadDashboard();

    Boolean isNotificationTabSelected();

    int getTimezoneOffset();

}
