/*
 * View contract for the insurance sync screen. It adds nothing to BaseView.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.base.mvp.BaseView;

public interface InsuranceSyncView extends BaseView {
}
