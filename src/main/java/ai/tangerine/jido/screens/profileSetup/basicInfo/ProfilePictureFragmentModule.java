/*
 * Declares an injector subcomponent for ProfilePictureFragment with an abstract builder, so the
 * picture page can get its dependencies through Dagger's Android injection.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureFragment;

import dagger.android.AndroidInjector;

public abstract class ProfilePictureFragmentModule {

    public interface ProfilePictureFragmentSubcomponent extends
            AndroidInjector<ProfilePictureFragment> {
        abstract class ProfilePictureFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProfilePictureFragment> {}
    }
}
