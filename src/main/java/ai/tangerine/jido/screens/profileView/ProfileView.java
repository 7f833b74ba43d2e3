/*
 * Screen contract that the profile presenter drives. The view receives a whole profile or single
 * formatted fields, can show the vehicle section, and can show a network error, on top of the
 * BaseView and ViewContract calls.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

public interface ProfileView extends BaseView, ViewContract {
    void showProfile(GetProfileResponse profileResponse);
    void setCity(String city);
    void setEmail(String email);
    void setDateOfBirth(String formatDobString);
    void setGender(String genderLabel);
    void setVehicleBrand(String vehicleLabel);
    void setVehicleNumber(String vehicleNumber);
    void showVehicleSection();
    void showNetworkError();
}
