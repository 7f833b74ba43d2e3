/*
 * Callbacks the mobile-number presenter drives on its fragment: showing a prefilled number,
 * submitting it, receiving the OTP token, and enabling or cancelling submission as validity
 * changes.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface MobileNumberFPView extends BaseView, ViewContract {
    void showPhoneNumber(String countryCode, String mobileNumber);

    void submitPhoneNumber(String phoneNumber);

    void onOtpSent(String token);

    void setMobileNumber(String mobileNumber);

    void onNumberSubmitted();

    void onSubmitCancelled();
}
