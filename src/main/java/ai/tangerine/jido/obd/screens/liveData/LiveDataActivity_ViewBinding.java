/*
 * Binds the live data screen's widgets to the activity's fields and wires the back arrow to
 * onBackClick; unbind clears the same fields and the listener. The constructor needs a source view
 * that already holds every id, and unbind may run once.
 */
package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveDataActivity_ViewBinding implements Unbinder {
  private LiveDataActivity target;

  private View backView;

  public LiveDataActivity_ViewBinding(final LiveDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout change breaks here at startup rather than at first use.
    target.rpmTV = Utils.findRequiredViewAsType(source, R.id.rpm_value, "field 'rpmTV'", AppCompatTextView.class);
    target.coolantTempTV = Utils.findRequiredViewAsType(source, R.id.coolant_temp_value, "field 'coolantTempTV'", AppCompatTextView.class);
    target.coolantTempProgress = Utils.findRequiredViewAsType(source, R.id.coolant_temp_progress, "field 'coolantTempProgress'", ProgressBar.class);
    target.fuelLevelTV = Utils.findRequiredViewAsType(source, R.id.fuel_level_value, "field 'fuelLevelTV'", AppCompatTextView.class);
    target.fuelLevelProgress = Utils.findRequiredViewAsType(source, R.id.fuel_level_progress, "field 'fuelLevelProgress'", ProgressBar.class);
    target.troubleStatusTV = Utils.findRequiredViewAsType(source, R.id.trouble_status, "field 'troubleStatusTV'", AppCompatTextView.class);
    target.troubleCodesTV = Utils.findRequiredViewAsType(source, R.id.trouble_codes, "field 'troubleCodesTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not run
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveDataActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpmTV = null;
    target.coolantTempTV = null;
    target.coolantTempProgress = null;
    target.fuelLevelTV = null;
    target.fuelLevelProgress = null;
    target.troubleStatusTV = null;
    target.troubleCodesTV = null;

    // Removing the listener drops the anonymous class's reference to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
