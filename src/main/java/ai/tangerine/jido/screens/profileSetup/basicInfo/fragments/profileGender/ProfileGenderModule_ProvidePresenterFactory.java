/*
 * Dagger factory that builds the gender presenter on demand. Each get pulls a view and a
 * DataManager from their providers and passes both to the module's providePresenter. Nothing is
 * cached here, so every get yields a new presenter.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileGenderModule_ProvidePresenterFactory implements Factory<ProfileGenderPresenter> {
  private final ProfileGenderModule module;

  private final Provider<ProfileGenderView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProfileGenderModule_ProvidePresenterFactory(
      ProfileGenderModule module,
      Provider<ProfileGenderView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileGenderPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, including its asserts.
   */
  public static Factory<ProfileGenderPresenter> create(
      ProfileGenderModule module,
      Provider<ProfileGenderView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProfileGenderModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
