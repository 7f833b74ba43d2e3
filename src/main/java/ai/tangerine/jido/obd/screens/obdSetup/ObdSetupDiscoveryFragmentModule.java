/*
 * Declares the subcomponent type that injects ObdSetupDiscoveryFragment, with an empty builder
 * extending the AndroidInjector builder for that fragment.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.ObdSetupDiscoveryFragment;

import dagger.android.AndroidInjector;

public abstract class ObdSetupDiscoveryFragmentModule {
    public interface ObdSetupDiscoveryFragmentSubcomponent extends AndroidInjector<ObdSetupDiscoveryFragment> {
        public abstract class Builder extends AndroidInjector.Builder<ObdSetupDiscoveryFragment> {

        }
    }
}
