/*
 * Presenter contract for the code screen: completeness checks, code verification and resend
 * requests.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface OtpPresenter extends Presenter<OtpView> {
    void updateVerifyState(boolean[] fieldsFilled, boolean latestFilled);
    void verifyOtp(String mobileNumber, String otp);
    void sendOtp(String mobileNumber);
}
