/*
 * Provides the fragment itself as its ProfilePictureView and builds a new
 * ProfilePicturePresenterImpl from that view and a DataManager.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfilePictureModule {

    ProfilePictureView provideView(ProfilePictureFragment fragment) {
        return fragment;
    }

    ProfilePicturePresenter providePresenter(ProfilePictureView view, DataManager dataManager) {
        return new ProfilePicturePresenterImpl(view, dataManager);
    }
}
