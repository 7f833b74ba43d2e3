/*
 * Fragment where the user types the vehicle's fuel capacity. A text watcher asks the presenter to
 * check each change and shows or hides the save and clear buttons to match. Saving converts a
 * gallon entry to liters and passes the string to the hosting ProfileVehicleDetailsOBDActivity. On
 * every resume it fetches the host's incomplete steps so the presenter can set up the skip link
 * and its target.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

public class ProfileFuelCapacityFragment extends BaseFragment implements FuelCapacityView {

  @BindView(R.id.spinner) AppCompatTextView spinner;
  @BindView(R.id.fuel_capacity_et) AppCompatEditText fuelCapacityET;
  @BindView(R.id.save_btn) AppCompatButton saveBtn;
  @BindView(R.id.skip_to) AppCompatTextView skipTo;
  @BindView(R.id.clear_iv) AppCompatImageView clearInputIV;

  FuelCapacityPresenter presenter;

  private String unitLabel;
  private String fuelInput;
  /**
   * Stays -1 until the presenter supplies a step code through setSkipIndex.
   */
  private int skipIndex = -1;

  /**
   * Both helpers use presenter and the bound views, so injection and binding must be done before
   * this runs.
   */
  @Override protected void initViews(View view) {
    initUnitLabel();
    bindFuelInputListener();
  }

  private void initUnitLabel() {
    unitLabel = presenter.getUnitLabel();
    spinner.setText(unitLabel);
  }

  private void bindFuelInputListener() {
    fuelCapacityET.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text never reaches the presenter. A lone "0" makes the presenter clear the field,
        // which fires this watcher again with empty text and hides both buttons.
        if (s.length() > 0 && presenter.isValidFuelInput(s.toString())) {
          showSaveButton();
          showClearButton();
        } else {
          hideSaveButton();
          hideClearButton();
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
  }

  private void showClearButton() {
    clearInputIV.setVisibility(View.VISIBLE);
  }

  private void hideClearButton() {
    // INVISIBLE rather than GONE keeps the icon's space in the layout.
    clearInputIV.setVisibility(View.INVISIBLE);
  }


  public void showSaveButton() {
    saveBtn.setVisibility(View.VISIBLE);
  }

  public void hideSaveButton() {
    saveBtn.setVisibility(View.INVISIBLE);
  }

  @OnClick(R.id.save_btn)
  public void OnClickSave() {
    // Text that Float cannot parse clears the input and nothing is sent to the activity.
    if (getActivity() != null) {
      String fuelValue;
      try {
        fuelValue = readFuelValue();
      } catch (NumberFormatException e) {
        clearFuelInput();
        return;
      }
      ((ProfileVehicleDetailsOBDActivity) getActivity()).saveFuelCapacity(fuelValue);
    }
  }

  /**
   * Passes the stored skip index to the host, which is -1 if the presenter never set one.
   */
  @OnClick(R.id.skip_to)
  public void OnClickSkipTo() {
    if (getActivity() != null) {
      ((ProfileVehicleDetailsOBDActivity) getActivity()).showStep(skipIndex);
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_vehicle_detail_fuel_capacity;
  }

  @Override protected void initData() {

  }

  public void refreshSkipOptions() {
    if (getActivity() != null) {
      ArrayList<String> list =
          ((ProfileVehicleDetailsOBDActivity) getActivity()).getIncompleteSteps();
      presenter.loadSkipOptions(list);
    }
  }

  /**
   * Runs on every resume, so the skip link follows the host's current list of incomplete steps.
   */
  @Override public void onResume() {
    super.onResume();
    refreshSkipOptions();
  }

  @Override public void showSkipText(String text) {
    skipTo.setVisibility(View.VISIBLE);
    skipTo.setText(text);
  }

  @Override public void setSkipIndex(int index) {
    skipIndex = index;
  }

  private String readFuelValue() {
    fuelInput = fuelCapacityET.getText().toString();
    // Parsing runs for both units, so an entry Float cannot read throws NumberFormatException to
    // OnClickSave in either case.
    Float fuelAmount = Float.valueOf(fuelInput);
    String unitLabel = presenter.getUnitLabel();
    // A gallon entry is converted with DeviceUtils.gallonToLiter and sent as that float's string;
    // a liter entry goes out exactly as typed, so "40" stays "40".
    if (unitLabel.contains("Gal")) {
      return String.valueOf(DeviceUtils.gallonToLiter(fuelAmount));
    }
    return fuelInput;
  }

  @OnClick(R.id.clear_iv)
  public void OnClickClearFuelInput(){
    fuelCapacityET.setText("");
  }

  @Override public void clearFuelInput() {
    fuelCapacityET.setText("");
  }

  /**
   * No toast is shown when the fragment has no activity to supply a context.
   */
  @Override public void showError(String text) {
    if (getActivity() != null) {
      Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
  }
}
