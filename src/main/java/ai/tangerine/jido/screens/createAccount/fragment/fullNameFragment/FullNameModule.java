/*
 * Binds the fragment itself as FullNameView for the full-name screen, and builds the presenter
 * from that view and the DataManager.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FullNameModule {

  @Provides
  FullNameView provideView(FullNameFragment fragment) {
    return fragment;
  }

  @Provides
  FullNamePresenter providePresenter(FullNameView view, DataManager dataManager) {
    return new FullNamePresenterImpl(view, dataManager);
  }
}
