/*
 * Injects a DiagnosisActivity: the fragment injector is set through the shared base activity
 * injector, then the presenter field is filled from its provider. Instances come from create or
 * the constructor, and both keep the two providers.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiagnosisActivity_MembersInjector implements MembersInjector<DiagnosisActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DiagnosisPresenter> presenterProvider;

  public DiagnosisActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DiagnosisPresenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiagnosisActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // get is called on each injection, so whether the activity gets a fresh presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DiagnosisActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DiagnosisPresenter> presenterProvider) {
    return new DiagnosisActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }
}
