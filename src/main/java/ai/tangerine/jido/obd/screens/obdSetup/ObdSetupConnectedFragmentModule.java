package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedFragment;

public abstract class ObdSetupConnectedFragmentModule {
    /**
     * Injection subcomponent for ObdSetupConnectedFragment. The empty Builder adds no members.
     */
    public interface ObdSetupConnectedFragmentSubcomponent extends a.a.b_2<ObdSetupConnectedFragment> {
        public abstract class Builder extends a.a.b_2.a_2<ObdSetupConnectedFragment> {

        }
    }
}
