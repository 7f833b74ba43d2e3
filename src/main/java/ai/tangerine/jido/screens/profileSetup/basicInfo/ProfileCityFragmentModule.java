/*
 * Declares an injector subcomponent for ProfileCityFragment with an abstract builder, so the city
 * page can get its dependencies through Dagger's Android injection.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileCityFragmentModule {

    public interface ProfileCityFragmentSubcomponent extends
            AndroidInjector<ProfileCityFragment> {
        abstract class ProfileCityFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProfileCityFragment> {}
    }
}
