/*
 * Builds an OnDriveSupportPresenter on each get() call. It pulls a view and a DataManager from
 * their providers, passes both to the module's providePresenter method and rejects a null result.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnDriveSupportPresenterFactory implements Factory<OnDriveSupportPresenter> {
  private final OnDriveSupportModule module;

  private final Provider<OnDriveSupportView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public OnDriveSupportPresenterFactory(
      OnDriveSupportModule module,
      Provider<OnDriveSupportView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnDriveSupportPresenter get() {  
    // Each call asks both providers again, so whether the same view or DataManager comes back
    // depends on how those providers are scoped. A null from providePresenter raises a
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, taking the same module and
   * providers.
   */
  public static Factory<OnDriveSupportPresenter> create(
      OnDriveSupportModule module,
      Provider<OnDriveSupportView> viewProvider,
      Provider<DataManager> dataManagerProvider) {  
    return new OnDriveSupportPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
