/*
 * Chooses the next screen from flags in the DataManager key-value store and checks device sensors
 * through SensorChecker. The view is fixed at construction. attachView and detachView do nothing,
 * so the constructor's view is the only one ever called back.
 */
package ai.tangerine.jido.screens.splash;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.util.SensorChecker;

public class SplashPresenterImpl implements SplashPresenter {

    private DataManager dataManager;
    private SplashView view;


    public SplashPresenterImpl(SplashView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SplashView view) {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void routeUser() {
        // Priority routing: Trip > Dashboard > Onboarding
        boolean isLoggedIn = dataManager.getKeyValueStore().getBoolean("is_logged_in", false);

        // is_logged_in defaults to false, so an empty store routes into onboarding. For a
        // logged-in user none of the onboarding flags are read.
        if (isLoggedIn) {
            boolean hasActiveDriveSession = dataManager.getKeyValueStore().getBoolean("is_in_trip");
            if (hasActiveDriveSession) {
                view.openTrip();
            } else {
                view.openDashboard();
            }
        } else {
            // User not logged in - check onboarding progress
            boolean isWelcomeScreenVisited = dataManager.getKeyValueStore().getBoolean("is_walk_through_done");
            boolean isSignupDone = dataManager.getKeyValueStore().getBoolean("is_signup_done");
            dataManager.getKeyValueStore().getBoolean("is_obd_done");
            dataManager.getKeyValueStore().getBoolean("is_insurance_skipped");
            boolean isEmergencyContactScreenVisited = dataManager.getKeyValueStore().getBoolean("is_emergency_screen_visited");
            boolean isPermissionSettingDone = dataManager.getKeyValueStore().getBoolean("IS_PERMISSION_DETAILS_VISITED");
            dataManager.getKeyValueStore().getBoolean("IS_REFERRAL_VERIFICATION_DONE");

            // Example: with is_signup_done true, is_emergency_screen_visited true and
            // IS_PERMISSION_DETAILS_VISITED false, this branch calls openEmergencyContact. The
            // same flags with IS_PERMISSION_DETAILS_VISITED true call openPermissionSettings, and
            // is_emergency_screen_visited false calls openSignUpConfirmation whatever the
            // permission flag holds.
            if (isSignupDone) {
                if (!isEmergencyContactScreenVisited) {
                    view.openSignUpConfirmation();
                } else if (isPermissionSettingDone) {
                    view.openPermissionSettings();
                } else {
                    view.openEmergencyContact();
                }
            } else if (isWelcomeScreenVisited) {
                // Signup not done but walkthrough done leads to the welcome screen. If neither
                // flag is set, the user starts at the walkthrough.
                view.openWelcome();
            } else {
                view.openWalkThrough();
            }
        }
    }

    @Override
    public boolean checkRequirements() {
        // A new SensorChecker is built from the DataManager's context on every call; the result is
        // not cached.
        return new SensorChecker(dataManager.getContext()).hasRequiredSensors();
    }
}
