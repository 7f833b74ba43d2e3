package ai.tangerine.jido.obd.screens.nearByServiceCenter;

/**
 * Supplies the view by passing the provided activity through the module.
 */
public final class NearByServiceCenterModule_ProvideViewFactory
    implements a.b.c_2<NearByServiceCenterView> {
  private final NearByServiceCenterModule module;

  private final javax.a.a_2<NearByServiceCenterActivity> activityProvider;

  public NearByServiceCenterModule_ProvideViewFactory(
      NearByServiceCenterModule module,
      javax.a.a_2<NearByServiceCenterActivity> activityProvider) {
    // Asserts are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NearByServiceCenterView b() {
    return a.b.f.a(
    		module.provideView(activityProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<NearByServiceCenterView> create(
      NearByServiceCenterModule module,
      javax.a.a_2<NearByServiceCenterActivity> activityProvider) {
    return new NearByServiceCenterModule_ProvideViewFactory(module, activityProvider);
  }
}
