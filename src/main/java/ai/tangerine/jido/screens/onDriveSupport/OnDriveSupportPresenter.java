/*
 * Presenter contract for the support screen, adding nothing to the base Presenter.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.base.presenter.Presenter;

public interface OnDriveSupportPresenter extends Presenter<OnDriveSupportView> {
}
