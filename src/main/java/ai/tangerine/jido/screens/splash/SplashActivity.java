/*
 * Launch screen that colours the status bar, asks the presenter whether the device meets its
 * requirements, and then either shows a SplashDialog or, after a one-second delay, asks the
 * presenter to route the user. The presenter chooses the destination and calls back one of the
 * open* methods of SplashView. Each of those methods starts one screen and finishes this one. A
 * notification_action extra, when present, cancels the trip notification whichever branch was
 * taken. The injected presenter field is used as soon as initData runs, so injection must already
 * have happened.
 */
package ai.tangerine.jido.screens.splash;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity;
import ai.tangerine.jido.screens.splash.dialog.SplashDialog;
import ai.tangerine.jido.screens.trip.TripActivity;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivity;
import ai.tangerine.jido.screens.welcome.WelcomeActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // added for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        // Check requirements first
        if (!presenter.checkRequirements()) {
            // Requirements not met - show the dialog instead of routing
            new SplashDialog(this).show();
        } else {
            // All good - proceed to next screen after a short delay
            new Handler().postDelayed(() -> proceedToNextScreen(), 1000L);
        }

        // Handle notification actions
        handleNotificationAction();
    }

    /**
     * Runs one second (1000 ms) after initData, through the Handler posted there. It is never
     * scheduled when checkRequirements returns false, so in that case this screen stays up behind
     * the dialog.
     */
    private void proceedToNextScreen() {
        presenter.routeUser();
    }

    /**
     * The three trip-related action values all cancel the trip notification. Any other value
     * matches no case and does nothing.
     */
    private void handleNotificationAction() {
        if (getIntent() != null && getIntent().hasExtra("notification_action")) {
            String action = getIntent().getStringExtra("notification_action");

            switch (action) {
                case "trip_start_navigate_to":
                case "trip_start_not_driving":
                case "trip_end_detail":

                    ai.tangerine.jido.util.NotificationHelper.cancelTripNotification(getApplicationContext());
                    break;
            }
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    /**
     * Hands BaseActivity the same injected instance that initData uses.
     */
    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Each open* callback starts its target from the application context and then calls finish(),
     * so pressing Back on the new screen does not return here.
     */
    @Override
    public void openWalkThrough() {
        startActivity(new Intent(getApplicationContext(), WalkThroughActivity.class));
        finish();
    }

    @Override
    public void openDashboard() {
        startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
        finish();
    }

    @Override
    public void openTrip() {
        startActivity(new Intent(getApplicationContext(), TripActivity.class));
        finish();
    }

    @Override
    public void openWelcome() {
        startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
        finish();
    }

    @Override
    public void openEmergencyContact() {
        Intent intent = new Intent(getApplicationContext(), EmergencyContactActivity.class);
        // Only this route passes an extra: coming_from set to 1.
        intent.putExtra("coming_from", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void openSignUpConfirmation() {
        startActivity(new Intent(getApplicationContext(), SignUpConfirmationActivity.class));
        finish();
    }

    @Override
    public void openPermissionSettings() {
        startActivity(new Intent(getApplicationContext(), PermissionSettingsActivity.class));
        finish();
    }
}
