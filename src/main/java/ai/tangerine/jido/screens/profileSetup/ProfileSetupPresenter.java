/*
 * Contract for the profile-setup presenter: loadProfile fetches the profile asynchronously, and
 * the two checks report whether a profile's basic or vehicle section is filled.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

public interface ProfileSetupPresenter extends Presenter<ProfileSetupView> {

    void loadProfile();

    boolean isBasicInfoComplete(GetProfileResponse basicDetails);

    boolean isVehicleInfoComplete(GetProfileResponse vehicleDetails);
}
