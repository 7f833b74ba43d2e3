package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Builds the DiscoveryPresenter through the module from a DiscoveryView and a DataManager.
 */
public final class DiscoveryPresenterFactory implements a.b.c_2 {
  private final ObdSetupDiscoveryModule module;

  private final javax.a.a_2<DiscoveryView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * All three arguments must be non-null, but the asserts only check this when assertions are
   * enabled.
   */
  public DiscoveryPresenterFactory(
      ObdSetupDiscoveryModule module,
      javax.a.a_2<DiscoveryView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call goes to providePresenter, which as shown builds a new DiscoveryPresenterImpl every
   * time.
   */
  public DiscoveryPresenter get() {
    return a.b.f.a(
        module.providePresenter(viewProvider.b(), dataManagerProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<DiscoveryPresenter> create(
      ObdSetupDiscoveryModule module,
      javax.a.a_2<DiscoveryView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new DiscoveryPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
