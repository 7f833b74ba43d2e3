/*
 * Injects dependencies into CollisionReportActivity: the fragment injector through
 * BaseActivityMembersInjector, and the presenter taken from its provider. The activity needs the
 * presenter for its initData and view callbacks.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollisionReportActivity_MembersInjector implements MembersInjector<CollisionReportActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<CollisionReportPresenter> presenterProvider;

    public CollisionReportActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CollisionReportPresenter> presenterProvider) {
        assert fragmentInjectorProvider != null;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollisionReportActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CollisionReportPresenter> presenterProvider) {
        return new CollisionReportActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CollisionReportActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
        instance.presenter = presenterProvider.get();
    }
}
