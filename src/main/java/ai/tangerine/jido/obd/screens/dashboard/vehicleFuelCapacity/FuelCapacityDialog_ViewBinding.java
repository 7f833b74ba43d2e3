/*
 * Connects FuelCapacityDialog to its layout: the constructor looks up the two field views and the
 * dismiss view under source, and unbind reverses this. unbind may run only once after
 * construction.
 */
package ai.tangerine.jido.obd.screens.dashboard.vehicleFuelCapacity;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuelCapacityDialog_ViewBinding implements Unbinder {
  private FuelCapacityDialog target;

  private View dismissView;

  public FuelCapacityDialog_ViewBinding(FuelCapacityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the field in the message.
    target.fuelCapacityET = Utils.findRequiredViewAsType(source, R.id.fuel_capacity_et, "field 'fuelCapacityET'", AppCompatEditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'OnClickDismiss'");
    dismissView = view;
    // The debouncing listener drops rapid repeat clicks before calling the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    FuelCapacityDialog target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelCapacityET = null;
    target.spinner = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
