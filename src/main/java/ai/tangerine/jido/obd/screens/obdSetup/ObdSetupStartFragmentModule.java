package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.ObdSetupStartFragment;

public abstract class ObdSetupStartFragmentModule {
    /**
     * Injection subcomponent for ObdSetupStartFragment. The empty Builder adds no members.
     */
    public interface ObdSetupStartFragmentSubcomponent extends a.a.b_2<ObdSetupStartFragment> {
        public abstract class Builder extends a.a.b_2.a_2<ObdSetupStartFragment> {

        }
    }
}
