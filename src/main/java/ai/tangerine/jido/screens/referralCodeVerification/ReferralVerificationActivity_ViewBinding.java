/*
 * ButterKnife binding that looks up the activity's views by id, stores them in its fields and
 * wires the two click handlers. unbind undoes all of this. The constructor fails if a required
 * view is missing or has the wrong type.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralVerificationActivity_ViewBinding implements Unbinder {
  private ReferralVerificationActivity target;

  private View navBtnView;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * its listener.
   */
  private View toolbarBackView;

  public ReferralVerificationActivity_ViewBinding(final ReferralVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_btn, "field 'navBtn' and method 'onNavBtnClick'");
    target.navBtn = Utils.castView(view, R.id.nav_btn, "field 'navBtn'", AppCompatImageView.class);
    navBtnView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one already handled, so
    // a quick double tap calls onNavBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBtnClick();
      }
    });
    target.referralET = Utils.findRequiredViewAsType(source, R.id.referralET, "field 'referralET'", TextInputEditText.class);
    target.invalidReferralTV = Utils.findRequiredViewAsType(source, R.id.invalid_referral_TV, "field 'invalidReferralTV'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralVerificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBtn = null;
    target.referralET = null;
    target.invalidReferralTV = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    // The listeners are removed so the views no longer hold the anonymous classes that reference
    // the activity.
    navBtnView.setOnClickListener(null);
    navBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
