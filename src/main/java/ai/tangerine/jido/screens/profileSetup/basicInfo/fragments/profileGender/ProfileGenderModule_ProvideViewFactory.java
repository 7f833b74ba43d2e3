/*
 * Dagger factory that exposes the fragment as a ProfileGenderView. get takes the current fragment
 * from its provider and returns what the module's provideView gives back, which is that same
 * fragment object.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileGenderModule_ProvideViewFactory implements Factory<ProfileGenderView> {
  private final ProfileGenderModule module;

  private final Provider<ProfileGenderFragment> fragmentProvider;

  public ProfileGenderModule_ProvideViewFactory(
      ProfileGenderModule module, Provider<ProfileGenderFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileGenderView get() {
    // A null from provideView becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileGenderView> create(
      ProfileGenderModule module, Provider<ProfileGenderFragment> fragmentProvider) {
    return new ProfileGenderModule_ProvideViewFactory(module, fragmentProvider);
  }
}
