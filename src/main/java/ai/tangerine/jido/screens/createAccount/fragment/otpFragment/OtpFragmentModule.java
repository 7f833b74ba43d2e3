/*
 * Dagger module for the code screen: the fragment serves as its own OtpView, and each presenter
 * request builds a new OtpPresenterImpl.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class OtpFragmentModule {

    @Provides
    OtpView provideView(OtpFragment homeFragment) {
        return homeFragment;
    }
    @Provides
    OtpPresenter providePresenter(OtpView view, DataManager dataManager) {
        return new OtpPresenterImpl(view, dataManager);
    }

}
