package ai.tangerine.jido.firebase.instanceId;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Each b() or providePresenter() call asks both providers again and yields a fresh
 * InstanceIdPresenterImpl.
 */
public final class InstanceIdModule_ProvidePresenterFactory implements a.b.c_2 {
  private final InstanceIdModule module;
  private final javax.a.a_2<InstanceIdView> viewProvider;
  private final javax.a.a_2<DataManager> dataManagerProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  /**
   * These asserts run only with JVM assertions enabled. Otherwise a null is stored and fails
   * later, on first use.
   */
  public InstanceIdModule_ProvidePresenterFactory(
      InstanceIdModule module,
      javax.a.a_2<InstanceIdView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public InstanceIdPresenter providePresenter() {
    // The message passed along states that this method may not yield null.
    return a.b.f.a(
        module.providePresenter(viewProvider.b(), dataManagerProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static a.b.c_2<InstanceIdPresenter> create(
      InstanceIdModule module,
      javax.a.a_2<InstanceIdView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new InstanceIdModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
