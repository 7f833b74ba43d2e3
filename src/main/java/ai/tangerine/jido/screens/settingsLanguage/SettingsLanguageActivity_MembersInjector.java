/*
 * Fills the injected fields of a SettingsLanguageActivity: the fragment injector held by the base
 * activity, and the presenter. It keeps the two providers, and on each injectMembers call it pulls
 * a value from each and assigns it to the given activity.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * @see MembersInjector
 */
public final class SettingsLanguageActivity_MembersInjector implements MembersInjector<SettingsLanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  private final Provider<SettingsLanguagePresenter> presenterProvider;
  
  public SettingsLanguageActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<SettingsLanguagePresenter> presenterProvider) {
    // These asserts check only when Java assertions are enabled at runtime; otherwise a null
    // provider is stored and fails later, in injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<SettingsLanguageActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<SettingsLanguagePresenter> presenterProvider) {
      return new SettingsLanguageActivity_MembersInjector(fragmentInjector, presenterProvider);
  }


  @Override
  public void injectMembers(SettingsLanguageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then the presenter field. Each call asks
    // presenterProvider for a value, so whether the presenter is shared depends on that provider.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
    instance.presenter = presenterProvider.get();
  }
}
