/*
 * Runs the profile-setup screen, where the basic, vehicle and insurance sections each have an
 * "unfilled" container that opens an editing screen when tapped, and a "completed" layout. On
 * every resume the activity asks the presenter to load the profile. The presenter then calls back
 * into the show/hide methods here to switch each section's layouts, and finally calls
 * onProfileLoaded. That method either forwards to the dashboard or adjusts a divider line. The
 * view fields are filled by the view binding and the presenter field by the members injector, and
 * every loading call here ends in the base class's showProgress.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsActivity;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsActivity;
import ai.tangerine.jido.util.NotificationHelper;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class ProfileSetupActivity extends BaseActivity implements ProfileSetupView {

    @BindView(R.id.insurance_details_completed_layout)
    ConstraintLayout insuranceDetailsCompletedLayout;
    @BindView(R.id.vehicle_details_completed_layout)
    ConstraintLayout vehicleDetailsCompletedLayout;
    @BindView(R.id.basic_details_completed_layout)
    ConstraintLayout basicDetailsCompletedLayout;
    @BindView(R.id.insurance_details_unfilled_container)
    LinearLayout insuranceDetailsUnfilled;
    @BindView(R.id.basic_details_unfilled_container)
    LinearLayout basicDetailsUnfilled;
    @BindView(R.id.vehicle_details_unfilled_container)
    LinearLayout vehicleDetailsUnfilled;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    AppCompatImageView toolbarBack;
    @BindView(R.id.vehicle_details_description)
    AppCompatTextView vehicleDetailsDescriptionTV;
    @BindView(R.id.divider3)
    View signUpDividerLine;

    /**
     * Set by ProfileSetupActivityMembersInjector; onResume dereferences it, so injection has to
     * happen before the activity first resumes.
     */
    ProfileSetupPresenter presenter;

    @Override
    public void onProfileEmpty() {

    }

    @Override
    protected void initData() {
        // Its only effect is cancelling the notification with id 103 through requestPermission.
        requestPermission();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile_setup_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so coming back from an editing screen
        // reloads the profile and refreshes which sections show as filled.
        presenter.loadProfile();
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.profile_setup_title);
        toolbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected Presenter getPresenter() {
        return this.presenter;
    }

    @OnClick(R.id.toolbar_back)
    public void OnBackButtonClick() {
        // Hides the keyboard before finishing so it does not stay on screen over the activity
        // underneath.
        hideKeyboard();
        finish();
    }

    public void requestPermission() {
        //remove notifications
        NotificationHelper.cancelNotificationById(getApplicationContext(), 103);
    }

    @OnClick(R.id.vehicle_details_unfilled_container)
    public void OnClickVehicleDetailsUnfilled() {
        Intent intent = new Intent(this, ProfileVehicleDetailsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.basic_details_unfilled_container)
    public void OnClickBasicDetailsUnfilled() {
        Intent intent = new Intent(this, BasicInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.insurance_details_unfilled_container)
    public void OnClickInsuranceDetailsUnfilled() {
        startActivity(new Intent(this, ProfileInsuranceDetailsActivity.class));
    }

    @Override
    public void hideVehicleDetailsUnfilled() {
        vehicleDetailsUnfilled.setVisibility(View.GONE);
    }

    @Override
    public void showVehicleDetailsCompleted() {
        vehicleDetailsCompletedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBasicDetailsUnfilled() {
        basicDetailsUnfilled.setVisibility(View.GONE);
    }

    @Override
    public void showBasicDetailsCompleted() {
        basicDetailsCompletedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProfileLoaded(GetProfileResponse response) {
        if (response == null) return;
        // Both checks also switch their own section's completed/unfilled layouts through this
        // view. Storing each in its own variable makes both run even when the basic check is
        // false, whereas a short-circuiting && would skip the vehicle update.
        boolean isBasicInfoComplete = presenter.isBasicInfoComplete(response);
        boolean isVehicleInfoComplete = presenter.isVehicleInfoComplete(response);
        //check the flow
        if (isBasicInfoComplete && isVehicleInfoComplete) {
            Intent intent = new Intent(ProfileSetupActivity.this, DashboardActivity.class);
            // Passes redirect_to = 3 for DashboardActivity to read; the finish() that follows
            // removes this screen, so pressing back on the dashboard does not return here.
            intent.putExtra("redirect_to", 3);
            startActivity(intent);
            finish();
        } else {
            // Example: basic false and vehicle false gives INVISIBLE, which hides the divider but
            // keeps its space; basic true and vehicle false gives VISIBLE.
            if (!isBasicInfoComplete && !isVehicleInfoComplete) {
                signUpDividerLine.setVisibility(View.INVISIBLE);
            } else {
                signUpDividerLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showVehicleDetailsUnfilled() {
        vehicleDetailsUnfilled.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBasicDetailsUnfilled() {
        basicDetailsUnfilled.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVehicleDetailsCompleted() {
        vehicleDetailsCompletedLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideBasicDetailsCompleted() {
        basicDetailsCompletedLayout.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean status) {
        // This is the loading method the presenter calls; showLoading and hideLoading do the same
        // thing with a fixed value.
        showProgress(status);
    }
}
