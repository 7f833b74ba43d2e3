/*
 * Supplies LoginActivity itself as LoginView and creates a new LoginPresenterImpl from that view
 * and a DataManager on each call.
 */
package ai.tangerine.jido.screens.login;

import ai.tangerine.jido.datamanager.DataManager;

public class LoginModule {

    LoginView provideView(LoginActivity loginActivity) {
        return loginActivity;
    }

    LoginPresenter providePresenter(LoginView view, DataManager dataManager) {
        return new LoginPresenterImpl(view, dataManager);
    }


}
