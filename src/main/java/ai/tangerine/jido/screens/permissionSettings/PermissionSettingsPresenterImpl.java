package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Last onboarding step. The view arrives through the constructor; attachView and detachView leave
 * it untouched.
 */
public class PermissionSettingsPresenterImpl implements PermissionSettingsPresenter {

    private PermissionSettingsView view;
    private DataManager dataManager;

    public PermissionSettingsPresenterImpl(PermissionSettingsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(PermissionSettingsView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void onScreenVisited() {
        dataManager.getKeyValueStore().putBoolean("IS_PERMISSION_DETAILS_VISITED", true);
    }

    /**
     * Sign-up already stored the tokens; from here on the splash opens the dashboard directly.
     * A denied permission is asked again where it is needed (trip start, calls).
     */
    @Override
    public void onPermissionsHandled() {
        dataManager.getKeyValueStore().putBoolean("is_logged_in", true);
        if (view != null) {
            view.openDashboard();
        }
    }
}
