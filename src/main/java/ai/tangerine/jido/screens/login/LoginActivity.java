/*
 * Sign-in screen with a country code picker, a mobile number field and a password field. Every
 * edit in either field, and every tap on one, sends both fields to presenter.validateFields, which
 * drives the view methods here. Those methods enable or disable sign-in, show validation text with
 * an icon, and switch underlines between normal and red. Myanmar, matched case-insensitively by
 * its English name, is treated as always valid: true is passed as the validity flag, and the
 * full-number check before login is skipped. The picker's validity listener is chosen by country
 * and set again whenever the country changes.
 */
package ai.tangerine.jido.screens.login;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationActivity;
import ai.tangerine.jido.screens.welcome.WelcomeActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;

public class LoginActivity extends BaseActivity implements LoginView, TextWatcher {
    /**
     * A login screen that offers login via mobile number/password.
     */

    private final String defaultCountry = "myanmar";
    @BindView(R.id.country_picker)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.mobile_et)
    AppCompatEditText mobileET;

    @BindView(R.id.underline_country_code)
    View countryCodeUnderlineView;

    @BindView(R.id.password_et)
    AppCompatEditText passwordET;
    @BindView(R.id.sign_in)
    AppCompatButton signInBtn;

    @BindView(R.id.password_info)
    AppCompatTextView validationInfoTV;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.tick_icon)
    AppCompatImageView tickIcon;

    @BindView(R.id.sign_up_layout)
    ConstraintLayout signUpLayout;

    @BindView(R.id.no_account_info)
    AppCompatTextView noAccountInfoTV;


    LoginPresenter presenter;

    /**
     * Holds the picker's English country name. It is set in initData and on every country change,
     * and each Myanmar check reads it.
     */
    private String selectedCountryName;

    @Override
    protected void initData() {
        // Runs before the text watchers are added, so filling the mobile field from the extra does
        // not call validateFields.
        readPhoneNumberExtra();
        // Links the picker to the mobile field, so isValidFullNumber and getFullNumberWithPlus
        // read that field's text.
        countryCodePicker.registerCarrierNumberEditText(mobileET);
        // The activity is the watcher for both fields, so an edit in either one revalidates both.
        passwordET.addTextChangedListener(this);
        mobileET.addTextChangedListener(this);
        selectedCountryName = countryCodePicker.getSelectedCountryEnglishName();

        // Sets the validity listener for the starting country. onCountryChanged does the same for
        // later picks.
        updateCountryValidation(selectedCountryName);

        countryCodePicker.setOnCountryChangeListener(() -> {
            onCountryChanged();
        });
        // Sign-in stays disabled until enableSignIn is called.
        disableSignIn();
        setupPasswordEditorAction();


    }


    private void onCountryChanged() {
        selectedCountryName = countryCodePicker.getSelectedCountryEnglishName();
        updateCountryValidation(selectedCountryName);

    }

    private void observeMyanmarValidity() {
        // For Myanmar, the validity callback only reaches the empty ignoreValidity, so changes in
        // validity have no effect on screen.
        countryCodePicker.setPhoneNumberValidityChangeListener(isValid -> {
            ignoreValidity(isValid);
        });
    }

    private void observeOtherCountryValidity() {
        // For other countries, every validity change, valid or not, moves focus back to the mobile
        // field 200 ms later.
        countryCodePicker.setPhoneNumberValidityChangeListener(isValid -> {
            focusMobileAfterDelay(isValid);
        });
    }

    private void focusMobileAfterDelay(boolean isValid) {
        // The new Handler binds to the looper of the calling thread, which runs the focus change
        // after 200 ms.
        new Handler().postDelayed(() -> {
            focusMobileField();
        },200);
    }

    private void focusMobileField() {
        mobileET.requestFocus();
        mobileET.setCursorVisible(true);
        showKeyboard(mobileET);
    }

    private static void ignoreValidity(boolean isValid) {
        //do nothing
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPasswordClick() {
        // The trimmed number goes to the presenter and to ForgotPasswordActivity under
        // "PHONE_NUMBER", the same key readPhoneNumberExtra reads. This activity is not finished,
        // so it stays in the back stack.
        String enteredPhoneNumber = mobileET.getText().toString().trim();
        presenter.onForgotPassword(enteredPhoneNumber);
        Intent forgotPasswordIntent = new Intent(getApplicationContext(),ForgotPasswordActivity.class);
        forgotPasswordIntent.putExtra("PHONE_NUMBER",enteredPhoneNumber);
        startActivity(forgotPasswordIntent);
    }

    @OnClick({R.id.sign_in, R.id.tick_icon})
    public void onLoginClick() {

        // The inline error appears only when isValidFullNumber() is false and the country is not Myanmar. For
        // Myanmar, login proceeds without that check.
        if (!countryCodePicker.isValidFullNumber() &&
                !defaultCountry.equalsIgnoreCase(selectedCountryName)) {
            mobileET.setError(getResources().getString(R.string.valid_phone_required));

        } else {
            // Login sends the picker's full number with a leading plus, not the raw field text.
            // The password is sent untrimmed.
            presenter.login(countryCodePicker.getFullNumberWithPlus(), passwordET.getText().toString());
        }

    }




    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);

        toolbarTitle.setText(R.string.sign_in);

    }

    @Override
    public void onBackPressed(){
        // Both the system back key and the toolbar arrow end in onBackClick, which opens
        // WelcomeActivity and finishes this screen.
        super.onBackPressed();
        onBackClick();
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        Intent welcome = new Intent(this, WelcomeActivity.class);
        startActivity(welcome);
        finish();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showPhoneValid() {
        // showProgress comes from the base class. A valid phone shows the progress indicator and
        // an invalid one hides it.
        showProgress(true);
    }

    @Override
    public void showPhoneInvalid() {
        showProgress(false);
    }

    @Override
    public void showValidationMessage(String message) {
        validationInfoTV.setVisibility(View.VISIBLE);
        validationInfoTV.setText(message);
        // Uses the same drawable id as showMobileError, so message and mobile-error states share
        // one icon.
        validationInfoTV.setCompoundDrawablesWithIntrinsicBounds(2131231287,0,0,0);
    }

    @Override
    public void navigateToDashboard() {
        // The keyboard is hidden and presenter.onLoginSuccess runs before the dashboard starts.
        hideKeyboard();
        presenter.onLoginSuccess();
        DeviceUtils.showAppNotification(getApplicationContext());
        Intent dashboardIntent = new Intent(getApplicationContext(), DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so back from the dashboard does not return here.
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);

    }

    @Override
    public void enableSignIn() {
        signInBtn.setEnabled(true);
        // The tick icon mirrors the sign-in button. It is enabled and fully opaque here, and
        // disabled at 0.5 alpha in disableSignIn.
        tickIcon.setAlpha(1f);
        tickIcon.setEnabled(true);

    }

    @Override
    public void disableSignIn() {
        signInBtn.setEnabled(false);
        tickIcon.setAlpha(0.5f);
        tickIcon.setEnabled(false);
    }

    @Override
    public void showPasswordError(int resourceId) {
        // A password error turns only the password underline red, while showMobileError marks the
        // mobile field and the country code underline.
        showValidationError(resourceId);
        setPasswordErrorUnderline();
    }

    @Override
    public void showMobileError(int resourceId) {
        showValidationError(resourceId);
        setMobileErrorUnderline();
        // Replaces the icon that showValidationError just set, so mobile errors show a different
        // icon from password errors.
        validationInfoTV.setCompoundDrawablesWithIntrinsicBounds(2131231287,0,0,0);
    }

    @Override
    public void hideValidationAndResetPassword() {
        // INVISIBLE keeps the message's space in the layout, so hiding it does not shift the views
        // below.
        validationInfoTV.setVisibility(View.INVISIBLE);
        setPasswordNormalUnderline();

    }

    /**
     * For Myanmar, true is passed as the validity flag. For other countries, isValidFullNumber() is passed.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every change in either field, deletions included, and always re-reads both
        // fields instead of using charSequence.
        if (defaultCountry.equalsIgnoreCase(selectedCountryName)) {
            presenter.validateFields(mobileET.getText(), passwordET.getText(), true);
        } else {
            presenter.validateFields(mobileET.getText(), passwordET.getText(), countryCodePicker.isValidFullNumber());
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void setTickVisible(boolean isVisible) {
        if (isVisible) {
            tickIcon.setVisibility(View.VISIBLE);

        } else {
            tickIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showValidationInfoResource(int resourceId) {
        validationInfoTV.setVisibility(View.VISIBLE);
        // The info state sets its own icon id and text from a resource, and also resets the
        // password underline to normal.
        validationInfoTV.setCompoundDrawablesWithIntrinsicBounds(2131231332, 0, 0, 0);
        validationInfoTV.setText(resourceId);
        setPasswordNormalUnderline();

    }

    private void setupPasswordEditorAction() {
        passwordET.setOnEditorActionListener((textView, i, keyEvent) -> {
            return onPasswordEditorAction(textView, i, keyEvent);
        });

    }

    private boolean onPasswordEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The Done key only hides the tick here. Returning false lets the system handle the action
        // as well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            setTickVisible(false);
        }
        return false;
    }

    @Override
    public void setPasswordErrorUnderline() {
        passwordET.setBackgroundResource(R.drawable.underline_red);
    }

    public void setPasswordNormalUnderline() {
        passwordET.setBackgroundResource(R.drawable.underline_drawable);
    }

    @Override
    public void setMobileNormalUnderline() {
        // The mobile field and the country code underline are always switched together, so the
        // number row changes colour as one piece.
        mobileET.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.underline_drawable));
        countryCodeUnderlineView.setBackground(ContextCompat.getDrawable(this, R.drawable.underline_drawable));
    }

    public void setMobileErrorUnderline() {
        mobileET.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.underline_red));
        countryCodeUnderlineView.setBackground(ContextCompat.getDrawable(this, R.drawable.underline_red));
    }

    @Override
    public void showNoAccountError(String phone) {
        // In the no-account case both fields turn red, the validation text is hidden, and the
        // sign-up layout appears with the phone number.
        setMobileErrorUnderline();
        setPasswordErrorUnderline();
        showSignUpOption();
        setNoAccountInfo(phone);
    }

    private void showValidationError(int resourceId) {
        validationInfoTV.setVisibility(View.VISIBLE);
        validationInfoTV.setText(resourceId);
        validationInfoTV.setCompoundDrawablesWithIntrinsicBounds(2131231285, 0, 0, 0);
    }

    @Override
    public void hideValidationInfo() {
        validationInfoTV.setVisibility(View.INVISIBLE);
        setMobileNormalUnderline();
    }

    private void readPhoneNumberExtra() {
        Intent receivedIntent = getIntent();
        // Only a non-empty "PHONE_NUMBER" extra fills the field. A missing or empty extra leaves
        // the field as the layout defines it.
        if(receivedIntent.hasExtra("PHONE_NUMBER")){
            String phoneNumber =  receivedIntent.getStringExtra("PHONE_NUMBER");
            if(!TextUtils.isEmpty(phoneNumber)){
                mobileET.setText(phoneNumber);
            }
        }

    }


    private void showSignUpOption() {
        // The validation text is hidden so it does not show at the same time as the sign-up
        // layout.
        validationInfoTV.setVisibility(View.INVISIBLE);
        signUpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSignUpOption() {
        signUpLayout.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.sign_up_option)
    public void OnClickSignUp() {
        // Sign-up goes to ReferralVerificationActivity and finishes this screen, so back from
        // there does not return here.
        Intent referralVerification = new Intent(this, ReferralVerificationActivity.class);
        startActivity(referralVerification);
        finish();
    }

    /**
     * Tapping either field revalidates, so the sign-in state can refresh without typing.
     */
    @OnClick({R.id.mobile_et, R.id.password_et})
    public void onClickEditTextField() {
        // As in onTextChanged, true is passed for Myanmar and isValidFullNumber() for other countries.
        presenter.validateFields(mobileET.getText(), passwordET.getText(),
                defaultCountry.equalsIgnoreCase(selectedCountryName) || countryCodePicker.isValidFullNumber());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }


    @Override
    public void hideLoading() {
    }

    public void setNoAccountInfo(String phoneNumber) {
        noAccountInfoTV.setText(phoneNumber);
    }

    private void updateCountryValidation(String selectedCountryName) {
        // Example: picking Myanmar sets the do-nothing listener, and picking any other country
        // sets the refocus listener. Because the comparison ignores case, "Myanmar" matches
        // "myanmar".
        if (defaultCountry.equalsIgnoreCase(selectedCountryName)) {
            observeMyanmarValidity();
        } else {
            observeOtherCountryValidity();
        }
    }


}
