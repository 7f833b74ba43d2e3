/*
 * Supplies OtpPresenter instances for Dagger: every get() takes the current OtpView and
 * DataManager from their providers and passes them to OtpFragmentModule.providePresenter, which
 * builds a new OtpPresenterImpl each time. A null result throws NullPointerException with the
 * given message. The constructor's null checks are Java assertions, so they run only when
 * assertions are enabled.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpPresenterFactory implements Factory<OtpPresenter> {
  private final OtpFragmentModule module;

  private final Provider<OtpView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public OtpPresenterFactory(
      OtpFragmentModule module, Provider<OtpView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OtpPresenter get() {
    return createPresenter();
  }

  public OtpPresenter createPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpPresenter> create(OtpFragmentModule module,
      Provider<OtpView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new OtpPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
