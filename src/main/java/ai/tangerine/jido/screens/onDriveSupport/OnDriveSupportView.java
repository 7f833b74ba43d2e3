/*
 * View type for the support screen, declaring nothing beyond BaseView.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.base.mvp.BaseView;

public interface OnDriveSupportView extends BaseView {
}
