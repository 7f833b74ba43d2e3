/*
 * Dagger factory that builds a ReferralVerificationPresenter on each get(). It passes the current
 * DataManager and view from their providers to ReferralVerificationModule.providePresenter.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferralPresenterProvider implements Factory<ReferralVerificationPresenter> {
  private final ReferralVerificationModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ReferralVerificationView> viewProvider;

  public ReferralPresenterProvider(ReferralVerificationModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<ReferralVerificationView> viewProvider) {
    // The argument checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferralVerificationPresenter get() {
    // Both providers are asked on every call, and the module builds a new presenter each time. A
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ReferralVerificationPresenter> create(ReferralVerificationModule module,
      Provider<DataManager> dataManagerProvider, Provider<ReferralVerificationView> viewProvider) {
    return new ReferralPresenterProvider(module, dataManagerProvider, viewProvider);
  }
}
