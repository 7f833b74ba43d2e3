/*
 * Contract the code-entry fragment calls on top of the base presenter: the submit-enable check,
 * code verification and resend.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface OtpFPPresenter extends Presenter<OtpFPView> {

    void onOtpInputChanged(boolean[] filled, boolean isLastFilled);

    void verifyOtp(String mobileWithCode, String otp);

    void resendOtp(String mobile);
}
