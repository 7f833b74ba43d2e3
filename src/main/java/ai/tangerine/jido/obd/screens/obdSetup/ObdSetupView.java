/*
 * Marker view type for the setup activity; it adds nothing to BaseView.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ObdSetupView extends BaseView{
}
