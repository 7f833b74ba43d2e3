/*
 * Phone-number step of account creation. The country picker is tied to the number field, and each
 * edit is checked; the presenter turns the result into onNumberValid or onNumberInvalid, which
 * copy the number into the hosting CreateAccountActivity and toggle its nav button. onPhoneChanged
 * sends a code request through the presenter, whose replies either advance the flow via
 * showOtpSent or, for a registered number, show links that leave for login or password recovery.
 * Many callbacks use the activity cached in initViews, so initViews must run before them.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;
import ai.tangerine.jido.screens.login.LoginActivity;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;

import javax.inject.Inject;
import timber.log.Timber;

public class MobileNumberFragment extends BaseFragment implements MobileNumberView {

  @Inject
  MobileNumberPresenter presenter;
  @BindView(R.id.country_picker)
  CountryCodePicker countryCodePicker;
  @BindView(R.id.mobile_et)
  AppCompatEditText mobileNumberET;
  @BindView(R.id.heading)
  AppCompatTextView heading;
  @BindView(R.id.login_forgot_container)
  LinearLayout login_forgot_container;
  /**
   * Set by initViews and null if the fragment had no activity at that point; in that case the text
   * watcher is never added.
   */
  private CreateAccountActivity activity;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_mobile_number;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initViews(View rootView) {
    activity = (CreateAccountActivity) getActivity();
    if (activity == null) {
      return;
    }
    // Registering the field lets the picker combine the typed digits with the selected country
    // code, which isValidFullNumber and getFullNumber read.
    countryCodePicker.registerCarrierNumberEditText(mobileNumberET);
    mobileNumberET.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start,
                                    final int count, final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start,
                                final int before, final int count) {
        // Validity is re-evaluated only past 3 characters. Shorter input is reported as invalid,
        // which disables the nav button.
        if (s.length() > 3) {
          final boolean valid = countryCodePicker.isValidFullNumber();
          presenter.onValidityChanged(valid);
        } else {
          presenter.onValidityChanged(false);
        }
      }

      @Override
      public void afterTextChanged(final Editable s) {
        // After any edit the nav button is shown again and the login links hidden, undoing what
        // showRegisteredState set.
        activity.setNavButtonVisible(true);
        hideLoginLinks();
      }
    });
  }


  /**
   * Toggles the keyboard for the number field, then re-checks validity against the user name held
   * by the activity.
   */
  public void resetInput() {
    toggleKeyboard(mobileNumberET);
    refreshValidity();
  }

  @OnClick(R.id.login_tv)
  public void onLoginClick() {
    // The trimmed number is read before the activity finishes and is passed to LoginActivity as
    // the PHONE_NUMBER extra.
    final String phoneNumber = mobileNumberET.getText().toString().trim();
    activity.finish();
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    intent.putExtra("PHONE_NUMBER", phoneNumber);
    startActivity(intent);
  }
  @OnClick(R.id.forgot_password_tv)
  public void onForgotPasswordClick() {
    // Same hand-off as onLoginClick, but to ForgotPasswordActivity, with the trimmed number as
    // PHONE_NUMBER.
    activity.finish();
    final String phoneNumber = mobileNumberET.getText().toString().trim();
    Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
    intent.putExtra("PHONE_NUMBER", phoneNumber);
    startActivity(intent);
  }

  /**
   * Starts the one-time-code request, and does nothing while injection has not yet set the
   * presenter.
   */
  public void onPhoneChanged(final String phoneNumber) {
    if (presenter == null) {
      return;
    }
    presenter.requestOtp(phoneNumber);
  }

  @Override
  public void showOtpSent(final String token) {
    // The token from the send-code reply goes to setCountryCode before the activity moves to the
    // next step. The heading then returns from the registered wording to the normal one.
    activity.setCountryCode(token);
    activity.goToNextStep();
    heading.setText(activity.getResources().getString(R.string.mobile_heading));
    hideLoginLinks();
  }

  @Override
  public void showRegisteredState() {
    // Changes the heading, reveals the login and forgot-password links, and hides the nav button
    // until the next edit shows it again.
    heading.setText(activity.getResources().getString(R.string.mobile_heading_registered));
    login_forgot_container.setVisibility(View.VISIBLE);
    activity.setNavButtonVisible(false);
  }

  @Override
  public void hideLoginLinks() {
    // INVISIBLE keeps the links' space in the layout, so the rest of the screen does not shift
    // when they toggle.
    login_forgot_container.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onNumberValid() {
    // getFullNumber has no leading plus, so one is added. For example, code 1 with 5550100 stores
    // "+15550100" as the user name.
    final String phoneWithPlus = "+" + countryCodePicker.getFullNumber();
    activity.setUserName(phoneWithPlus);
    activity.setCountryId(countryCodePicker.getSelectedCountryNameCode());
    activity.setFullNumber(countryCodePicker.getFormattedFullNumber());
    activity.setNavButtonEnabled(true);
    // The saved value is the raw field text, not the picker's full number.
    final String phoneNumber = mobileNumberET.getText().toString().trim();
    presenter.saveNumber(phoneNumber);
  }

  @Override
  public void onNumberInvalid() {
    activity.setNavButtonEnabled(false);
  }

  @Override
  public void showLoading() {
    showProgress(true);
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void onRetry() {
    // The progress indicator turned on by showLoading is cleared here, and the presenter calls
    // this after both success and failure.
    showProgress(false);
  }

  @Override
  public void showError(final String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }

  private void refreshValidity() {
    if (activity != null) {
      Timber.d("checkPhoneValidity %s", activity.getUserName());
      // The picker is reloaded from the user name kept in the activity, which onNumberValid sets
      // to the plus-prefixed number.
      countryCodePicker.setFullNumber(activity.getUserName());
    }
    // Unlike the text watcher, this check has no minimum-length guard.
    final boolean valid = countryCodePicker.isValidFullNumber();
    presenter.onValidityChanged(valid);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (mobileNumberET != null) {
        // Each time the page becomes visible, the keyboard is toggled and the field focused.
        // Before the views are bound the field is null and this is skipped.
        toggleKeyboard(mobileNumberET);
        mobileNumberET.requestFocus();
      }
    }
  }
}
