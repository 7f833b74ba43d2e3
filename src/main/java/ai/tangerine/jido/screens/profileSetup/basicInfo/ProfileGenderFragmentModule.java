/*
 * Declares an injector subcomponent for ProfileGenderFragment with an abstract builder, so the
 * gender page can get its dependencies through Dagger's Android injection.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileGenderFragmentModule {

    public interface ProfileGenderFragmentSubcomponent extends
            AndroidInjector<ProfileGenderFragment> {
        abstract class ProfileGenderFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProfileGenderFragment> {}
    }
}
