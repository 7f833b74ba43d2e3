/*
 * View contract the vehicle presenter calls back into for errors, progress and navigation.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileVehicleDetailsView extends BaseView{
    void showError(String message);

    void showProgress(boolean loading);

    void navigateToProfileSetup();
}
