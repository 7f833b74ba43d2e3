/*
 * Dagger members injector that fills BaseFragment.childFragmentInjector from a provider.
 * injectMembers throws NullPointerException for a null fragment. The static helper assigns from
 * the given provider without that check.
 */
package ai.tangerine.jido.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {

    public BaseFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a value from the provider.
        instance.childFragmentInjector = childFragmentInjectorProvider.get();
    }

    public static void injectChildFragmentInjector(
            BaseFragment instance, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector) {
        instance.childFragmentInjector = supportFragmentInjector.get();
    }

    private Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
}
