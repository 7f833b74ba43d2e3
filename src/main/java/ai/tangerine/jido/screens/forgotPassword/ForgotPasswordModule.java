/*
 * Dagger module for this screen: it exposes the activity as its ForgotPasswordView and builds a
 * ForgotPasswordPresenterImpl from that view and the DataManager.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {

    @Provides
    ForgotPasswordView provideView(ForgotPasswordActivity activity) {
        return activity;
    }

    @Provides
    ForgotPasswordPresenter providePresenter(ForgotPasswordView view,
                                             DataManager dataManager) {
        return new ForgotPasswordPresenterImpl(view, dataManager);
    }
}
