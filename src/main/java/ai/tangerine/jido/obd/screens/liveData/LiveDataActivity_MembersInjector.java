/*
 * Holds two providers and, on each injectMembers call, writes a fragment injector through the base
 * activity's injector and then a presenter straight into the field. The activity has to be
 * injected before it uses presenter, since its onResume calls startLiveData on that field.
 */
package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the fragment injector and presenter on a LiveDataActivity. presenter must stay non-private
 * for the direct assignment.
 */
public final class LiveDataActivity_MembersInjector implements MembersInjector<LiveDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<LiveDataPresenter> presenterProvider;

  public LiveDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LiveDataPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LiveDataPresenter> presenterProvider) {
    return new LiveDataActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // A presenter is requested from the provider at every injection, so a recreated activity
    // receives whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }
}
