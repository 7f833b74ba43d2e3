/*
 * Dagger module for the password screen: the fragment itself serves as the view, and the presenter
 * is built from that view plus the shared DataManager.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class PasswordFragmentModule {

    PasswordPresenter providePresenter(PasswordView passwordView,
                                               DataManager dataManager) {
        // Each call makes a new presenter instance.
        return new PasswordPresenterImpl(passwordView, dataManager);
    }

    PasswordView provideView(PasswordFragment passwordFragment) {
        return passwordFragment;
    }
}
