/*
 * Builds a ProfileCityPresenter by taking a view and a DataManager from their providers and
 * passing them to ProfileCityModule.providePresenter. Every get() call builds a new presenter,
 * because nothing is cached here.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileCityPresenterFactory implements Factory<ProfileCityPresenter> {
  private final ProfileCityModule module;

  private final Provider<ProfileCityView> viewProvider;

  private final Provider<DataManager>
          appManagerProvider;

  /**
   * These assertions run only when assertions are enabled, so null providers are otherwise
   * accepted.
   */
  public ProfileCityPresenterFactory(ProfileCityModule module, Provider<ProfileCityView> viewProvider, Provider<DataManager> appManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfileCityPresenter get() {  
    // checkNotNull turns a null from providePresenter into a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), appManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileCityPresenter> create(ProfileCityModule module, Provider<ProfileCityView> viewProvider, Provider<DataManager> appManagerProvider) {
    return new ProfileCityPresenterFactory(module, viewProvider, appManagerProvider);
  }

}
