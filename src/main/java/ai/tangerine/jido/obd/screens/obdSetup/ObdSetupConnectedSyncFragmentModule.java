/*
 * Declares the subcomponent type that injects ObdSetupConnectedSyncFragment, the setup flow's
 * second page. Its empty builder extends the AndroidInjector builder for that fragment.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncFragment;

import dagger.android.AndroidInjector;

public abstract class ObdSetupConnectedSyncFragmentModule {
    public interface ObdSetupConnectedSyncFragmentSubcomponent
            extends AndroidInjector<ObdSetupConnectedSyncFragment> {

        public abstract class Builder
                extends AndroidInjector.Builder<ObdSetupConnectedSyncFragment> {

        }
    }
}
