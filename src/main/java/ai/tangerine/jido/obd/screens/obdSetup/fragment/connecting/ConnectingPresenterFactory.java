package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

/**
 * Supplies the ConnectingView for the connecting screen by passing the fragment from viewProvider
 * to the module's provideView.
 */
public final class ConnectingPresenterFactory implements a.b.c_2 {
  private final ObdSetupConnectingModule module;

  private final javax.a.a_2<ObdSetupConnectingFragment> viewProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Both arguments must be non-null, but the asserts only check this when assertions are enabled.
   */
  public ConnectingPresenterFactory(
      ObdSetupConnectingModule module, javax.a.a_2<ObdSetupConnectingFragment> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public ConnectingView get() {
    return a.b.f.a(
        module.provideView(viewProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that returns a new factory, the same as calling the constructor.
   */
  public static a.b.c_2<ConnectingView> create(
      ObdSetupConnectingModule module, javax.a.a_2<ObdSetupConnectingFragment> viewProvider) {
    return new ConnectingPresenterFactory(module, viewProvider);
  }
}
