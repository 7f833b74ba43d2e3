/*
 * Supplies the account creation view and presenter: the view is the activity itself, and the
 * presenter is a CreateAccountPresenterImpl built over it and the DataManager.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.datamanager.DataManager;

public class CreateAccountModule {

    CreateAccountPresenter providePresenter(CreateAccountView createAccountView,
                                            DataManager dataManager) {
        return new CreateAccountPresenterImpl(createAccountView, dataManager);
    }

    CreateAccountView provideView(CreateAccountActivity createAccountActivity) {
        return createAccountActivity;
    }
}
