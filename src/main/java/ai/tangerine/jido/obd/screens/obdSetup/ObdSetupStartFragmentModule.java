/*
 * Declares the subcomponent type that injects ObdSetupStartFragment, with an empty builder
 * extending the AndroidInjector builder for that fragment.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.ObdSetupStartFragment;

import dagger.android.AndroidInjector;

public abstract class ObdSetupStartFragmentModule {
    public interface ObdSetupStartFragmentSubcomponent extends AndroidInjector<ObdSetupStartFragment> {
        public abstract class Builder extends AndroidInjector.Builder<ObdSetupStartFragment> {

        }
    }
}
