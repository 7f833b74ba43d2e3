/*
 * Declares the connected step's view contract, adding nothing beyond BaseView.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ObdSetupConnectedView extends BaseView {

}
