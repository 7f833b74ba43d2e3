/*
 * Injects a DiagnosisDetailActivity: injectMembers rejects null, sets the fragment injector
 * through the base activity injector, then takes the presenter from its provider.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiagnosisDetailActivity_MembersInjector implements MembersInjector<DiagnosisDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DiagnosisDetailPresenter> presenterProvider;

  public DiagnosisDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DiagnosisDetailPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled, so a null provider is otherwise caught
    // on the first injection.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiagnosisDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // The presenter must be set before initData runs, since initData calls presenter.loadParts.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DiagnosisDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DiagnosisDetailPresenter> presenterProvider) {
    // Gives the same result as calling the constructor with these providers.
    return new DiagnosisDetailActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }
}
