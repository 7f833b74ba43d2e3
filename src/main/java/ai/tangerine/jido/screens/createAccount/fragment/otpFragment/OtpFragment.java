/*
 * Drives a screen for entering a one-time code: a row of PinView fields taken from otpLayout, a
 * resend link with a countdown, and calls into an injected OtpPresenter. Each field's text watcher
 * records its digit in otpValues, moves focus to the next field and asks the presenter whether
 * every field is filled, which comes back as onOtpValid or onOtpInvalid and toggles the host
 * activity's navigation button. Resending and verifying go through the presenter, whose callbacks
 * return here to toggle progress, show toasts or advance the host activity. initViews must run
 * before any pin method, since only setupPinViews fills pinViews.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;
import ai.tangerine.jido.util.custom_view.PinView;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OtpFragment extends BaseFragment implements OtpView {

    @BindView(R.id.otp_layout)
    LinearLayout otpLayout;

    @BindView(R.id.heading)
    AppCompatTextView otpHeaderTV;

    @BindView(R.id.phone_numberTV)
    AppCompatTextView phoneNumberTV;

    @BindView(R.id.otp_not_received)
    AppCompatTextView otpNotReceivedTV;

    @BindView(R.id.otp_timer)
    AppCompatTextView otpTimerTV;

    @BindView(R.id.otp_send_again)
    AppCompatTextView otpSendAgainTV;

    @Inject
    OtpPresenter presenter;

    /**
     * Host activity, cast in initViews; the resend, token and navigation methods all call into it.
     */
    CreateAccountActivity activity;
    /**
     * One entry per child of otpLayout, in layout order; every child must be a PinView or the cast
     * in setupPinViews fails.
     */
    private PinView[] pinViews;

    /**
     * Latest non-empty text of each field, by index; getOtpCode joins these.
     */
    private List<CharSequence> otpValues;
    /**
     * Counts timer starts, including the first one made by showPhoneNumber, and chooses the resend
     * interval in onOtpResendClick.
     */
    int resendCount = 0;
    /**
     * Running countdown, or null once cancelled; startResendTimer cancels the old one first, so at
     * most one runs.
     */
    CountDownTimer timer;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_otp;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        activity = (CreateAccountActivity) getActivity();
        // A fragment that is not attached skips pin setup, leaving pinViews null.
        if (activity == null) return;
        setupPinViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupPinViews() {
        final int count = otpLayout.getChildCount();
        pinViews = new PinView[count];
        // Maps each index to the field after it; the last slot stays null, so typing in the last
        // field keeps focus there.
        final PinView[] nextPinViews = new PinView[count];
        otpValues = new ArrayList<>(count);
        // Filled flags shared by all the watchers; the presenter reads the whole array on every
        // change.
        final boolean[] filled = new boolean[count];
        for (int i = 0; i < count; i++) {
            pinViews[i] = (PinView) otpLayout.getChildAt(i);
            otpValues.add("");
            if (i < count - 1)
                nextPinViews[i] = (PinView) otpLayout.getChildAt(i + 1);

            final int pinIndex = i;
            pinViews[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Non-empty text stores the digit and hands focus on; empty text only clears
                    // the flag. Either way the presenter re-checks, e.g. filling the fourth of
                    // four fields when the other three are already set yields onOtpValid.
                    if (s.length() > 0) {
                        otpValues.set(pinIndex, s);
                        if (nextPinViews[pinIndex] != null) {
                            pinViews[pinIndex].clearFocus();
                            nextPinViews[pinIndex].requestFocus();
                            nextPinViews[pinIndex].setCursorVisible(true);
                        }
                        filled[pinIndex] = true;
                    } else filled[pinIndex] = false;
                    presenter.updateVerifyState(filled, filled[pinIndex]);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The touch listener restores focusability after lockPinViews has removed it.
            pinViews[i].setOnKeyListener((v, keyCode, event) -> onPinKey(pinIndex, v, keyCode,
                    event));
            pinViews[i].setOnEditorActionListener((v, actionId, event) -> onPinEditorAction(v,
                    actionId, event));
            pinViews[i].setOnTouchListener((v, event) -> onPinTouch(v, event));
        }
    }

    private boolean onPinKey(int pinIndex, View v, int keyCode, KeyEvent event) {
        // Delete on an already empty field also clears the previous field and moves focus back to
        // it.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (TextUtils.isEmpty(pinViews[pinIndex].getText().toString())) {
                if (pinIndex - 1 >= 0) {
                    pinViews[pinIndex - 1].setText("");
                    pinViews[pinIndex - 1].clearFocus();
                    pinViews[pinIndex - 1].requestFocus();
                }
            }
            pinViews[pinIndex].setText("");
        }

        // Every key-down, delete included, replaces the text with the digit for that key, or with
        // empty text for non-digit keys; e.g. KEYCODE_7 makes the field "7" and fires the text
        // watcher.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pinViews[pinIndex].setText("");

            String keyNumber = digitForKeyCode(keyCode);
            pinViews[pinIndex].setText(keyNumber);
        }
        // Returning true marks each key event as handled, so the view's default key handling does
        // not run.
        return true;
    }

    private boolean onPinEditorAction(TextView v, int actionId, KeyEvent event) {
        // The Done action hides the keyboard and makes all fields unfocusable until one is
        // touched; returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            lockPinViews();
        }
        return false;
    }

    private boolean onPinTouch(View v, MotionEvent event) {
        unlockPinViews();
        // Returning false lets the view still handle the touch normally.
        return false;
    }

    /**
     * Joins the trimmed stored values in field order, e.g. "1","2","3","4" gives "1234"; a field
     * never filled adds an empty string.
     */
    public String getOtpCode() {
        StringBuilder otpCode = new StringBuilder();
        for (CharSequence value : otpValues)
            otpCode.append(value.toString().trim());
        return otpCode.toString();
    }

    @OnClick(R.id.otp_send_again)
    public void onOtpResendClick() {
        int interval = 30000;
        // resendCount is already 1 after showPhoneNumber, so the first two resends wait 30 s
        // (counts 1 and 2) and the third and later wait 3 minutes.
        if (resendCount >= 3)
            interval = 3 * 60 * 1000;
        startResendTimer(interval);
        // Sends the host activity's user name; the presenter makes no request if it is null.
        presenter.sendOtp(activity.getUserName());
    }

    public void showPhoneNumber(String phoneNumber) {
        phoneNumberTV.setText(phoneNumber);
        // Starts the first 30 s countdown, which also makes resendCount 1.
        startResendTimer(30000);
    }

    @Override
    public void saveToken(String token) {
        activity.setCountryCode(token);
    }

    public void validateOtp(String mobileNumber, String otpNumber) {
        presenter.verifyOtp(mobileNumber, otpNumber);
    }

    @Override
    public void navigateNext() {
        activity.goToNextStep();
    }

    @Override
    public void onOtpValid() {
        activity.setNavButtonEnabled(true);
        activity.setMobileNumber(getOtpCode());
    }

    @Override
    public void onOtpInvalid() {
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
        showProgress(false);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    public void clearOtpFields() {
        for (PinView tv: pinViews) tv.setText("");
        // Needs at least one field; the cursor returns to the first one.
        pinViews[0].requestFocus();
        pinViews[0].setCursorVisible(true);
    }

    private void startResendTimer(long interval) {
        // Cancelling first keeps a single countdown alive; both resend controls stay disabled
        // until onFinish.
        cancelTimer();
        resendCount++;
        otpNotReceivedTV.setEnabled(false);
        otpSendAgainTV.setEnabled(false);
        otpTimerTV.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(interval, 1000) {

            public void onTick(long millisUntilFinished) {
                // Shows minutes within the hour and seconds within the minute, e.g. 95000 ms gives
                // 1 minute and 95 - 60 = 35 seconds, shown as "01:35 " with a trailing space.
                String time = String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                otpTimerTV.setText(time);
            }

            public void onFinish() {
                otpTimerTV.setText(R.string.sample_time);
                // Hides the timer label and re-enables both resend controls once the wait is over.
                otpTimerTV.setVisibility(View.INVISIBLE);
                otpNotReceivedTV.setEnabled(true);
                otpSendAgainTV.setEnabled(true);
            }
        }.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update this fragment's views.
        cancelTimer();
    }

    /**
     * Fields stay clickable but cannot take focus or input until a touch calls unlockPinViews.
     */
    public void lockPinViews() {
        for (PinView pinView : pinViews) {
            pinView.setClickable(true);
            pinView.setFocusable(false);
            pinView.setFocusableInTouchMode(false);
        }
    }

    private void unlockPinViews() {
        for (PinView pinView : pinViews) {
            pinView.setFocusable(true);
            pinView.setFocusableInTouchMode(true);
        }
    }

    public void initHeader() {
        // Does nothing if views are not bound yet.
        if (otpHeaderTV != null) toggleKeyboard(otpHeaderTV);
    }

    /**
     * Maps KEYCODE_0 to KEYCODE_9 to their digit; any other key code yields an empty string, which
     * clears the field in onPinKey.
     */
    private String digitForKeyCode(int keyCode) {
        String digit;
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                digit = "0";
                break;
            case KeyEvent.KEYCODE_1:
                digit = "1";
                break;
            case KeyEvent.KEYCODE_2:
                digit = "2";
                break;
            case KeyEvent.KEYCODE_3:
                digit = "3";
                break;
            case KeyEvent.KEYCODE_4:
                digit = "4";
                break;
            case KeyEvent.KEYCODE_5:
                digit = "5";
                break;
            case KeyEvent.KEYCODE_6:
                digit = "6";
                break;
            case KeyEvent.KEYCODE_7:
                digit = "7";
                break;
            case KeyEvent.KEYCODE_8:
                digit = "8";
                break;
            case KeyEvent.KEYCODE_9:
                digit = "9";
                break;
            default:
                digit = "";
                break;
        }
        return digit;
    }

}
