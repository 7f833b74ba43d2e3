/*
 * Supplies this screen's bindings: the activity itself serves as the SignUpConfirmationView, and
 * every presenter request builds a new SignUpConfirmationPresenterImpl from that view and the
 * DataManager.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpConfirmationModule {

    @Provides
    SignUpConfirmationPresenter providePresenter(SignUpConfirmationView view, DataManager dataManager) {
        return new SignUpConfirmationPresenterImpl(view, dataManager);
    }

    @Provides
    SignUpConfirmationView provideView(SignUpConfirmationActivity activity) {
        return activity;
    }
}
