/*
 * Declares the subcomponent type that injects ObdSetupConnectedFragment, with an empty builder
 * extending the AndroidInjector builder for that fragment.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedFragment;

import dagger.android.AndroidInjector;

public abstract class ObdSetupConnectedFragmentModule {
    public interface ObdSetupConnectedFragmentSubcomponent extends AndroidInjector<ObdSetupConnectedFragment> {
        public abstract class Builder extends AndroidInjector.Builder<ObdSetupConnectedFragment> {

        }
    }
}
