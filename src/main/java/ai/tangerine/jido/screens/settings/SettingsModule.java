/*
 * Supplies the settings screen's dependencies: the activity serves as its view, and each presenter
 * is built from that view and the DataManager.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.datamanager.DataManager;

public class SettingsModule {

  SettingsView provideView(SettingsActivity activity) {
    return activity;
  }

  SettingsPresenter providePresenter(SettingsView view, DataManager dataManager) {
    return new SettingsPresenterImpl(view, dataManager);
  }
}
