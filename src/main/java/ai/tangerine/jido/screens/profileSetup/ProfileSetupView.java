package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

/**
 * Profile setup screen: each section (basic, vehicle) shows either its completed layout or its
 * unfilled container.
 */
public interface ProfileSetupView extends BaseView {

    void onProfileEmpty();

    void showLoading();

    void hideLoading();

    void showMessage(String s);

    void setLoading(boolean status);

    void onProfileLoaded(GetProfileResponse response);

    void showBasicDetailsCompleted();

    void hideBasicDetailsCompleted();

    void showBasicDetailsUnfilled();

    void hideBasicDetailsUnfilled();

    void showVehicleDetailsCompleted();

    void hideVehicleDetailsCompleted();

    void showVehicleDetailsUnfilled();

    void hideVehicleDetailsUnfilled();
}
