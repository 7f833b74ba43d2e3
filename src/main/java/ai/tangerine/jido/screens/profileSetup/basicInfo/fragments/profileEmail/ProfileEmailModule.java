/*
 * Supplies the fragment itself as its view, and builds a new presenter around that view and the
 * data manager on every call.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileEmailModule {

    ProfileEmailView provideView(ProfileEmailFragment view) {
        return view;
    }

    ProfileEmailPresenter providePresenter(ProfileEmailView view, DataManager dataManager) {
        return new ProfileEmailPresenterImpl(view, dataManager);
    }
}
