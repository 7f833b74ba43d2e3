/*
 * Adds connect() to the base presenter contract for the connecting screen.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ConnectingPresenter extends Presenter<ConnectingView> {
    void connect();
}
