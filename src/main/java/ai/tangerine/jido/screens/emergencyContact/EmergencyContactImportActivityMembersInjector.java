/*
 * Fills the injected fields of an EmergencyContactImportActivity: the base-activity helper
 * installs the fragment injector, after which the presenter field receives an import presenter
 * from its provider. create and the constructor build the same injector, and its providers are
 * kept and asked again on every injection.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmergencyContactImportActivityMembersInjector
    implements MembersInjector<EmergencyContactImportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<EmergencyContactImportPresenter> presenterProvider;

  public EmergencyContactImportActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmergencyContactImportPresenter> presenterProvider) {
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmergencyContactImportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmergencyContactImportPresenter> presenterProvider) {
    return new EmergencyContactImportActivityMembersInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmergencyContactImportActivity instance) {
    // Null input fails fast with a NullPointerException ahead of any field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    // The presenter comes from the provider's get at injection time, so its lifetime follows the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
