/*
 * Supplies FullNameView by passing the fragment from fragmentProvider to
 * FullNameModule.provideView, which returns that same fragment.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullNameView_Factory implements Factory<FullNameView> {
  private final FullNameModule module;

  private final Provider<FullNameFragment> fragmentProvider;

  public FullNameView_Factory(
      FullNameModule module, Provider<FullNameFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FullNameView get() {
    // A null fragment from the provider throws NullPointerException here, because provideView
    // returns its argument unchanged.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullNameView> create(
      FullNameModule module, Provider<FullNameFragment> fragmentProvider) {
    return new FullNameView_Factory(module, fragmentProvider);
  }
}
