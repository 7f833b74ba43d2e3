/*
 * Callbacks the vehicle-details presenter drives: the cached profile, errors, the loading state,
 * selecting a step by code, and navigating after either save.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

public interface VehicleDetailsView extends BaseView {

  void showProfile(GetProfileResponse profile);

  void showError(String msg);

  void setLoading(boolean isLoading);

  void showStep(int code);

  void navigateAfterFuelCapacity();

  void navigateAfterManufacturingYear();
}
