/*
 * Produces SignUpConfirmationPresenter instances for the injector by delegating to
 * SignUpConfirmationModule.providePresenter. It holds the module plus providers for the view and
 * the DataManager. Each get call resolves both dependencies afresh before asking the module for a
 * presenter.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see Factory
 */
public final class SignUpConfirmationModule_ProvidePresenterFactory implements Factory<SignUpConfirmationPresenter> {
  private final SignUpConfirmationModule module;
  private final Provider<SignUpConfirmationView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;
  
  public SignUpConfirmationModule_ProvidePresenterFactory(SignUpConfirmationModule module, Provider<SignUpConfirmationView> viewProvider, Provider<DataManager> dataManagerProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }


  @Override
  public SignUpConfirmationPresenter get() {
      // The view is fetched before the DataManager. A null result from the module becomes a
      // NullPointerException with the message shown, instead of a null presenter.
      return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
  
  public static Factory<SignUpConfirmationPresenter> create(SignUpConfirmationModule module, Provider<SignUpConfirmationView> viewProvider, Provider<DataManager> dataManagerProvider) {
      return new SignUpConfirmationModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
