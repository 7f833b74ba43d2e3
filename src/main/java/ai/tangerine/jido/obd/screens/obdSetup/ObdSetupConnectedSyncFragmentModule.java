package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncFragment;

public abstract class ObdSetupConnectedSyncFragmentModule {
    /**
     * Injection subcomponent for ObdSetupConnectedSyncFragment. The empty Builder adds no members.
     */
    public interface ObdSetupConnectedSyncFragmentSubcomponent
            extends a.a.b_2<ObdSetupConnectedSyncFragment> {

        public abstract class Builder
                extends a.a.b_2.a_2<ObdSetupConnectedSyncFragment> {

        }
    }
}
