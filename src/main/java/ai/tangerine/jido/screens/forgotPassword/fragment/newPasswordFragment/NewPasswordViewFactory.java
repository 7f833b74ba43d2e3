/*
 * Dagger Factory that supplies the NewPasswordView by passing the fragment from its provider
 * through NewPasswordModule.provideView. get throws NullPointerException if the module returns
 * null, and the constructor's asserts reject null arguments only when assertions are enabled.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPasswordViewFactory implements Factory<NewPasswordView> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordFragment> fragmentProvider;

  public NewPasswordViewFactory(
      NewPasswordModule module, Provider<NewPasswordFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewPasswordView get() {
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPasswordView> create(
      NewPasswordModule module, Provider<NewPasswordFragment> fragmentProvider) {
    return new NewPasswordViewFactory(module, fragmentProvider);
  }
}
