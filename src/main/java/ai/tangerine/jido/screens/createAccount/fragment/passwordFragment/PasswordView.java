/*
 * Callbacks the password presenter uses to drive the screen: the message line, the next button and
 * navigation, plus the loading and error methods from the base interfaces.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface PasswordView extends  BaseView,ViewContract {

    void showErrorMessage(int statusId);

    void showSuccessMessage(int passwordCriteriaMet);

    /**
     * PasswordFragment implements this by storing the message on the host activity as the
     * password.
     */
    void showMessage(String message);

    void hideError();

    void navigateToSignUpConfirmation();

    void enableNextButton();

    void disableNextButton();
}
