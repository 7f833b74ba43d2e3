/*
 * Fills an activity's injected fields: first the fragment injector through
 * BaseActivityMembersInjector, then the presenter from its provider. create is a static shortcut
 * to the constructor. injectMembers must run before the activity uses presenter.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NearByServiceCenterActivity_MembersInjector
    implements MembersInjector<NearByServiceCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<NearByServiceCenterPresenter> presenterProvider;

  public NearByServiceCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NearByServiceCenterPresenter> presenterProvider) {
    // assert checks only when assertions are enabled at runtime; otherwise null providers are
    // stored without complaint.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearByServiceCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NearByServiceCenterPresenter> presenterProvider) {
    return new NearByServiceCenterActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NearByServiceCenterActivity instance) {
    // A null instance fails at once with an explicit NullPointerException instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // Writes the package-private field directly, which is why that field is not private in the
    // activity.
    instance.presenter = presenterProvider.get();
  }
}
