package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

/**
 * Each call resolves the activity from its provider and hands it to the module, which returns the
 * activity as the view.
 */
public final class ProvideViewFactory implements a.b.c_2<VehicleSearchView> {
  private final VehicleSearchModule module;

  private final javax.a.a_2<VehicleSearchActivity> activityProvider;

  public ProvideViewFactory(VehicleSearchModule module,
      javax.a.a_2<VehicleSearchActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VehicleSearchView b() {
    return a.b.f.a(
        module.provideView(activityProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<VehicleSearchView> create(VehicleSearchModule module,
      javax.a.a_2<VehicleSearchActivity> activityProvider) {
    return new ProvideViewFactory(module, activityProvider);
  }
}
