/*
 * Fills a SupportFragment's injected state: the child fragment injector through
 * BaseFragmentMembersInjector, and the presenter field from its provider. injectMembers must run
 * before onResume, which calls the presenter.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
  
  private final Provider<SupportPresenter> presenterProvider;
  
  public SupportFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<SupportPresenter> presenterProvider) {
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<SupportFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<SupportPresenter> presenterProvider) {
    return new SupportFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }
  
  @Override
  public void injectMembers(SupportFragment fragment) {
    // A null fragment throws NullPointerException rather than being skipped. The presenter is
    // taken from the provider again on every injection.
    if (fragment != null) {
      BaseFragmentMembersInjector.injectChildFragmentInjector(fragment, this.childFragmentInjector);
      fragment.presenter = this.presenterProvider.get();
      return;
    } 
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
