/*
 * Hands out the date-of-birth view by taking the fragment from its provider and passing it through
 * the module, which returns that same fragment. A null result throws at once with the message
 * given, so it never reaches the presenter.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDobViewFactory implements Factory<ProfileDobView> {
  private final ProfileDobModule module;

  private final Provider<ProfileDobFragment> fragmentProvider;

  public ProfileDobViewFactory(ProfileDobModule module, Provider<ProfileDobFragment> fragmentProvider) {  
    // Java assert statements run only when assertions are enabled, so these checks may not run.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileDobView get() {  
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileDobView> create(ProfileDobModule module, Provider<ProfileDobFragment> fragmentProvider) {  
    return new ProfileDobViewFactory(module, fragmentProvider);
  }
}
