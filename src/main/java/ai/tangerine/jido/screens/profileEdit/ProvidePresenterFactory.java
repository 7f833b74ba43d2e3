/*
 * Builds a ProfileEditPresenter on each get() by pulling a view and a DataManager from their
 * providers and passing them to ProfileEditModule.providePresenter.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.datamanager.DataManager;

public final class ProvidePresenterFactory implements dagger.internal.Factory<ProfileEditPresenter> {
  private final ProfileEditModule module;

  private final javax.inject.Provider<ProfileEditView> viewProvider;

  private final javax.inject.Provider<DataManager> dataManagerProvider;

  public ProvidePresenterFactory(
      ProfileEditModule module,
      javax.inject.Provider<ProfileEditView> viewProvider,
      javax.inject.Provider<DataManager> dataManagerProvider) {
    // The non-null checks are assertions, active only when the runtime enables them.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    return providePresenter();
  }

  public ProfileEditPresenter providePresenter() {
    // Both providers are queried on every call and nothing is cached here; a null from the module
    // becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileEditPresenter> create(
      ProfileEditModule module,
      javax.inject.Provider<ProfileEditView> viewProvider,
      javax.inject.Provider<DataManager> dataManagerProvider) {
    return new ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
