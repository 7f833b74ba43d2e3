/*
 * Dagger factory that yields the PasswordView by taking the fragment from its provider and passing
 * it through PasswordFragmentModule.provideView, which returns that same fragment.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordViewFactory implements Factory<PasswordView> {
  private final PasswordFragmentModule module;

  private final Provider<PasswordFragment> fragmentProvider;

  public PasswordViewFactory(PasswordFragmentModule module, Provider<PasswordFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PasswordView get() {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordView> create(PasswordFragmentModule module, Provider<PasswordFragment> fragmentProvider) {
    return new PasswordViewFactory(module, fragmentProvider);
  }
}
