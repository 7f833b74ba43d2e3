/*
 * Supplies the fragment itself as its view, and builds a new presenter around that view and the
 * data manager on every call.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileDobModule {

    ProfileDobView provideView(ProfileDobFragment view) {
        return view;
    }

    ProfileDobPresenter providePresenter(ProfileDobView view, DataManager dataManager) {
        return new ProfileDobPresenterImpl(view, dataManager);
    }
}
