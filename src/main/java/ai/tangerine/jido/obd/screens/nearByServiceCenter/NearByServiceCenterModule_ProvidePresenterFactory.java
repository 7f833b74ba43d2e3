package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Builds the presenter from the module on each b() call. The view and data manager providers are
 * resolved first.
 */
public final class NearByServiceCenterModule_ProvidePresenterFactory
    implements a.b.c_2<NearByServiceCenterPresenter> {
  private final NearByServiceCenterModule module;

  private final javax.a.a_2<NearByServiceCenterView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  public NearByServiceCenterModule_ProvidePresenterFactory(
      NearByServiceCenterModule module,
      javax.a.a_2<NearByServiceCenterView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    // Asserts are active only when assertions are enabled, so null arguments may otherwise pass
    // unnoticed.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NearByServiceCenterPresenter b() {
    return a.b.f.a(
    		module.providePresenter(viewProvider.b(), dataManagerProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<NearByServiceCenterPresenter> create(
      NearByServiceCenterModule module,
      javax.a.a_2<NearByServiceCenterView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new NearByServiceCenterModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
