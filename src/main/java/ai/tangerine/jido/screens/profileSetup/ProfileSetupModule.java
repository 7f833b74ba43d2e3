/*
 * Supplies the profile-setup screen's dependencies: the activity itself serves as
 * ProfileSetupView, and the presenter is a new ProfileSetupPresenterImpl built on that view and a
 * DataManager.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileSetupModule {

    ProfileSetupPresenter providePresenter(ProfileSetupView view, DataManager dataManager) {
        return new ProfileSetupPresenterImpl(view, dataManager);
    }

    ProfileSetupView provideView(ProfileSetupActivity activity) {
        return activity;
    }
}
