package ai.tangerine.jido.firebase.instanceId;

/**
 * Each call asks serviceProvider again and passes its result straight through provideView.
 */
public final class InstanceIdModule_ProvideViewFactory implements a.b.c_2 {
  private final InstanceIdModule module;
  private final javax.a.a_2<MainFirebaseInstanceIdService> serviceProvider;

  @Override
  public Object b() {
    return provideView();
  }

  /**
   * These asserts run only with JVM assertions enabled. Otherwise a null provider is accepted
   * until first use.
   */
  public InstanceIdModule_ProvideViewFactory(
      InstanceIdModule module, javax.a.a_2<MainFirebaseInstanceIdService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public InstanceIdView provideView() {
    return a.b.f.a(
        module.provideView(serviceProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static a.b.c_2<InstanceIdView> create(
      InstanceIdModule module, javax.a.a_2<MainFirebaseInstanceIdService> serviceProvider) {
    return new InstanceIdModule_ProvideViewFactory(module, serviceProvider);
  }
}
