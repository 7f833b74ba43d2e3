/*
 * Callbacks the presenter uses beyond the base view: hand over the reset token, move to the
 * new-password page, and toggle submit.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface OtpFPView extends BaseView, ViewContract {
    void navigateWithToken(String token);

    void navigateToNewPassword();

    void enableSubmit();

    void disableSubmit();

}
