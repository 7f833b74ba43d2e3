package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

public class VehicleSearchAdapter$HeaderVehicleVH_ViewBinding implements Unbinder {
  private VehicleSearchAdapter.HeaderVehicleVH target;

  public VehicleSearchAdapter$HeaderVehicleVH_ViewBinding(VehicleSearchAdapter.HeaderVehicleVH target,
      View source) {
    this.target = target;

    // The lookup fails unless the inflated header layout has a vehicle_brand_header view of type
    // AppCompatTextView.
    target.vehicleBrandHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_brand_header, "field 'vehicleBrandHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VehicleSearchAdapter.HeaderVehicleVH target = this.target;
    // The null target marks bindings already released, so a repeated unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleBrandHeader = null;
  }
}
