/*
 * Holds the Dagger subcomponent and its builder for injecting OtpFPFragment through
 * AndroidInjector.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class OtpFPFragmentSubcomponent {

    @Subcomponent
    public interface Builder extends AndroidInjector<OtpFPFragment> {
        @Subcomponent.Builder
        abstract class BuilderBase extends AndroidInjector.Builder<OtpFPFragment> {
        }
    }
}
