package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Each call resolves the view and the data manager from their providers and passes them to the
 * module's providePresenter.
 */
public final class ProvidePresenterFactory implements a.b.c_2<VehicleSearchPresenter> {
  private final VehicleSearchModule module;

  private final javax.a.a_2<VehicleSearchView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  public ProvidePresenterFactory(VehicleSearchModule module,
      javax.a.a_2<VehicleSearchView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    // These checks are plain asserts, so they run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VehicleSearchPresenter b() {
    return a.b.f.a(
        module.providePresenter(viewProvider.b(), dataManagerProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<VehicleSearchPresenter> create(VehicleSearchModule module,
      javax.a.a_2<VehicleSearchView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
