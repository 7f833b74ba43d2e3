/*
 * View type for the severity list, adding nothing to BaseView. SeverityListFragment implements it.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.base.mvp.BaseView;

public interface  SeverityListView extends BaseView{
}
