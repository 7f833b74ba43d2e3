/*
 * Supplies the dashboard's dependencies: the activity itself serves as the view, and the presenter
 * is built from that view and the data manager.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.datamanager.DataManager;

public class DashboardModule {

  DashboardView provideView(DashboardActivity activity) {
    return activity;
  }

  DashboardPresenter providePresenter(DashboardView view,DataManager dataManager) {
    return new DashboardPresenterImpl(view, dataManager);
  }
}
