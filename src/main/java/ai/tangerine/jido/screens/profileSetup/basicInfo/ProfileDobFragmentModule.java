/*
 * Declares an injector subcomponent for ProfileDobFragment with an abstract builder, so the date
 * page can get its dependencies through Dagger's Android injection.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileDobFragmentModule {

    public interface ProfileDobFragmentSubcomponent extends
            AndroidInjector<ProfileDobFragment> {
        abstract class ProfileDobFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProfileDobFragment> {}
    }
}
