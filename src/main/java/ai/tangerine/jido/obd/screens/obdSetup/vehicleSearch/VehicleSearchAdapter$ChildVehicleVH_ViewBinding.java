/*
 * Binds the vehicle_name view of a ChildVehicleVH row to its vehicleName field, and fails if that
 * view is absent or of another type. unbind() nulls the field and the target once; a second call
 * throws IllegalStateException because target is already null.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

public class VehicleSearchAdapter$ChildVehicleVH_ViewBinding implements Unbinder {
  private VehicleSearchAdapter.ChildVehicleVH target;

  public VehicleSearchAdapter$ChildVehicleVH_ViewBinding(VehicleSearchAdapter.ChildVehicleVH target,
      View source) {
    this.target = target;

    target.vehicleName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_name, "field 'vehicleName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VehicleSearchAdapter.ChildVehicleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleName = null;
  }
}
