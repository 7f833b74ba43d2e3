/*
 * Lists what the connecting presenter can ask of its screen: an error text, advancing, discovery
 * failure and lost connection.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface ConnectingView extends BaseView, ViewContract {
    void showErrorMessage(String error);

    void navigateToNextStep();

    void showDiscoveryFailed();

    void showConnectionLost();

}
