/*
 * Fills the activity's injected members: first the base class's fragment injector, then the
 * presenter, each taken from its Provider at injection time. The static create method returns an
 * injector, and the constructor only stores the two providers.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ScoreViewDetailsActivity_MembersInjector
        implements MembersInjector<ScoreViewDetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ScoreViewDetailsPresenter> presenterProvider;

    public ScoreViewDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ScoreViewDetailsPresenter> presenterProvider) {
        // Java asserts run only when assertions are enabled; otherwise a null provider would
        // surface later, in injectMembers.
        assert fragmentInjectorProvider != null;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScoreViewDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ScoreViewDetailsPresenter> presenterProvider) {
        return new ScoreViewDetailsActivity_MembersInjector(
                fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ScoreViewDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before this class's own field.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
        // The presenter is fetched only now, when the activity instance exists to serve as its
        // view.
        instance.presenter = presenterProvider.get();
    }

}
