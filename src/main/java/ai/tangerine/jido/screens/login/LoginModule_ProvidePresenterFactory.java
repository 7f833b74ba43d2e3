/*
 * Builds a LoginPresenter by taking a view and a DataManager from its providers and passing them
 * to LoginModule.providePresenter. Each get call queries both providers again and calls the module
 * again, so each result is whatever providePresenter creates at that time. A null from the module
 * is rejected with a NullPointerException.
 */
package ai.tangerine.jido.screens.login;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module,
      Provider<LoginView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These checks are active only with assertions enabled. Otherwise null arguments are stored
    // and fail on the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The view is fetched before the DataManager, and a failure in either provider means
    // providePresenter is never called.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor with the same three arguments.
   */
  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<LoginView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LoginModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
