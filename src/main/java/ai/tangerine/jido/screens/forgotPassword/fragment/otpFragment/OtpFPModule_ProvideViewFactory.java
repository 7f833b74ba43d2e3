/*
 * Supplies OtpFPView by passing the fragment from its provider to the module's provideView, which
 * returns that same fragment. Each get resolves the fragment again, and a null result throws
 * NullPointerException with the given message.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpFPModule_ProvideViewFactory implements Factory<OtpFPView> {
  private final OtpFPModule module;
  private final Provider<OtpFPFragment> fragmentProvider;

  public OtpFPModule_ProvideViewFactory(OtpFPModule module, Provider<OtpFPFragment> fragmentProvider){
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OtpFPView get() {
    return Preconditions.checkNotNull( module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpFPView> create(OtpFPModule module, Provider<OtpFPFragment> fragmentProvider) {
    return new OtpFPModule_ProvideViewFactory(module, fragmentProvider);
  }
}
