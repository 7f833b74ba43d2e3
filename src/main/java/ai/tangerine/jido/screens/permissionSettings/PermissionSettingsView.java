package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.base.mvp.BaseView;

public interface PermissionSettingsView extends BaseView {

    /**
     * Ends onboarding: opens the dashboard in a new task.
     */
    void openDashboard();
}
