/*
 * Fills the injected fields of a TripVideoEventFragment from two Dagger providers. The child
 * fragment injector is handed to BaseFragmentMembersInjector, and the presenter field is set from
 * the presenter provider. create is the static way to build one. Each injectMembers call asks the
 * presenter provider for a value, so whether the fragment gets a new or a shared presenter depends
 * on that provider.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TripVideoEventFragment_MembersInjector implements MembersInjector<TripVideoEventFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<TripVideoEventPresenter> presenterProvider;

  public TripVideoEventFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<TripVideoEventPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are stored
    // and a call on them throws at injection time.
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripVideoEventFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<TripVideoEventPresenter> presenterProvider) {
    return new TripVideoEventFragment_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TripVideoEventFragment instance) {
    // A null fragment fails with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, injectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
