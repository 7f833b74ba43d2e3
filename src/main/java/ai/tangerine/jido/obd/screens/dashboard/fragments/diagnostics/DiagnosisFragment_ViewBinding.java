/*
 * Butter Knife binding for DiagnosisFragment. The constructor looks up each @BindView id in the
 * inflated layout and casts it into the matching fragment field. It also wires the run button to
 * onRunDiagnosticsClick. unbind reverses this: it nulls every field and removes the click
 * listener. After that, the views can be released with the layout.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiagnosisFragment_ViewBinding implements Unbinder {
  private DiagnosisFragment target;

  /**
   * Kept separately so unbind can remove the listener even after the fragment's button field has
   * been nulled.
   */
  private View runDiagnosticsBtnView;

  public DiagnosisFragment_ViewBinding(final DiagnosisFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change surfaces at bind time rather than as a later null.
    target.sectionListRV = Utils.findRequiredViewAsType(source, R.id.diagnostic_sections_rv, "field 'sectionListRV'", RecyclerView.class);
    target.nextCheckTV = Utils.findRequiredViewAsType(source, R.id.next_check_tv, "field 'nextCheckTV'", AppCompatTextView.class);
    target.lastCheckedTV = Utils.findRequiredViewAsType(source, R.id.last_checked_tv, "field 'lastCheckedTV'", AppCompatTextView.class);
    target.carNameTV = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTV'", AppCompatTextView.class);
    target.errorStatusTV = Utils.findRequiredViewAsType(source, R.id.errorStatusTV, "field 'errorStatusTV'", AppCompatTextView.class);
    // Looked up as a plain View first because the same view receives both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.run_diagnostics_btn, "field 'runDiagnosticsBtn' and method 'onRunDiagnosticsClick'");
    target.runDiagnosticsBtn = Utils.castView(view, R.id.run_diagnostics_btn, "field 'runDiagnosticsBtn'", AppCompatButton.class);
    runDiagnosticsBtnView = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of clicks starts at most
    // one diagnostics run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRunDiagnosticsClick();
      }
    });
    target.maskLayout = Utils.findRequiredViewAsType(source, R.id.mask_layout, "field 'maskLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DiagnosisFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionListRV = null;
    target.nextCheckTV = null;
    target.lastCheckedTV = null;
    target.carNameTV = null;
    target.errorStatusTV = null;
    target.runDiagnosticsBtn = null;
    target.maskLayout = null;

    // Removes the listener so the view no longer refers back to the fragment.
    runDiagnosticsBtnView.setOnClickListener(null);
    runDiagnosticsBtnView = null;
  }
}
