/*
 * Hands out the email view by taking the fragment from its provider and passing it through the
 * module, which returns that same fragment. A null result throws at once with the message given,
 * so it never reaches the presenter.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEmailViewFactory implements Factory<ProfileEmailView> {
  private final ProfileEmailModule module;

  private final Provider<ProfileEmailFragment> fragmentProvider;

  public ProfileEmailViewFactory(ProfileEmailModule module, Provider<ProfileEmailFragment> fragmentProvider) {  
    // Java assert statements run only when assertions are enabled, so these checks may not run.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileEmailView get() {  
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileEmailView> create(ProfileEmailModule module, Provider<ProfileEmailFragment> fragmentProvider) {  
    return new ProfileEmailViewFactory(module, fragmentProvider);
  }
}
