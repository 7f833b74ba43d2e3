/*
 * Presenter type for the start step, bound to StartView; it adds no methods.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.base.presenter.Presenter;

public interface StartPresenter extends Presenter<StartView>{
}
