/*
 * Builds a ChangePasswordPresenter on demand by taking a view and a data manager from their
 * providers and passing them to ChangePasswordModule.providePresenter. Both get and getPresenter
 * create a presenter from values fetched at call time, and a null result is rejected.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidePresenterFactory implements Factory {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordModule_ProvidePresenterFactory(
      ChangePasswordModule module,
      Provider<ChangePasswordView> viewProvider,
      Provider<DataManager> dataManagerProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public ChangePasswordPresenter getPresenter() {  
    // checkNotNull turns a null from the module into an error carrying this message instead of
    // passing null on to the injector.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Untyped provider entry point, delegates to the typed getter.
  @Override
  public Object get() {
    return getPresenter();
  }

  public static Factory<ChangePasswordPresenter> create(
      ChangePasswordModule module,
      Provider<ChangePasswordView> viewProvider,
      Provider<DataManager> dataManagerProvider) {  
    return new ChangePasswordModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
