/*
 * Binds OBDSetupVehicleDetailFragment's views. vehicle_fuel_type_tv serves as both the tvFuelType
 * field and the OnClickFuelType trigger, and vin_instrucation triggers OnClickViewDetails. The
 * constructor does all lookups, and unbind reverses them once.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.vehicleDetails;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OBDSetupVehicleDetailFragment_ViewBinding implements Unbinder {
  private OBDSetupVehicleDetailFragment target;

  private View viewFuelType;

  private View viewVinInstruction;

  public OBDSetupVehicleDetailFragment_ViewBinding(final OBDSetupVehicleDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws here, and castView throws if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.vehicle_fuel_type_tv, "field 'tvFuelType' and method 'OnClickFuelType'");
    target.tvFuelType = Utils.castView(view, R.id.vehicle_fuel_type_tv, "field 'tvFuelType'", AppCompatTextView.class);
    viewFuelType = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickFuelType();
      }
    });
    view = Utils.findRequiredView(source, R.id.vin_instrucation, "method 'OnClickViewDetails'");
    viewVinInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViewDetails();
      }
    });
  }

  @Override
  public void unbind() {
    OBDSetupVehicleDetailFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field and the listeners removes these references to the fragment and its views.
    target.tvFuelType = null;

    viewFuelType.setOnClickListener(null);
    viewFuelType = null;
    viewVinInstruction.setOnClickListener(null);
    viewVinInstruction = null;
  }
}
