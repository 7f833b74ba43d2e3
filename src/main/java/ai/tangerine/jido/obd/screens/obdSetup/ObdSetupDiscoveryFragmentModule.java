package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.ObdSetupDiscoveryFragment;

public abstract class ObdSetupDiscoveryFragmentModule {
    /**
     * Injection subcomponent for ObdSetupDiscoveryFragment. The empty Builder adds no members.
     */
    public interface ObdSetupDiscoveryFragmentSubcomponent extends a.a.b_2<ObdSetupDiscoveryFragment> {
        public abstract class Builder extends a.a.b_2.a_2<ObdSetupDiscoveryFragment> {

        }
    }
}
