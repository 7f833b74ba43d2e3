/*
 * Dagger factory that builds a PasswordPresenter on each get: it pulls the view and the
 * DataManager from their providers and passes them to PasswordFragmentModule.providePresenter.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
  private final PasswordFragmentModule module;

  private final Provider<PasswordView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PasswordPresenterFactory(
      PasswordFragmentModule module,
      Provider<PasswordView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PasswordPresenter get() {
    // If the module method returns null, this throws a NullPointerException with the message below
    // rather than injecting null into the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator used in place of the constructor; both take the same three non-null
   * dependencies.
   */
  public static Factory<PasswordPresenter> create(
      PasswordFragmentModule module,
      Provider<PasswordView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PasswordPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
