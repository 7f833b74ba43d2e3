/*
 * Produces OtpFPPresenter by calling the module's providePresenter with a view and a DataManager
 * taken from their providers. Nothing is cached, so every get builds a new presenter. A null
 * return from the module becomes a NullPointerException carrying the given message. The
 * constructor asserts fire only when assertions are enabled.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ai.tangerine.jido.datamanager.DataManager;

import javax.inject.Provider;

public final class OtpFPModule_ProvidePresenterFactory implements Factory<OtpFPPresenter> {
  private final OtpFPModule module;
  private final Provider<OtpFPView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public OtpFPModule_ProvidePresenterFactory(OtpFPModule module, Provider<OtpFPView> viewProvider, Provider<DataManager> dataManagerProvider){
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OtpFPPresenter get() {
    return Preconditions.checkNotNull( module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpFPPresenter> create(OtpFPModule module, Provider<OtpFPView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new OtpFPModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
