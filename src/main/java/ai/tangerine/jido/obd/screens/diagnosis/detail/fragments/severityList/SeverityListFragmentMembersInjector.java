/*
 * Fills SeverityListFragment's injected fields for Dagger. The child fragment injector is set
 * first through BaseFragmentMembersInjector, then the presenter from presenterProvider. Every
 * injectMembers call fetches the presenter from the provider again.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeverityListFragmentMembersInjector implements MembersInjector<SeverityListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<SeverityListPresenter> presenterProvider;

  public SeverityListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, 
      Provider<SeverityListPresenter> presenterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at injection.
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeverityListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, 
      Provider<SeverityListPresenter> presenterProvider) {
    return new SeverityListFragmentMembersInjector(fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeverityListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before this class's own field.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentProvider);
    instance.presenter = presenterProvider.get();
  }
}
