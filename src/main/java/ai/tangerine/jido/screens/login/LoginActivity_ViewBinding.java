/*
 * Binds LoginActivity to its layout. Each required view is found by id, cast to its field type and
 * stored. Click listeners call onClickEditTextField, onLoginClick, onForgotPasswordClick,
 * onBackClick and OnClickSignUp. The mobile and password fields share one handler, and both
 * sign_in and tick_icon lead to onLoginClick. Each view given a listener is kept in a field so
 * unbind can remove it. unbind also nulls every bound activity field and may run only once.
 */
package ai.tangerine.jido.screens.login;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. forgot_password,
   * toolbar_back and sign_up_option have no field on the activity, so these fields are their only
   * references here.
   */
  private View mobileView;

  private View tickIconView;

  private View passwordView;

  private View signInView;

  private View backView;

  private View forgotPasswordView;

  private View signUpOptionView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting this description, if the id is
    // missing or the view has a different type.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    // The description names both the field and the method, so an error for this id shows every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.mobile_et, "field 'mobileET' and method 'onClickEditTextField'");
    target.mobileET = Utils.castView(view, R.id.mobile_et, "field 'mobileET'", AppCompatEditText.class);
    mobileView = view;
    // Each click goes through a DebouncingOnClickListener, which ignores a click that comes right
    // after another, so a double tap normally calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTextField();
      }
    });
    // The country code underline is only a field, with no click handler, so it is not kept for
    // unbind.
    target.countryCodeUnderlineView = Utils.findRequiredView(source, R.id.underline_country_code, "field 'countryCodeUnderlineView'");
    view = Utils.findRequiredView(source, R.id.password_et, "field 'passwordET' and method 'onClickEditTextField'");
    target.passwordET = Utils.castView(view, R.id.password_et, "field 'passwordET'", AppCompatEditText.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTextField();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signInBtn' and method 'onLoginClick'");
    target.signInBtn = Utils.castView(view, R.id.sign_in, "field 'signInBtn'", AppCompatButton.class);
    signInView = view;
    // The sign-in button and the tick icon, bound further down, both call onLoginClick, so the
    // tick works as a second sign-in control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.validationInfoTV = Utils.findRequiredViewAsType(source, R.id.password_info, "field 'validationInfoTV'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tick_icon, "field 'tickIcon' and method 'onLoginClick'");
    target.tickIcon = Utils.castView(view, R.id.tick_icon, "field 'tickIcon'", AppCompatImageView.class);
    tickIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.signUpLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_layout, "field 'signUpLayout'", ConstraintLayout.class);
    target.noAccountInfoTV = Utils.findRequiredViewAsType(source, R.id.no_account_info, "field 'noAccountInfoTV'", AppCompatTextView.class);
    // Bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_option, "method 'OnClickSignUp'");
    signUpOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including those bound without a listener.
    target.countryCodePicker = null;
    target.mobileET = null;
    target.countryCodeUnderlineView = null;
    target.passwordET = null;
    target.signInBtn = null;
    target.validationInfoTV = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tickIcon = null;
    target.signUpLayout = null;
    target.noAccountInfoTV = null;

    // Each stored view loses its listener and is dropped, so neither the views nor this object
    // keep the activity through the anonymous listeners.
    mobileView.setOnClickListener(null);
    mobileView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    tickIconView.setOnClickListener(null);
    tickIconView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
    signUpOptionView.setOnClickListener(null);
    signUpOptionView = null;
  }
}
