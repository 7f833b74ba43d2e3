/*
 * Contract the presenter drives: showScores takes a dashboard response, or null when nothing is
 * available, and showError2 takes a message to display.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getDashboard.DashboardResponse;

public interface HomeView extends BaseView, ViewContract {
   void showScores(DashboardResponse scores);

   void showError2(String errorMessage);
}
