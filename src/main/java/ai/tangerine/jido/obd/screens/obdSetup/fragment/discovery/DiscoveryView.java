/*
 * View contract for the discovery screen, adding nothing to BaseView.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.base.mvp.BaseView;

public interface DiscoveryView extends BaseView {
}
