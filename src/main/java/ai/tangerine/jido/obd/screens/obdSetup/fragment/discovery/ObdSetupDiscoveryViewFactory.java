package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

/**
 * Supplies the DiscoveryView, which the module returns as the fragment itself.
 */
public final class ObdSetupDiscoveryViewFactory implements a.b.c_2 {
  private final ObdSetupDiscoveryModule module;

  private final javax.a.a_2<ObdSetupDiscoveryFragment> fragmentProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Both arguments must be non-null, but the asserts only run when assertions are enabled.
   */
  public ObdSetupDiscoveryViewFactory(
      ObdSetupDiscoveryModule module, javax.a.a_2<ObdSetupDiscoveryFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  public DiscoveryView get() {
    return a.b.f.a(
        module.provideView(fragmentProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<DiscoveryView> create(
      ObdSetupDiscoveryModule module, javax.a.a_2<ObdSetupDiscoveryFragment> fragmentProvider) {
    return new ObdSetupDiscoveryViewFactory(module, fragmentProvider);
  }
}
