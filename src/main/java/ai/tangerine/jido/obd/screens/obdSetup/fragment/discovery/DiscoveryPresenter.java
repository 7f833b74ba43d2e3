/*
 * Presenter contract for the discovery screen; it adds nothing to Presenter.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.base.presenter.Presenter;

public interface DiscoveryPresenter extends Presenter<DiscoveryView> {
}
