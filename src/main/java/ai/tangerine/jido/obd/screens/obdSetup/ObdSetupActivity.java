/*
 * Runs a two-page setup flow in a pager that cannot be swiped: a connecting page, then a
 * connected-sync page, both held in a fragment array. The activity routes page changes, wifi and
 * hotspot broadcasts and activity results into those fragments by array index and cast. Each
 * onStart asks ObdSetupPermissions for location access, which calls back into promptEnableLocation
 * or the permission methods here. Both receivers are registered in onResume and unregistered in
 * onPause, so they only react while the screen is in the foreground. Finishing page 1 opens the
 * emergency contact screen and closes this one.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncFragment;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingFragment;
import ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch.VehicleSearchActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

public class ObdSetupActivity extends BaseActivity implements ObdSetupView {

    @BindView(R.id.view_pager)
    NoSwipeViewPager viewPager;

    /**
     * Each flag makes its receiver skip the first broadcast it handles. They are set back to true
     * on every resume, before the receivers are registered again.
     */
    private boolean wifiStateInitial = true, apStateInitial = true;

    /**
     * Starts with new instances, but instantiateItem overwrites each slot with the fragment the
     * pager really attaches, which can be a restored one after recreation. Every cast below relies
     * on slot 0 being the connecting fragment and slot 1 the sync fragment.
     */
    private Fragment[] fragments = {
            new ObdSetupConnectingFragment(),
            new ObdSetupConnectedSyncFragment()
    };

    /**
     * Fixed at 2 by the array length and returned as the pager's page count.
     */
    private final int fragmentCount = fragments.length;

    /**
     * Set by ObdSetupActivity_MembersInjector, and handed to the base class through getPresenter.
     */
    ObdSetupPresenter presenter;

    private String obdId;

    /**
     * Matches the hotspot broadcast by its action string, and reads the state extra with 0 as the
     * default when it is missing. The first delivery after each registration only clears
     * apStateInitial; later deliveries go to onWifiApStateChanged.
     */
    BroadcastReceiver apStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null)
                return;
            if(intent.getAction().equals("android.net.wifi.WIFI_AP_STATE_CHANGED")) {
                int wifiApState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                if (!apStateInitial)
                    onWifiApStateChanged(wifiApState);
                apStateInitial = false;
            }
        }
    };


    /**
     * On each wifi state broadcast it waits one second and then checks the connection, because the
     * state alone does not say whether the device has joined the expected network.
     */
    private BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // check the connection again after a one second delay
                new Handler().postDelayed(() ->handleWifiStateChange(), 1000);
            }
        }

        // Always acts on fragments[0], whatever page is showing. Disconnected stops that
        // fragment's presenter and shows the disconnected state, and connected restarts its flow.
        // The flag is read when the delayed task runs, not when the broadcast arrived.
        private void handleWifiStateChange() {
            boolean isConnected = DeviceUtils.isConnectedToJido(ObdSetupActivity.this);
            Fragment currentFragment = fragments[0];
            // ignore the first state change delivered after registration
            if (!wifiStateInitial) {
                if (!isConnected) {
                    ObdSetupConnectingFragment fragment = ((ObdSetupConnectingFragment) currentFragment);
                    fragment.stopPresenter();
                    fragment.showWifiDisconnected();
                } else
                    ((ObdSetupConnectingFragment) currentFragment).restartFlow();
            }
            // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current
            // state at once. That first run clears the flag instead of restarting the flow.
            wifiStateInitial = false;
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_obd_setup;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The page-change listener below forwards only page selection, so showing a page is what
        // triggers that fragment's work.
        ObdSetupPagerAdapter obdSetupPagerAdapter = new ObdSetupPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(obdSetupPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ObdSetupActivity.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, including on return from location settings.
        // If permission is already granted it goes straight to promptEnableLocation, which asks
        // again while GPS is still off.
        ObdSetupPermissions.requestLocationPermission(this);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Page 0 shows the connecting state and page 1 loads vehicle info; any other position is
     * ignored.
     */
    public void onPageSelected(int newPosition) {
        switch (newPosition) {
            case 0:
                ((ObdSetupConnectingFragment) fragments[newPosition]).showConnecting();
                break;
            case 1:
                ((ObdSetupConnectedSyncFragment) fragments[newPosition]).loadVehicleInfo();
                break;
        }
    }

    /**
     * From page 0 it moves the pager to page 1, which fires onPageSelected(1) and loads vehicle
     * info. From page 1 it opens EmergencyContactActivity with coming_from set to 1 and finishes,
     * so Back does not return here. Other positions do nothing.
     */
    public void onNextStep(int currentPosition) {
        switch (currentPosition) {
            case 0:
                viewPager.setCurrentItem(currentPosition + 1);
                break;
            case 1:
                Intent emergencyContactIntent = new Intent(getApplicationContext(), EmergencyContactActivity.class);
                emergencyContactIntent.putExtra("coming_from", 1);
                startActivity(emergencyContactIntent);
                finish();
                break;
        }
    }

    public void openVehicleSearch(int fuelType) {
        Intent searchIntent = new Intent(getApplicationContext(), VehicleSearchActivity.class);
        searchIntent.putExtra("fuel_type", fuelType);
        // Request code 101 comes back through onActivityResult, which hands it to the fragment on
        // the current page.
        startActivityForResult(searchIntent, 101);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ObdSetupConnectedSyncFragment) fragments[viewPager.getCurrentItem()]).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps the id on the activity and stores it under OBD_ID through the presenter;
     * sendHotspotConfigEvent reads it back from there.
     */
    public void onObdIdReceived(String obdId) {
        this.obdId = obdId;
        presenter.saveObdId(obdId);
    }

    public void promptEnableLocation() {
        // Shows the dialog only when GPS is off. Yes opens the system location settings and No
        // finishes the activity; dismissing the dialog any other way calls neither handler.
        if (!DeviceUtils.isGpsEnabled(getApplicationContext())) {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_location_enable_title)
                    .setPositiveButton(R.string.dialog_location_enable_yes, this::openLocationSettings)
                    .setNegativeButton(R.string.dialog_location_enable_no, this::closeOnCancel)
                    .show();
        }
    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void closeOnCancel(DialogInterface dialog, int which) {
        finish();
    }

    // region Permissions Handling
    void onLocationDenied() {
        // Reached both from a plain denial and from cancelling the rationale dialog; it shows a
        // message and closes the activity.
        showToast(R.string.permission_location_denied);
        finish();
    }

    void showLocationRationale(permissions.dispatcher.PermissionRequest callback) {
        // The callback's proceed asks for the permission again, and its cancel calls
        // onLocationDenied.
        showConfirmDialog(R.string.permission_location_rationale, callback);
    }

    void onLocationNeverAskAgain() {
        // Reached when the user has blocked further permission prompts, so the activity closes
        // instead of asking again.
        showToastMessage(R.string.permission_location_never_ask_again);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ObdSetupPermissions ignores any request code other than its own 8.
        ObdSetupPermissions.handlePermissionResult(this, requestCode, grantResults);
    }
    //endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are reset before the receivers are registered, so the deliveries that come
        // with registration are skipped. Each register here is paired with an unregister in
        // onPause.
        wifiStateInitial = true;
        apStateInitial = true;
        registerWifiReceiver();
        registerReceiver(this.apStateReceiver, new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterWifiReceiver();
        unregisterReceiver(this.apStateReceiver);
    }

    public void onWifiApStateChanged(int apState) {
        Fragment currentFragment = fragments[0];
        // Returns early unless the connecting fragment is visible, so hotspot changes are ignored
        // while page 1 is showing.
        if (!currentFragment.isVisible()) {
            return;
        }

        switch (apState) {
            case 13: // hotspot enabled
                ((ObdSetupConnectingFragment) currentFragment).restartConnection();
                presenter.sendHotspotConfigEvent();
                break;
            // Any state other than 13, including in-between states, is treated as a failed
            // connection.
            default:
                ((ObdSetupConnectingFragment) currentFragment).onConnectionFailed();
        }
    }

    public void registerWifiReceiver() {
        registerReceiver(wifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    public void unregisterWifiReceiver() {
        unregisterReceiver(wifiStateReceiver);
    }


    /**
     * Builds pages from the shared array and writes each attached fragment back into it. This
     * keeps the index-based casts pointing at the live instance, even one restored from saved
     * state.
     */
    private class ObdSetupPagerAdapter extends FragmentStatePagerAdapter {

        ObdSetupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return fragments[position];
                case 1:
                    return fragments[position];

                default:
                    // Not reached while getCount returns 2.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return fragmentCount;
        }
    }
}
