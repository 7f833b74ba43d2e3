package ai.tangerine.jido.screens.login;

import ai.tangerine.jido.base.presenter.Presenter;

import android.text.Editable;

public interface LoginPresenter extends Presenter<LoginView> {

    /**
     * Runs on every edit. isPhoneValid comes from the country code picker (always true for
     * Myanmar).
     */
    void validateFields(Editable mobile, Editable password, boolean isPhoneValid);

    /**
     * phoneNumber is the full number with its + prefix; the password is sent as typed.
     */
    void login(String phoneNumber, String password);

    void onForgotPassword(String phoneNumber);

    void onLoginSuccess();
}
