package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Each get call runs providePresenter again, which builds a new ObdSetupPresenterImpl from the
 * current view and data manager.
 */
public final class ObdSetupModule_ProvidePresenterFactory implements a.b.c_2 {
  private final ObdSetupModule module;

  private final javax.a.a_2<ObdSetupView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  public ObdSetupModule_ProvidePresenterFactory(
      ObdSetupModule module,
      javax.a.a_2<ObdSetupView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider is accepted here and
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The untyped b delegates to the typed get.
   */
  @Override
  public Object b() {
    return get();
  }

  public ObdSetupPresenter get() {
    return a.b.f.a(
        module.providePresenter(viewProvider.b(), dataManagerProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ObdSetupPresenter> create(
      ObdSetupModule module,
      javax.a.a_2<ObdSetupView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new ObdSetupModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}
