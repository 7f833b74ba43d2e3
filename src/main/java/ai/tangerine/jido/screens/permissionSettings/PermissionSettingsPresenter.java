package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.base.presenter.Presenter;

public interface PermissionSettingsPresenter extends Presenter<PermissionSettingsView> {

    /**
     * Stores IS_PERMISSION_DETAILS_VISITED, so the splash brings the user back here until the
     * step is done.
     */
    void onScreenVisited();

    /**
     * Called once the permission request has been answered, whatever the answer.
     */
    void onPermissionsHandled();
}
