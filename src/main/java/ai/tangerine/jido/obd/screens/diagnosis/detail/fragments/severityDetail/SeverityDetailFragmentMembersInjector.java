/*
 * Dagger members injector for SeverityDetailFragment. injectMembers first passes the
 * child-fragment injector provider to BaseFragmentMembersInjector, then assigns the fragment's
 * presenter field from the presenter provider. A null instance is rejected with a
 * NullPointerException before anything is injected.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeverityDetailFragmentMembersInjector implements MembersInjector<SeverityDetailFragment> {

    private final Provider<SeverityDetailPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    /**
     * Arguments come in the order fragment injector, then presenter provider. The asserts run only
     * when the JVM has assertions enabled.
     */
    public SeverityDetailFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                                 Provider<SeverityDetailPresenter> presenterProvider) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SeverityDetailFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                                                 Provider<SeverityDetailPresenter> presenterProvider) {
        return new SeverityDetailFragmentMembersInjector(fragmentInjector, presenterProvider);
    }

    @Override
    public void injectMembers(final SeverityDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector);
            // Calls get() once for each injected fragment, so each injection receives whatever
            // instance the provider returns at that moment.
            instance.presenter = presenterProvider.get();
        }
    }
}
