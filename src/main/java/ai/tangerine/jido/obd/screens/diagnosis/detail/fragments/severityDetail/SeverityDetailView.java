/*
 * View contract for the severity detail screen; it adds no methods to BaseView, and
 * SeverityDetailFragment implements it.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.base.mvp.BaseView;

public interface SeverityDetailView extends BaseView {
}
