package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

/**
 * Injects the fragment injector through the base class, then the presenter.
 */
public final class NearByServiceCenterActivity_MembersInjector
    implements a.a_2<NearByServiceCenterActivity> {
  private final javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<NearByServiceCenterPresenter> presenterProvider;

  public NearByServiceCenterActivity_MembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<NearByServiceCenterPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails on first
    // use.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<NearByServiceCenterActivity> create(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<NearByServiceCenterPresenter> presenterProvider) {
    return new NearByServiceCenterActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void a(NearByServiceCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.b();
  }
}
