/*
 * View contract for the start step; it adds nothing beyond BaseView.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.base.mvp.BaseView;

public interface StartView extends BaseView {

}
