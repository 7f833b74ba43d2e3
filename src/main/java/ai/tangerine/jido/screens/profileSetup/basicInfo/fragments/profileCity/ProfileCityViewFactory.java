/*
 * Supplies the ProfileCityView by taking the fragment from its provider and passing it through
 * ProfileCityModule.provideView, which returns it unchanged.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileCityViewFactory implements Factory<ProfileCityView> {
  private final ProfileCityModule module;

  private final Provider<ProfileCityFragment> fragmentProvider;

  public ProfileCityViewFactory(ProfileCityModule module, Provider<ProfileCityFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileCityView get() {  
    // A null from provideView becomes a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileCityView> create(ProfileCityModule module, Provider<ProfileCityFragment> fragmentProvider) {
    return new ProfileCityViewFactory(module, fragmentProvider);
  }

}
