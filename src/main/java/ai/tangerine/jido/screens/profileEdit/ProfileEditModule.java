/*
 * Supplies ProfileEditView as the activity itself and builds each presenter from that view and the
 * DataManager.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileEditModule {

  ProfileEditView provideView(ProfileEditActivity activity) {
    return activity;
  }

  ProfileEditPresenter providePresenter(ProfileEditView view, DataManager dataManager) {
    return new ProfileEditPresenterImpl(view, dataManager);
  }
}
