/*
 * Makes the HistoryFragment itself the HistoryView, and builds a new HistoryPresenter from that
 * view and the DataManager.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {
  @Provides
  HistoryView provideView(HistoryFragment fragment) {
    return fragment;
  }

  @Provides
  HistoryContract providePresenter(HistoryView view, DataManager dataManager) {
    return new HistoryPresenter(view, dataManager);
  }
}
