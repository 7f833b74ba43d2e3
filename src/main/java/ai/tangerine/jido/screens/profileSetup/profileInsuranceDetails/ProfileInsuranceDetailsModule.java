/*
 * Provides the activity itself as its ProfileInsuranceDetailsView and builds a new
 * ProfileInsuranceDetailsPresenterImpl from that view and a DataManager.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileInsuranceDetailsModule {

    ProfileInsuranceDetailsView provideView(ProfileInsuranceDetailsActivity view) {
        return view;
    }

    ProfileInsuranceDetailsPresenter providePresenter(ProfileInsuranceDetailsView view, DataManager dataManager) {
        return new ProfileInsuranceDetailsPresenterImpl(view, dataManager);
    }
}
