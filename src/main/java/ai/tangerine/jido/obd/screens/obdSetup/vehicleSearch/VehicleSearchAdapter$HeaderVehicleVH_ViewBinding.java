package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

/**
 * Binds the header holder's vehicleBrandHeader field to the vehicle_brand_header view inside the
 * inflated header row.
 */
public class VehicleSearchAdapter$HeaderVehicleVH_ViewBinding implements Unbinder {
  private VehicleSearchAdapter.HeaderVehicleVH target;

  public VehicleSearchAdapter$HeaderVehicleVH_ViewBinding(VehicleSearchAdapter.HeaderVehicleVH target,
      View source) {
    this.target = target;

    target.vehicleBrandHeader = butterknife.a.b_2.a(source, R.id.vehicle_brand_header, "field 'vehicleBrandHeader'", AppCompatTextView.class);
  }
}
