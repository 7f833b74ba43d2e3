/*
 * Drives the forgot-password code-entry screen: a row of single-character fields inside otpLayout,
 * a resend link with a countdown, and calls into the injected presenter. Each field's text watcher
 * updates a shared filled array and asks the presenter whether submit may be enabled. The
 * presenter answers through enableSubmit or disableSubmit, which toggle the host activity's nav
 * button. Verification and resend also go through the presenter, which reports back via
 * showLoading, onRetry, showError and the navigate methods. initViews must run before any method
 * that reads otpEditTexts or activity, and the host must be a ForgotPasswordActivity.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OtpFPFragment extends BaseFragment implements OtpFPView {
    @Inject
    OtpFPPresenter presenter;

    @BindView(R.id.otp_layout)
    LinearLayout otpLayout;

    @BindView(R.id.heading)
    AppCompatTextView otpHeaderTV;

    @BindView(R.id.phone_numberTV)
    AppCompatTextView phoneNumberTV;

    @BindView(R.id.otp_send_again)
    AppCompatTextView otpSendAgainTV;

    @BindView(R.id.otp_not_received)
    AppCompatTextView otpNotReceivedTV;

    @BindView(R.id.otp_timer)
    AppCompatTextView otpTimerTV;

    /**
     * Counts started countdowns, including the first one from showPhoneNumber; onOtpResendClick
     * reads it to choose the wait.
     */
    int resendCount = 0;
    CountDownTimer countDownTimer;

    private AppCompatEditText[] otpEditTexts;

    private ForgotPasswordActivity activity;

    @Override
    protected void initViews(View view) {

        activity = (ForgotPasswordActivity) getActivity();

        // With no host activity the fields are never wired, so otpEditTexts stays null and later
        // field methods cannot be used.
        if(activity == null)
            return;

        setupOtpFields();
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.otp_send_again)
    public void onOtpResendClick() {

        // Example: once showPhoneNumber has started the first countdown, resendCount is 1. The
        // first two clicks wait 30 s and raise it to 2 and then 3, so the third click and every
        // later one waits 180 s.
        long timer = 30000;

        // After three sends the wait before another resend is longer
        if(resendCount >= 3)
            timer=180000;

        // The countdown starts before the request is made, so the link stays disabled for the full
        // wait even if the request fails.
        startResendTimer(timer);


        // The presenter sends nothing when the activity returns a null phone number.
        presenter.resendOtp(activity.getPhoneNumber());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_otp;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupOtpFields() {

        // Every child of otpLayout must be an AppCompatEditText, and the field count equals the
        // child count.
        int childCount = otpLayout.getChildCount();
        otpEditTexts = new AppCompatEditText[childCount];
        // These arrays are shared by every watcher. The last field has no next field, so its entry
        // stays null.
        final EditText[] nextEditTexts = new EditText[childCount];
        final boolean[] filled = new boolean[childCount];


        for (int i = 0; i < childCount; i++) {
            otpEditTexts[i] = (AppCompatEditText) otpLayout.getChildAt(i);

            if (i < childCount - 1) {
                nextEditTexts[i] = (EditText) otpLayout.getChildAt(i + 1);
            }


            final int current = i;
            otpEditTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // count > 0 means characters were inserted; focus then jumps to the next
                    // field, except from the last one.
                    if (count > 0) {
                        if (nextEditTexts[current] != null) {

                            otpEditTexts[current].clearFocus();
                            nextEditTexts[current].requestFocus();
                            nextEditTexts[current].setCursorVisible(true);
                        }
                        filled[current] = true;
                    } else {
                        filled[current] = false;
                    }

                    // Passes the whole array plus this field's state. The presenter enables submit
                    // only when this field is filled and every flag is true.
                    presenter.onOtpInputChanged(filled, filled[current]);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            otpEditTexts[i].setOnKeyListener((view, keyCode, event) -> onOtpKey(current, view, keyCode, event));

            otpEditTexts[i].setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

            otpEditTexts[i].setOnTouchListener((view, event) -> onOtpTouch(view, event));
        }
    }

    /**
     * Joins trimmed contents in layout order: fields holding 1, 2, 3, 4 give "1234". An empty
     * field adds nothing, so the result can be shorter than the field count.
     */
    public String getOtpCode(){
        StringBuilder otpCode = new StringBuilder();
        for(AppCompatEditText otpEditText : otpEditTexts){
            otpCode.append(otpEditText.getText().toString().trim());
        }

        return otpCode.toString();
    }

    public void verifyOtp(String phoneNumber, String otpCode) {
        presenter.verifyOtp(phoneNumber, otpCode);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hides progress; the presenter calls this to end loading on every response, whether it
     * succeeded or failed.
     */
    @Override
    public void onRetry() {

        showProgress(false);
    }

    /**
     * The presenter also uses this toast for the resend success message.
     */
    @Override
    public void showError(String error) {

        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the number and starts the first 30 s countdown, which makes resendCount 1.
     */
    public void showPhoneNumber(String phoneNumber) {

        phoneNumberTV.setText(phoneNumber);
        startResendTimer(30000L);
    }

    @Override
    public void navigateToNewPassword() {

        activity.goToNextPage();
    }

    /**
     * The presenter calls this before navigateToNewPassword, so the activity holds the token
     * before the page changes.
     */
    @Override
    public void navigateWithToken(String token) {

        activity.setNewPassword(token);
    }

    @Override
    public void enableSubmit() {

        activity.setNavButtonEnabled(true);
        activity.setMobileCountryCode(getOtpCode());
    }

    @Override
    public void disableSubmit() {

        activity.setNavButtonEnabled(false);
    }

    /**
     * Each setText("") fires that field's watcher with count 0, which clears its flag and makes
     * the presenter disable submit. Needs at least one field.
     */
    public void clearOtpFields() {
        for (AppCompatEditText et : otpEditTexts) {
            et.setText("");
        }

        otpEditTexts[0].requestFocus();
        otpEditTexts[0].setCursorVisible(true);
    }

    /**
     * Disables both the not-received and send-again views until onFinish runs.
     */
    private void startResendTimer(long timer) {
        resendCount++;
        otpNotReceivedTV.setEnabled(false);
        otpSendAgainTV.setEnabled(false);
        countDownTimer = new CountDownTimer(timer, 1000) {

            public void onTick(long millisUntilFinished) {

                // Minutes within the hour and seconds within the minute: 95000 ms gives "01:35",
                // and 180000 ms gives "03:00".
                String time = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                otpTimerTV.setText(time);
            }

            // Re-enabling the send-again view lets onOtpResendClick fire again.
            public void onFinish() {
                otpTimerTV.setText(R.string.sample_time);
                otpNotReceivedTV.setEnabled(true);
                otpSendAgainTV.setEnabled(true);
            }

        }.start();
    }

    private void cancelResendTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown's callbacks from touching the views after the fragment is
        // destroyed.
        cancelResendTimer();
    }

    /**
     * Called after the keyboard's Done action. The fields stay clickable but cannot take focus
     * until a touch calls unlockOtpFields.
     */
    public void lockOtpFields() {

        for (EditText editText : otpEditTexts) {
            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    private void unlockOtpFields() {

        for (EditText editText : otpEditTexts) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }
    }

    public void resetOtp() {
        clearOtpFields();
        toggleKeyboard(phoneNumberTV);
    }

    /**
     * Maps number keys to their digit. Every other key, DEL included, gives an empty string.
     */
    private String digitForKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                return "0";
            case KeyEvent.KEYCODE_1:
                return "1";
            case KeyEvent.KEYCODE_2:
                return "2";
            case KeyEvent.KEYCODE_3:
                return "3";
            case KeyEvent.KEYCODE_4:
                return "4";
            case KeyEvent.KEYCODE_5:
                return "5";
            case KeyEvent.KEYCODE_6:
                return "6";
            case KeyEvent.KEYCODE_7:
                return "7";
            case KeyEvent.KEYCODE_8:
                return "8";
            case KeyEvent.KEYCODE_9:
                return "9";
        }
        return "";
    }

    /**
     * On DEL in an empty field, this clears the previous field and moves focus back to it. Then
     * any key-down replaces this field's text with digitForKey, so DEL or a non-digit clears it
     * and a digit overwrites it. Returning false lets the field handle the key as well.
     */
    private boolean onOtpKey(int index, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (TextUtils.isEmpty(otpEditTexts[index].getText().toString())) {
                if (index - 1 >= 0) {

                    otpEditTexts[index - 1].setText("");
                    otpEditTexts[index - 1].clearFocus();
                    otpEditTexts[index - 1].requestFocus();
                }
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            otpEditTexts[index].setText(digitForKey(keyCode));
        }
        return false;
    }

    /**
     * Done hides the keyboard and locks the fields; returning false keeps the default editor
     * handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            lockOtpFields();
        }
        return false;
    }

    /**
     * Any touch makes the fields focusable again. Returning false lets the touch go on, so the
     * touched field can take focus.
     */
    private boolean onOtpTouch(View view, MotionEvent event) {

        unlockOtpFields();
        return false;
    }
}
