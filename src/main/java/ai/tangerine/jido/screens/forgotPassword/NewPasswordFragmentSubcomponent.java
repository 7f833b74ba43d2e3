/*
 * Holds the Dagger subcomponent and its builder for injecting NewPasswordFragment through
 * AndroidInjector.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class NewPasswordFragmentSubcomponent {

    @Subcomponent
    public interface Builder extends AndroidInjector<NewPasswordFragment> {
        @Subcomponent.Builder
        abstract class BuilderBase extends AndroidInjector.Builder<NewPasswordFragment> {
        }
    }
}
