/*
 * Builds a ProfilePicturePresenter for Dagger on every get(). It takes a view and a DataManager
 * from their providers and hands them to the module's providePresenter. A null result becomes a
 * NullPointerException carrying the message below, so callers are never given null. Construction
 * asserts that no argument is null when assertions are enabled, and create wraps the constructor.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePictureModule_ProvidePresenterFactory
    implements Factory<ProfilePicturePresenter> {
  private final ProfilePictureModule module;
  private final Provider<ProfilePictureView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePictureModule_ProvidePresenterFactory(
      ProfilePictureModule module,
      Provider<ProfilePictureView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePicturePresenter get() {
    // The view provider is asked first, then the data manager provider. Because the module returns
    // a new ProfilePicturePresenterImpl, each call yields a separate presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePicturePresenter> create(
      ProfilePictureModule module,
      Provider<ProfilePictureView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProfilePictureModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}
