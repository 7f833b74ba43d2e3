/*
 * Callbacks the presenter uses to pass a token, move on, and report whether the entered code is
 * complete.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface OtpView extends BaseView, ViewContract {
    void saveToken(String otpToken);
    void navigateNext();
    void onOtpValid();
    void onOtpInvalid();
}
