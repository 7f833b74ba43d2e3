/*
 * Fills the injected fields of a NotificationsFragment: first the child-fragment injector through
 * the base class injector, then the presenter. Dagger calls injectMembers on the fragment
 * instance, and the presenter comes from presenterProvider at that moment.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<NotificationsPresenter> presenterProvider) {
    // Java assertions run only when enabled, so otherwise a null provider is accepted here and
    // fails later in injectMembers.
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set first, then this fragment's own presenter field.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.presenter = presenterProvider.get();
  }
}
