/*
 * Fills the injected fields of an EmergencyContactActivity: the base-activity step sets its
 * fragment injector, then the presenter field is set from its own provider. Both providers are
 * fixed at construction and read again on each injectMembers call.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmergencyContactActivityMembersInjector
        implements MembersInjector<EmergencyContactActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<EmergencyContactPresenter> presenterProvider;

  public EmergencyContactActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmergencyContactPresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmergencyContactActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmergencyContactPresenter> presenterProvider) {
    return new EmergencyContactActivityMembersInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    // A null activity is rejected before either field is touched, so no half-injected state can
    // result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
