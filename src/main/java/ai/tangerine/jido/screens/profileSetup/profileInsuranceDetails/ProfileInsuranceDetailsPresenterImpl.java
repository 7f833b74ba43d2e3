/*
 * Stores the view and DataManager passed at construction. attachView and detachView leave them as
 * they are, so the view is fixed for this presenter's lifetime, and getThemeResId returns 0.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileInsuranceDetailsPresenterImpl implements ProfileInsuranceDetailsPresenter {


    private ProfileInsuranceDetailsView view;
    private DataManager dataManager;

    public ProfileInsuranceDetailsPresenterImpl(ProfileInsuranceDetailsView view,DataManager dataManager) {
        this.view     = view;
        this.dataManager = dataManager;
    }

    @Override
    public int getThemeResId(){
        return 0;
    }

    @Override
    public void attachView(ProfileInsuranceDetailsView view) {

    }

    @Override
    public void detachView() {

    }

}
