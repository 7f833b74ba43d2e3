package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import permissions.dispatcher.PermissionUtils;

/**
 * Onboarding step after the emergency contacts: explains and asks the permissions the app needs
 * while driving (location for trips, phone for emergency calls), then opens the dashboard.
 */
public class PermissionSettingsActivity extends BaseActivity implements PermissionSettingsView {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int RC_PERMISSIONS = 12;
    private static final String[] requiredPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE
    };

    @BindView(R.id.allow_btn)
    AppCompatButton allowBtn;

    PermissionSettingsPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_permission_settings;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        presenter.onScreenVisited();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * With everything already granted there is nothing to ask, and onboarding ends at once.
     */
    @OnClick(R.id.allow_btn)
    public void onAllowClick() {
        if (PermissionUtils.hasSelfPermissions((Context) this, requiredPermissions)) {
            presenter.onPermissionsHandled();
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, RC_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_PERMISSIONS) {
            presenter.onPermissionsHandled();
        }
    }

    @Override
    public void openDashboard() {
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        // NEW_TASK | CLEAR_TASK empties the task, so back from the dashboard cannot return to the
        // onboarding screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
