/*
 * Builds a ProfileViewPresenter on each get by resolving the view and DataManager providers and
 * passing them to ProfileViewModule.providePresenter. If that method returns null, checkNotNull
 * throws a NullPointerException carrying the given message. create is a static shortcut for the
 * constructor.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.datamanager.DataManager;

public final class ProfileViewModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private final ProfileViewModule module;

  private final javax.inject.Provider<ProfileView> viewProvider;

  private final javax.inject.Provider<DataManager> dataManagerProvider;

  public ProfileViewModule_ProvidePresenterFactory(ProfileViewModule module,
      javax.inject.Provider<ProfileView> viewProvider, javax.inject.Provider<DataManager> dataManagerProvider) {
    // These asserts only act when JVM assertions are on. Otherwise a null provider first fails
    // when get dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }


  public ProfileViewPresenter get() {
    // The view is resolved before the DataManager, matching providePresenter's parameter order,
    // and each get builds a separate presenter.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileViewPresenter> create(ProfileViewModule module,
      javax.inject.Provider<ProfileView> viewProvider, javax.inject.Provider<DataManager> dataManagerProvider) {
    return new ProfileViewModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
