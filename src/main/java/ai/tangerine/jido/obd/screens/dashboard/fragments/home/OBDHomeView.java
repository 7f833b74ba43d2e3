/*
 * View contract for the home screen: it receives the loaded dashboard and toggles progress through
 * setNotificationTabVisible.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.OBDDashboard;

public interface OBDHomeView extends BaseView {
    void showDashboard(OBDDashboard dashboard);
    void setNotificationTabVisible(boolean visible);
}
