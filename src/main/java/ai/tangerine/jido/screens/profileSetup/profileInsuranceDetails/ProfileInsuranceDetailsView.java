/*
 * View contract for the insurance details screen, with nothing beyond BaseView.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileInsuranceDetailsView extends BaseView {
}
