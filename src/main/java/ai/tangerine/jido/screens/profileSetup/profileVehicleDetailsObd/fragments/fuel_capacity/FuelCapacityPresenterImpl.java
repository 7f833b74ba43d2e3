/*
 * Makes three decisions for the fuel-capacity fragment: whether to offer a skip to the
 * manufacturing-year step, which unit label to show, and whether a typed value is acceptable.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.VehicleDetailsStep;

import android.text.TextUtils;

import java.util.ArrayList;
import timber.log.Timber;

public class FuelCapacityPresenterImpl implements FuelCapacityPresenter {

  private FuelCapacityView view;
  private DataManager dataManager;

  public FuelCapacityPresenterImpl(FuelCapacityView view, DataManager dataManager) {
    this.view = view;
    this.dataManager = dataManager;
  }

  @Override public void loadSkipOptions(ArrayList<String> listOfSteps) {
    Timber.d("Manufacturing year %s", VehicleDetailsStep.MANUFACTURING_YEAR.name());
    // The skip link is offered only when the incomplete-step list contains the MANUFACTURING_YEAR
    // name; otherwise the view's skip state is left as it is.
    if (listOfSteps.contains(VehicleDetailsStep.MANUFACTURING_YEAR.name())) {
      if (view != null) {
        view.showSkipText(dataManager.getContext().getString(R.string.skip_to_manufacturing_year));
        view.setSkipIndex(VehicleDetailsStep.MANUFACTURING_YEAR.getCode());
      }
    }
  }

  @Override public String getUnitLabel() {
    // A stored speed_unit of 0 gives Ltr; any other value gives Gal.
    return dataManager.getKeyValueStore().getInt("speed_unit") == 0 ? "Ltr" : "Gal";
  }

  @Override public boolean isValidFuelInput(String input) {
    if (TextUtils.isEmpty(input)) return false;
    // Only the exact input "0" is cleared with an error; "00" or "0.0" pass, and empty text is
    // refused without a message.
    if (input.length() == 1 && input.equals("0")) {
      view.clearFuelInput();
      view.showError(dataManager.getContext().getString(R.string.prompt_non_zero_input));
      return false;
    }
    return true;
  }

  @Override public void attachView(FuelCapacityView view) {

  }

  @Override public void detachView() {

  }

  @Override public int getThemeResId() {
    return 0;
  }
}
