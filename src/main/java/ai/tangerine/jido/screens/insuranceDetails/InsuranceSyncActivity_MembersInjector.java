/*
 * Fills the injected fields of InsuranceSyncActivity. BaseActivityMembersInjector first sets the
 * fragment injector, and then presenter is taken from presenterProvider. Both providers are stored
 * at construction and queried again on each injectMembers call, so each injection receives
 * whatever the provider returns at that moment.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceSyncActivity_MembersInjector implements MembersInjector<InsuranceSyncActivity> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<InsuranceSyncPresenter> presenterProvider;

  public InsuranceSyncActivity_MembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<InsuranceSyncPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when injectMembers uses it.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsuranceSyncActivity> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<InsuranceSyncPresenter> presenterProvider) {
    return new InsuranceSyncActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InsuranceSyncActivity instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // getPresenter in the activity returns this field, so it yields null until this line has run.
    instance.presenter = presenterProvider.get();
  }
}
