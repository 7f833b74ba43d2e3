/*
 * Presenter contract for the fuel-capacity step: the skip link, rejecting a zero entry, and the
 * unit label.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.ArrayList;

public interface FuelCapacityPresenter extends Presenter<FuelCapacityView> {
  void loadSkipOptions(ArrayList<String> listOfSteps);

  boolean isValidFuelInput(String input);

  String getUnitLabel();
}
