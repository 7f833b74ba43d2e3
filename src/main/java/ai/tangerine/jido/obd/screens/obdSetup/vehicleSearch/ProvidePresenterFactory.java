/*
 * Builds a VehicleSearchPresenter on each get() call. It reads the view and the DataManager from
 * their two providers and passes them to VehicleSearchModule.providePresenter. A null result is
 * never returned, because Preconditions.checkNotNull throws instead.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<VehicleSearchPresenter> {
  private final VehicleSearchModule module;

  private final Provider<VehicleSearchView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProvidePresenterFactory(VehicleSearchModule module,
      Provider<VehicleSearchView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VehicleSearchPresenter get() {
    // Both providers are asked again on every call, so whether instances are shared depends on the
    // providers passed in.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleSearchPresenter> create(VehicleSearchModule module,
      Provider<VehicleSearchView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
