package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingFragment;

public abstract class ObdSetupConnectingFragmentModule {
    /**
     * Injection subcomponent for ObdSetupConnectingFragment. The empty Builder adds no members.
     */
    public interface ObdSetupConnectingFragmentSubcomponent extends a.a.b_2<ObdSetupConnectingFragment> {
        public abstract class Builder extends a.a.b_2.a_2<ObdSetupConnectingFragment> {

        }
    }
}
