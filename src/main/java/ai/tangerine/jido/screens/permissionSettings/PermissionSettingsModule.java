/*
 * Supplies the permission step's parts to its factories: the activity is returned as its own view,
 * and each presenter call builds a new PermissionSettingsPresenterImpl on that view and the data
 * manager.
 */
package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.datamanager.DataManager;

public class PermissionSettingsModule {

    /**
     * The activity serves as its own view.
     */
    PermissionSettingsView provideView(PermissionSettingsActivity activity) {
        return activity;
    }

    PermissionSettingsPresenter providePresenter(PermissionSettingsView view, DataManager dataManager) {
        return new PermissionSettingsPresenterImpl(view, dataManager);
    }
}
