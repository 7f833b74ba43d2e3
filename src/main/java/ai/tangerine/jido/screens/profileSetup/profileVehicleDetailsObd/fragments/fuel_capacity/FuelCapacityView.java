/*
 * Callbacks the fuel-capacity presenter uses for the skip link, error messages and clearing the
 * input.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.base.mvp.BaseView;

public interface FuelCapacityView extends BaseView {
  void setSkipIndex(int index);

  void showSkipText(String text);

  void showError(String text);

  void clearFuelInput();
}
