/*
 * Dagger members injector for EventTimelineFragment, holding two providers. injectMembers rejects
 * a null fragment, then fills the base fragment's child-fragment injector and assigns a presenter
 * from its provider to the package-private presenter field, in that order. create is a static
 * factory that behaves exactly like the constructor.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class EventTimelineFragment_MembersInjector
    implements MembersInjector<EventTimelineFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<EventTimelinePresenter> presenterProvider;

  public EventTimelineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<EventTimelinePresenter> presenterProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise null providers are
    // stored as given.
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventTimelineFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<EventTimelinePresenter> presenterProvider) {
    return new EventTimelineFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override public void injectMembers(EventTimelineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    // A presenter is fetched from the provider on each injection, not cached here.
    instance.presenter = presenterProvider.get();
  }
}
