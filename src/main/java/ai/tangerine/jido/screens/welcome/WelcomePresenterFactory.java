/*
 * Supplies a WelcomePresenter by passing the current view and data manager from their providers
 * into WelcomeModule.providePresenter. Each get call builds through the module again and rejects a
 * null result.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final WelcomeModule module;

  private final Provider<WelcomeView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenterFactory(WelcomeModule module,
      Provider<WelcomeView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The view provider is read before the data manager provider, in the module's parameter order.
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomePresenter> create(WelcomeModule module,
      Provider<WelcomeView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
