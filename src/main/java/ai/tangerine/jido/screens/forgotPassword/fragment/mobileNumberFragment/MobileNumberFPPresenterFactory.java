/*
 * Dagger Factory that builds a MobileNumberFPPresenter through
 * MobileNumberFPModule.providePresenter. Each get resolves the view and DataManager from their
 * providers and creates a new presenter.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumberFPPresenterFactory implements Factory<MobileNumberFPPresenter> {
  private final MobileNumberFPModule module;

  private final Provider<MobileNumberFPView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MobileNumberFPPresenterFactory(
      MobileNumberFPModule module,
      Provider<MobileNumberFPView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later,
    // when get calls it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MobileNumberFPPresenter get() {
    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // so get never hands out a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileNumberFPPresenter> create(
      MobileNumberFPModule module,
      Provider<MobileNumberFPView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MobileNumberFPPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
