/*
 * Holds the Dagger subcomponent and its builder for injecting MobileNumberFPFragment through
 * AndroidInjector.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MobileNumberFPFragmentSubcomponent {

    @Subcomponent
    public interface Builder extends AndroidInjector<MobileNumberFPFragment> {
        @Subcomponent.Builder
        abstract class BuilderBase extends AndroidInjector.Builder<MobileNumberFPFragment> {
        }
    }
}
