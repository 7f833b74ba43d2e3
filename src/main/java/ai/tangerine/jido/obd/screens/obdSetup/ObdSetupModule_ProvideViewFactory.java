package ai.tangerine.jido.obd.screens.obdSetup;

/**
 * Supplies the provided activity through provideView, which returns it unchanged as the
 * ObdSetupView.
 */
public final class ObdSetupModule_ProvideViewFactory implements a.b.c_2 {
  private final ObdSetupModule module;

  private final javax.a.a_2<ObdSetupActivity> activityProvider;

  public ObdSetupModule_ProvideViewFactory(
      ObdSetupModule module, javax.a.a_2<ObdSetupActivity> activityProvider) {
    assert module != null;
    this.module = module;
    // Asserts only run with assertions enabled, so a null provider otherwise fails on get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ObdSetupView get() {
    return a.b.f.a(
        module.provideView(activityProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ObdSetupView> create(
      ObdSetupModule module, javax.a.a_2<ObdSetupActivity> activityProvider) {
    return new ObdSetupModule_ProvideViewFactory(module, activityProvider);
  }
}
