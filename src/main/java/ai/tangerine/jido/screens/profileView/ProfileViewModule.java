/*
 * Supplies the activity as its ProfileView and a new ProfileViewPresenterImpl built from that view
 * and the DataManager.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileViewModule {
	ProfileView provideView(ProfileViewActivity activity) {
		return activity;
	}

	ProfileViewPresenter providePresenter(ProfileView profileView, DataManager dataManager) {
		// Builds a new presenter on every call. Any sharing has to come from scoping elsewhere.
		return new ProfileViewPresenterImpl(profileView, dataManager);
	}
}
