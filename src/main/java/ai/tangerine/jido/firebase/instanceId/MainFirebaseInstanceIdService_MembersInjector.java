package ai.tangerine.jido.firebase.instanceId;

/**
 * Fills presenter on an existing instance and overwrites any earlier value on every call.
 */
public final class MainFirebaseInstanceIdService_MembersInjector
    implements a.a_2<MainFirebaseInstanceIdService> {
  private final javax.a.a_2<InstanceIdPresenter> presenterProvider;

  public MainFirebaseInstanceIdService_MembersInjector(
      javax.a.a_2<InstanceIdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<MainFirebaseInstanceIdService> create(
      javax.a.a_2<InstanceIdPresenter> presenterProvider) {
    return new MainFirebaseInstanceIdService_MembersInjector(presenterProvider);
  }

  @Override
  public void a(MainFirebaseInstanceIdService instance) {
    // A null target fails fast with a named message, rather than at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
