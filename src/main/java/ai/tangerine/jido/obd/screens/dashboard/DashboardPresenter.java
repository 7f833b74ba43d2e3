/*
 * Contract the dashboard screen uses to drive profile and settings loading, fuel uploads and
 * stored preferences, with the view typed as DashboardView.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.base.presenter.Presenter;

public interface DashboardPresenter extends Presenter<DashboardView> {
    void loadUserProfile();

    void clearUserData();

    void saveSelectedDate(String selected_date);

    void saveCollisionFilter(boolean filterCollisionEnabled);

    void requestHistoryReset();

    void loadUserSettings();

    void postFuelReading(String fuelCapacity, String fuelReading);

    /**
     * True only when a cached profile holds a fuel capacity.
     */
    boolean hasFuelCapacity();

    String getSpeedUnitLabel();
}
