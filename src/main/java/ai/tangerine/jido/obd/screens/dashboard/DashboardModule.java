/*
 * Supplies the dashboard's view and presenter: the activity itself serves as the view, and each
 * presenter request builds a fresh DashboardPresenterImpl from that view and the data manager.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.datamanager.DataManager;

public class DashboardModule {

    DashboardView provideView(OBDDashboardActivity dashboardActivity) {
        return dashboardActivity;
    }

    DashboardPresenter providePresenter(DashboardView dashboardView, DataManager dataManager) {

        return new DashboardPresenterImpl(dashboardView, dataManager);
    }

}
