/*
 * Binds OtpFPView to the fragment itself and builds OtpFPPresenterImpl from that view and the
 * DataManager.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class OtpFPModule {
    @Provides
    OtpFPPresenter providePresenter(OtpFPView view, DataManager dataManager) {
        return new OtpFPPresenterImpl(view, dataManager);
    }

    @Provides
    OtpFPView provideView(OtpFPFragment fragment) {
        return fragment;
    }
}
