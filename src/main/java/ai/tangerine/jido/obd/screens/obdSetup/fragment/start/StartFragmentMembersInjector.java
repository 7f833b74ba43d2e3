/*
 * Fills an ObdSetupStartFragment's injected members in a set order. The child-fragment injector
 * goes in first through BaseFragmentMembersInjector, then the presenter field from its provider.
 * The providers are kept and read again on each injectMembers call, so whether each injection gets
 * a new presenter depends on the provider.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class StartFragmentMembersInjector implements MembersInjector<ObdSetupStartFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<StartPresenter> presenterProvider;

  public StartFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<StartPresenter> presenterProvider) {
    // Asserts only run when the JVM enables them. Otherwise a null provider fails later, at
    // injection time.
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObdSetupStartFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<StartPresenter> presenterProvider) {  
  return new StartFragmentMembersInjector(childFragmentInjector, presenterProvider);  }

  @Override
  public void injectMembers(ObdSetupStartFragment instance) {  
    // Rejects null up front with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.presenter = presenterProvider.get();  }
}
