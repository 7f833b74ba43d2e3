/*
 * Fills the fragment's injected fields. It first sets the child fragment injector that
 * BaseFragment needs, then the presenter from its provider. The asserts run only when assertions
 * are enabled, and the explicit check in injectMembers rejects a null fragment in every case.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<MorePresenter> presenterProvider;

  public MoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MorePresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MorePresenter> presenterProvider) {
    return new MoreFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled first, through the shared base injector.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // initViews uses this field, so this call has to complete before the fragment's view is
    // created.
    instance.presenter = presenterProvider.get();
  }
}
