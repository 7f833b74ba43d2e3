/*
 * Injects a ForgotPasswordActivity for Dagger: it sets the fragment injector through
 * BaseActivityMembersInjector, then takes the presenter from its provider.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ForgotPasswordActivity_MembersInjector
        implements MembersInjector<ForgotPasswordActivity> {
    /**
     * Providers are stored rather than their values, so each injectMembers call asks them again.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ForgotPasswordPresenter> presenterProvider;

    public ForgotPasswordActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ForgotPasswordPresenter> presenterProvider) {
        // Java asserts run only when assertions are enabled, so a null provider may otherwise pass
        // through unchecked.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForgotPasswordActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ForgotPasswordPresenter> presenterProvider) {
        return new ForgotPasswordActivity_MembersInjector(
                fragmentInjector, presenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        // A null activity is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector);
        instance.presenter = presenterProvider.get();
    }
}
