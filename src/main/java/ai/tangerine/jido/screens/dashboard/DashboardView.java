/*
 * Dashboard view contract that adds error-message display to BaseView.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.base.mvp.BaseView;

public interface DashboardView extends BaseView {
    void showError(String errorMsg);
}
