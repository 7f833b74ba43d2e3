/*
 * Binds the fragment itself as MobileNumberView for the phone-number screen, and builds the
 * presenter from it and the DataManager, which supplies the REST API and resources.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileNumberModule {

  @Provides
  MobileNumberView provideView(MobileNumberFragment fragment) {
    return fragment;
  }

  @Provides
  MobileNumberPresenter providePresenter(MobileNumberView view, DataManager dataManager) {
    return new MobileNumberPresenterImpl(view, dataManager);
  }
}
