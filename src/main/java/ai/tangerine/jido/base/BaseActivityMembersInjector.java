/*
 * Dagger members injector that fills BaseActivity.fragmentInjector from a provider. injectMembers
 * throws NullPointerException for a null activity. The static helper makes the same assignment
 * from a given provider without that check.
 */
package ai.tangerine.jido.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {

    public BaseActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a value from the provider on each injection.
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }

    public static void injectFragmentInjector(BaseActivity instance,
                                              Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector) {
        instance.fragmentInjector = supportFragmentInjector.get();
    }

    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
}
