/*
 * Supplies a DiscoveryPresenter for Dagger by passing the current view and data manager from their
 * providers to the module's providePresenter, which builds a new DiscoveryPresenterImpl each time.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryPresenterFactory implements Factory<DiscoveryPresenter> {
  private final ObdSetupDiscoveryModule module;

  private final Provider<DiscoveryView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoveryPresenterFactory(
      ObdSetupDiscoveryModule module,
      Provider<DiscoveryView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // Both providers are queried on every get(), so two calls give two presenter instances. A null
    // from the module would make checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoveryPresenter> create(
      ObdSetupDiscoveryModule module,
      Provider<DiscoveryView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DiscoveryPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
