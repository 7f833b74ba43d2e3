/*
 * Declares the subcomponent type that injects ObdSetupConnectingFragment, with an empty builder
 * extending the AndroidInjector builder for that fragment.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingFragment;

import dagger.android.AndroidInjector;

public abstract class ObdSetupConnectingFragmentModule {
    public interface ObdSetupConnectingFragmentSubcomponent extends AndroidInjector<ObdSetupConnectingFragment> {
        public abstract class Builder extends AndroidInjector.Builder<ObdSetupConnectingFragment> {

        }
    }
}
