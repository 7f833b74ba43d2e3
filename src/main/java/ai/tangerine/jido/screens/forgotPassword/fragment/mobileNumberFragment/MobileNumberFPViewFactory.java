/*
 * Dagger Factory that supplies the MobileNumberFPView by passing the fragment from its provider
 * through MobileNumberFPModule.provideView. get throws NullPointerException if the module returns
 * null, and the constructor's asserts check for null arguments only when assertions are enabled.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumberFPViewFactory implements Factory<MobileNumberFPView> {
  private final MobileNumberFPModule module;

  private final Provider<MobileNumberFPFragment> fragmentProvider;

  public MobileNumberFPViewFactory(
      MobileNumberFPModule module, Provider<MobileNumberFPFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileNumberFPView get() {
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileNumberFPView> create(
      MobileNumberFPModule module, Provider<MobileNumberFPFragment> fragmentProvider) {
    return new MobileNumberFPViewFactory(module, fragmentProvider);
  }
}
