/*
 * Presenter contract for the setup screen: store the received device id and report the hotspot
 * analytics event.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ObdSetupPresenter extends Presenter<ObdSetupView> {
    void saveObdId(String obdId);

    void sendHotspotConfigEvent();
}
