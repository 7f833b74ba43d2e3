/*
 * Fills the injected fields of the video player activity. It first sets the base class's fragment
 * injector through BaseActivityMembersInjector, then assigns the presenter taken from its
 * provider. create and the constructor only store the two providers. Each injectMembers call asks
 * the presenter provider for a value again.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollisionVideoPlayerActivity_MembersInjector implements MembersInjector<CollisionVideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<CollisionVideoPlayerPresenter> presenterProvider;

  public CollisionVideoPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CollisionVideoPlayerPresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled. Without them a null provider is
    // stored and fails later, inside injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollisionVideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CollisionVideoPlayerPresenter> presenterProvider) {
    return new CollisionVideoPlayerActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollisionVideoPlayerActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
