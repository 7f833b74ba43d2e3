package ai.tangerine.jido.obd.screens.obdSetup;

import android.support.v4.app.Fragment;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

/**
 * Sets the fragment injector and presenter on an ObdSetupActivity. presenter must stay non-private
 * for the direct assignment.
 */
public final class ObdSetupActivity_MembersInjector implements a.a_2<ObdSetupActivity> {
  private final javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<ObdSetupPresenter> presenterProvider;

  public ObdSetupActivity_MembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ObdSetupPresenter> presenterProvider) {
    // Asserts only run with assertions enabled, so null providers can otherwise pass and fail
    // later during injection.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ObdSetupActivity> create(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ObdSetupPresenter> presenterProvider) {
    return new ObdSetupActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void a(ObdSetupActivity instance) {
    // A null instance is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.b();
  }
}
