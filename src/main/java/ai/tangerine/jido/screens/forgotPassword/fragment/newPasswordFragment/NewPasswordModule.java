/*
 * Supplies the new-password view and presenter: the fragment is the view, and each presenter
 * request creates a NewPasswordPresenterImpl from that view and the DataManager.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class NewPasswordModule {
    NewPasswordView provideView(NewPasswordFragment fragment) {
        return fragment;
    }

    NewPasswordPresenter providePresenter(NewPasswordView mobileNumberView, DataManager dataManager) {
        return new NewPasswordPresenterImpl(mobileNumberView, dataManager);
    }
}
