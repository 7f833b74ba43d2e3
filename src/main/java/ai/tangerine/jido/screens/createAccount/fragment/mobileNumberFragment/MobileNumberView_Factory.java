/*
 * Supplies MobileNumberView by passing the fragment from fragmentProvider to
 * MobileNumberModule.provideView, which returns that same fragment.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumberView_Factory implements Factory<MobileNumberView> {
  private final MobileNumberModule module;

  private final Provider<MobileNumberFragment> fragmentProvider;

  public MobileNumberView_Factory(
      MobileNumberModule module, Provider<MobileNumberFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileNumberView get() {
    // The fragment provider is asked again on every get(), and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileNumberView> create(
      MobileNumberModule module, Provider<MobileNumberFragment> fragmentProvider) {
    return new MobileNumberView_Factory(module, fragmentProvider);
    }
}
