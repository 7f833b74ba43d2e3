package ai.tangerine.jido.screens.login;

import ai.tangerine.jido.base.mvp.BaseView;

/**
 * What the login presenter drives on the screen: field validation feedback, the sign-in button,
 * the "no account" prompt and the progress shown while the login call runs.
 */
public interface LoginView extends BaseView {

    /**
     * Shows the progress dialog while the login request runs.
     */
    void showPhoneValid();

    /**
     * Hides the progress dialog once the login request has answered.
     */
    void showPhoneInvalid();

    void showValidationMessage(String message);

    void navigateToDashboard();

    void enableSignIn();

    void disableSignIn();

    void showPasswordError(int resourceId);

    void showMobileError(int resourceId);

    void hideValidationAndResetPassword();

    void setTickVisible(boolean isVisible);

    void showValidationInfoResource(int resourceId);

    void setPasswordErrorUnderline();

    void setMobileNormalUnderline();

    void showNoAccountError(String phone);

    void hideValidationInfo();

    void hideSignUpOption();

    void hideLoading();
}
