/*
 * Names the connected step's presenter type without adding any methods to Presenter.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ObdSetupConnectedPresenter extends Presenter<ObdSetupConnectedView> {


}
