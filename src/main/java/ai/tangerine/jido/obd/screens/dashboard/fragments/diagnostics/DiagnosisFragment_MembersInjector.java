/*
 * Dagger members injector for DiagnosisFragment. It first lets the base-fragment injector set the
 * child-fragment injector, then fills the package-visible presenter field from its provider. Each
 * injectMembers call asks the provider for a presenter. The provider may return a new instance or
 * a shared one, depending on how it was built.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class DiagnosisFragment_MembersInjector
    implements MembersInjector<DiagnosisFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DiagnosisPresenter> presenterProvider;

  public DiagnosisFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiagnosisPresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosisFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiagnosisPresenter> presenterProvider) {
    return new DiagnosisFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosisFragment instance) {
    // Rejects a null fragment up front so that neither provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field.
    BaseFragmentMembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Writes the field directly, which is why presenter is package-private rather than private.
    instance.presenter = presenterProvider.get();
  }
}
