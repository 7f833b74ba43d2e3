/*
 * Marker view interface for the insurance screen that adds nothing beyond BaseView.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import ai.tangerine.jido.base.mvp.BaseView;

public interface InsuranceDetailsView extends BaseView {
}
