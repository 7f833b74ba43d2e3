/*
 * Declares an injector subcomponent for ProfileEmailFragment with an abstract builder, so the
 * email page can get its dependencies through Dagger's Android injection.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileEmailFragmentModule {

    public interface ProfileEmailFragmentSubcomponent extends
            AndroidInjector<ProfileEmailFragment> {
        abstract class ProfileEmailFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProfileEmailFragment> {}
    }
}
