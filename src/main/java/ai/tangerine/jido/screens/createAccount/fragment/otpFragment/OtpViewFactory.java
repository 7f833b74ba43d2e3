/*
 * Supplies the OtpView for Dagger by passing the fragment from fragmentProvider to
 * OtpFragmentModule.provideView, which returns that same fragment. A null result throws
 * NullPointerException; the constructor's null checks run only with assertions enabled.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpViewFactory implements Factory<OtpView> {
  private final OtpFragmentModule module;

  private final Provider<OtpFragment> fragmentProvider;

  public OtpViewFactory(OtpFragmentModule module, Provider<OtpFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OtpView get() {
    return createView();
  }

  public OtpView createView() {
    return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpView> create(OtpFragmentModule module,
      Provider<OtpFragment> fragmentProvider) {
    return new OtpViewFactory(module, fragmentProvider);
  }
}
