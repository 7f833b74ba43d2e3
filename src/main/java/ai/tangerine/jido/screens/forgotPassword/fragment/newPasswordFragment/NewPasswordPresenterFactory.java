/*
 * Dagger Factory that builds a NewPasswordPresenter through NewPasswordModule.providePresenter,
 * pulling the view and DataManager from their providers on each get. A null result from the module
 * throws NullPointerException with the given message. The constructor's asserts check for null
 * arguments only when assertions are enabled.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPasswordPresenterFactory implements Factory<NewPasswordPresenter> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NewPasswordPresenterFactory(
      NewPasswordModule module,
      Provider<NewPasswordView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPasswordPresenter> create(
      NewPasswordModule module,
      Provider<NewPasswordView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NewPasswordPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
