/*
 * Binds InsuranceSyncActivity to its layout. The constructor finds each required id, casts it to
 * the field's type and stores it on the activity. Clicks on skip_btn, sync_btn and back_iv are
 * routed to OnClickSkip, OnClickSync and OnClickBack. A missing or wrongly typed view makes the
 * ButterKnife lookup throw, with the quoted description in the message. unbind reverses all of
 * this and may run only once.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InsuranceSyncActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private InsuranceSyncActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. back_iv has no field on the
   * activity, so backView is its only reference here.
   */
  private View skipBtnView;

  private View syncBtnView;

  private View backView;

  public InsuranceSyncActivity_ViewBinding(final InsuranceSyncActivity target, View source) {
    this.target = target;

    View view;
    target.insurancePolicyET = Utils.findRequiredViewAsType(source, R.id.insurance_policy_et, "field 'insurancePolicyET'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'OnClickSkip'");
    target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", AppCompatTextView.class);
    skipBtnView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap normally reaches OnClickSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_btn, "field 'syncBtn' and method 'OnClickSync'");
    target.syncBtn = Utils.castView(view, R.id.sync_btn, "field 'syncBtn'", AppCompatTextView.class);
    syncBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSync();
      }
    });
    // The back icon is bound only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceSyncActivity target = this.target;
    // A second unbind throws. target is nulled first so that later calls see the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insurancePolicyET = null;
    target.skipBtn = null;
    target.syncBtn = null;

    // Removing each listener ensures the views no longer reach the activity through the anonymous
    // listener classes.
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
    syncBtnView.setOnClickListener(null);
    syncBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
