/*
 * Binds five fields and four click handlers of ObdSetupConnectedSyncFragment to views in its
 * layout, and unbind undoes all of it. nav_btn, vehicle_fuel_type_tv and vehicle_model_tv each
 * serve as both a field and a click target from one lookup, while vin_instrucation only gets a
 * listener. Each listener is a debouncing listener that forwards to one fragment method.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

public class ObdSetupConnectedSyncFragment_ViewBinding implements Unbinder {
  private ObdSetupConnectedSyncFragment target;

  private View navBtnView;

  private View fuelTypeView;

  private View vehicleModelView;

  private View vinInstructionView;

  public ObdSetupConnectedSyncFragment_ViewBinding(final ObdSetupConnectedSyncFragment target,
      View source) {
    this.target = target;

    // Reused for every lookup whose view also needs a listener and must be kept for unbind.
    View view;
    // Throws if source lacks the id; the text names the failed binding in that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.nav_btn, "field 'navBtn' and method 'onNextClick'");
    // castView throws if the view is not an AppCompatImageView.
    target.navBtn = butterknife.internal.Utils.castView(view, R.id.nav_btn, "field 'navBtn'", AppCompatImageView.class);
    navBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the main thread
    // has finished with the first one.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });
    // These are field-only bindings, so the lookup and the type check happen in a single call.
    target.edtNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_number_et, "field 'edtNumber'", AppCompatEditText.class);
    target.edtVin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vin_tv, "field 'edtVin'", AppCompatEditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.vehicle_fuel_type_tv, "field 'tvFuelType' and method 'OnClickFuelType'");
    target.tvFuelType = butterknife.internal.Utils.castView(view, R.id.vehicle_fuel_type_tv, "field 'tvFuelType'", AppCompatTextView.class);
    fuelTypeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickFuelType();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.vehicle_model_tv, "field 'tvVehicleModel' and method 'onVehicleMakeClick'");
    target.tvVehicleModel = butterknife.internal.Utils.castView(view, R.id.vehicle_model_tv, "field 'tvVehicleModel'", AppCompatTextView.class);
    vehicleModelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVehicleMakeClick();
      }
    });
    // There is no fragment field for this view, so only this binding's own reference needs
    // clearing later.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.vin_instrucation, "method 'OnClickViewDetails'");
    vinInstructionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickViewDetails();
      }
    });
  }

  /**
   * Clears the target's bound fields and the four views holding listeners; a second call throws
   * because target is already
   * null.
   */
  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target has been nulled.
    ObdSetupConnectedSyncFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.navBtn = null;
    target.edtNumber = null;
    target.edtVin = null;
    target.tvFuelType = null;
    target.tvVehicleModel = null;

    // Removing the listeners drops the anonymous listener classes, and with them their references
    // to the fragment, from the views.
    this.navBtnView.setOnClickListener(null);
    this.navBtnView = null;
    this.fuelTypeView.setOnClickListener(null);
    this.fuelTypeView = null;
    this.vehicleModelView.setOnClickListener(null);
    this.vehicleModelView = null;
    this.vinInstructionView.setOnClickListener(null);
    this.vinInstructionView = null;
  }
}
