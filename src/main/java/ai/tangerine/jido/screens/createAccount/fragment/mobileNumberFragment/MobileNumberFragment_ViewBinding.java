/*
 * Binds MobileNumberFragment to its inflated layout. The constructor finds the picker, number
 * field, heading and link container, and wires the login and forgot-password text views to the
 * fragment's click handlers. Both clickable views are kept so unbind can remove their listeners
 * and drop every reference. A second unbind throws IllegalStateException.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

public class MobileNumberFragment_ViewBinding implements Unbinder {
  private MobileNumberFragment target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View loginView;
  private View forgotPasswordView;

  public MobileNumberFragment_ViewBinding(final MobileNumberFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileNumberET'", AppCompatEditText.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", AppCompatTextView.class);
    target.login_forgot_container = Utils.findRequiredViewAsType(source, R.id.login_forgot_container, "field 'login_forgot_container'", LinearLayout.class);
    View loginTvView = Utils.findRequiredView(source, R.id.login_tv, "method 'onLoginClick'");
    this.loginView = loginTvView;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onLoginClick once.
    loginTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    View forgotPasswordTvView = Utils.findRequiredView(source, R.id.forgot_password_tv, "method 'onForgotPasswordClick'");
    this.forgotPasswordView = forgotPasswordTvView;
    forgotPasswordTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    MobileNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodePicker = null;
    target.mobileNumberET = null;
    target.heading = null;
    target.login_forgot_container = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
