/*
 * Fills a ProfileCityFragment's injected members: first the base fragment's child injector,
 * through BaseFragmentMembersInjector, then a presenter taken from its provider. The constructor
 * and create only store the two providers, and their null checks are assertions that run only when
 * assertions are enabled.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCityMembersInjector implements
        MembersInjector<ProfileCityFragment> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>>
            androidInjector;


    private final Provider<ProfileCityPresenter>
            presenterProvider;

    public ProfileCityMembersInjector(
            Provider<dagger.android.DispatchingAndroidInjector<Fragment>>
            androidInjector,
            Provider<ProfileCityPresenter>
                    presenterProvider) {

        assert androidInjector != null;
        this.androidInjector = androidInjector;

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileCityFragment>
    create(
            Provider<dagger.android.DispatchingAndroidInjector<Fragment>>
            androidInjector,
            Provider<ProfileCityPresenter>
                    presenterProvider) {
        return new ProfileCityMembersInjector(
                androidInjector,
                presenterProvider);
    }

    @Override
    public void injectMembers(ProfileCityFragment instance) {
        // A null instance fails with a NullPointerException before either provider is queried.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseFragmentMembersInjector.injectChildFragmentInjector(
                instance,
                this.androidInjector);
        // The field is assigned directly because it is package-private; each injection calls
        // get(), so whether presenters are shared depends on the provider.
        instance.presenter=this.presenterProvider.get();
    }

}
