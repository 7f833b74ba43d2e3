/*
 * Fills TripActivity's injected fields when injectMembers runs. BaseActivityMembersInjector first
 * sets the inherited fragment-injector field, and then the presenter field is assigned from its
 * provider. The providers are stored at construction and queried only during injection, so each
 * call fetches whatever the presenter provider returns at that time.
 */
package ai.tangerine.jido.screens.trip;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class TripActivityMembersInjector implements MembersInjector<TripActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TripPresenter> presenterProvider;

  public TripActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TripPresenter> presenterProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TripPresenter> presenterProvider) {
    return new TripActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TripActivity instance) {
    // A null target fails with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ai.tangerine.jido.base.BaseActivityMembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
