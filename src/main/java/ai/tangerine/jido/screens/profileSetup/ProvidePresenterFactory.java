/*
 * Builds a ProfileSetupPresenter on each get(): it fetches the view and the DataManager from their
 * providers and passes them to ProfileSetupModule.providePresenter. A null result from the module
 * is turned into a NullPointerException carrying the message below. create is a static shortcut
 * for the constructor.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory
    implements Factory {
  private final ProfileSetupModule module;

  private final Provider<ProfileSetupView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProvidePresenterFactory(
      ProfileSetupModule module,
      Provider<ProfileSetupView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileSetupPresenter get() {
    // Nothing is cached, and providePresenter calls new, so each get() returns a fresh
    // ProfileSetupPresenterImpl.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileSetupPresenter> create(
      ProfileSetupModule module,
      Provider<ProfileSetupView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
