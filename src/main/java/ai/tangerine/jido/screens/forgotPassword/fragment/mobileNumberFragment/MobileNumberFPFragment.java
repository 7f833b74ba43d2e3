/*
 * Fragment for the forgot-password step where the user enters or confirms a mobile number and the
 * app requests an OTP. initViews links the country picker to the edit text, caches the hosting
 * ForgotPasswordActivity and asks the presenter to prefill a saved number. Validity changes from
 * the picker go to the presenter, which calls back onNumberSubmitted or onSubmitCancelled. Those
 * callbacks enable or disable the activity's navigation button and push the full and formatted
 * number into it. submitPhoneNumber asks the presenter to send the OTP, and onOtpSent hands the
 * returned token to the activity and moves to the next page.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hbb20.CountryCodePicker;

public class MobileNumberFPFragment extends BaseFragment implements MobileNumberFPView {

    /**
     * Assigned from outside by MobileNumberFPFragment_MembersInjector rather than inside this
     * class.
     */
    MobileNumberFPPresenter presenter;
    @BindView(R.id.mobile_et)
    AppCompatEditText mobileNumberET;
    @BindView(R.id.country_picker)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.heading)
    AppCompatTextView heading;

    /**
     * Cached in initViews; onOtpSent, onNumberSubmitted and onSubmitCancelled dereference it, so
     * they rely on initViews having found an activity.
     */
    private ForgotPasswordActivity activity;

    public MobileNumberFPFragment() {
    }

    /**
     * Stores the entry point under the "coming_from" argument; initViews reads it back, and only
     * the value 1 locks the number field.
     */
    public static MobileNumberFPFragment newInstance(int comingFrom) {
        MobileNumberFPFragment fragment = new MobileNumberFPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("coming_from", comingFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        heading.setText(getResources().getString(R.string.enter_registered_number));
        // Registering the edit text lets the picker combine its selected country code with the
        // typed number, which getFullNumber and the validity listener below rely on.
        countryCodePicker.registerCarrierNumberEditText(mobileNumberET);
        activity = (ForgotPasswordActivity) getActivity();
        // Without a host activity the listener and the prefill are skipped, since the callbacks
        // they trigger write into the activity.
        if(activity == null) {
            return;
        }
        countryCodePicker.setPhoneNumberValidityChangeListener(isValidNumber -> onValidityChanged(isValidNumber));
        if(getArguments() != null) {
            // entry point 1 shows the saved number locked
            int comingFrom = getArguments().getInt("coming_from");
            if(comingFrom == 1) {
                lockMobileNumber();
            }
        }
        // Prefills from the stored profile or saved number; when the number was locked this runs a
        // second time, because lockMobileNumber already called it.
        presenter.loadSavedNumber();
    }

    private void onValidityChanged(boolean isValidNumber) {
        presenter.onValidityChanged(isValidNumber);

        // Every validity change, valid or not, refocuses the field and toggles the keyboard after
        // a delay.
        scheduleFocus();
    }

    private void scheduleFocus() {
        Handler handler = new Handler();
        // The Handler uses the current thread's looper, so focusMobileNumber runs on that thread
        // about 200 ms later.
        handler.postDelayed(this::focusMobileNumber, 200);
    }

    private void focusMobileNumber() {
        mobileNumberET.requestFocus();
        toggleKeyboard(mobileNumberET);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mobile_number;
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void onRetry() {
        // Hides the progress shown by showLoading; the presenter calls this on both success and
        // failure of the OTP request.
        showProgress(false);
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        mobileNumberET.setText(mobileNumber);
    }

    @Override
    public void submitPhoneNumber(String phoneNumber) {
        if(presenter == null) {
            return;
        }
        presenter.sendOtp(phoneNumber);
    }

    /**
     * Makes the field read-only, prefills it and at once pushes the number into the activity as if
     * it were valid, which enables the navigation button without waiting for a validity callback.
     */
    public void lockMobileNumber() {
        heading.setText(getResources().getString(R.string.your_mobile_number));
        mobileNumberET.setFocusable(false);
        mobileNumberET.setFocusableInTouchMode(false);
        mobileNumberET.setClickable(false);
        mobileNumberET.setEnabled(false);
        presenter.loadSavedNumber();
        onNumberSubmitted();
    }

    @Override
    public void showPhoneNumber(String countryCode, String mobileNumber) {
        // The picker gets code and number joined so it can set its country; the edit text then
        // receives only the bare number.
        countryCodePicker.setFullNumber(countryCode + mobileNumber);
        setMobileNumber(mobileNumber);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onOtpSent(String token) {
        activity.setOtp(token);
        activity.goToNextPage();
    }

    @Override
    public void onNumberSubmitted() {
        activity.setNavButtonEnabled(true);
        // Adds a leading "+" to the picker's full number, so a full number of 919876543210 reaches
        // the activity as +919876543210.
        activity.setPhoneNumber(String.format("+%s", countryCodePicker.getFullNumber()));
        activity.setFormattedPhoneNumber(countryCodePicker.getFormattedFullNumber());
    }

    @Override
    public void onSubmitCancelled() {
        activity.setNavButtonEnabled(false);
    }
}
