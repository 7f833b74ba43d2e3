/*
 * Callbacks the dashboard presenter uses to show errors, hand over the cached fuel capacity and
 * confirm that a fuel reading was saved.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.base.mvp.BaseView;

public interface DashboardView extends BaseView {
    void showError(String message);

    void setFuelCapacity(String fuelCapacity);

    void onFuelSaved();
}
