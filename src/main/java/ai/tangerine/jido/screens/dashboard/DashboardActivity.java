/*
 * Hosts the main dashboard screen: a bottom bar of four tabs (home, history, support, more) whose
 * selection swaps fragments into one container, plus the entry points for starting a trip. The tab
 * is chosen from the launching intent, both at creation and on each new intent, and selectedTab
 * remembers the current one. Location-sensitive actions first check GPS and network, then go
 * through DashboardPermissions, which calls back into package-private methods here to start a
 * trip, show rationale dialogs or report denial. Starting a trip opens a session through the SDK
 * controller, launches the trip screen and finishes this activity.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.datasdk.model.ServiceMessages;
import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragment;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomeFragment;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportFragment;
import ai.tangerine.jido.screens.profileView.ProfileViewActivity;
import ai.tangerine.jido.screens.settings.SettingsActivity;
import ai.tangerine.jido.screens.trip.TripActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.transition.Slide;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import timber.log.Timber;
import permissions.dispatcher.PermissionRequest;

public class DashboardActivity extends BaseActivity implements DashboardView {

    /**
     * Assigned by DashboardActivityMembersInjector from its provider, so it must not be used
     * before injection has run.
     */
    DashboardPresenter presenter;

    @BindView(R.id.image_home)
    AppCompatImageView imageHome;
    @BindView(R.id.text_home)
    AppCompatTextView textHome;
    @BindView(R.id.image_history)
    AppCompatImageView imageHistory;
    @BindView(R.id.text_history)
    AppCompatTextView textHistory;
    @BindView(R.id.image_support)
    AppCompatImageView imageSupport;
    @BindView(R.id.text_support)
    AppCompatTextView textSupport;
    @BindView(R.id.image_more)
    AppCompatImageView imageMore;
    @BindView(R.id.text_more)
    AppCompatTextView textMore;

    /**
     * Holds one HistoryFragment made with the activity; openHistory shows this same instance each
     * time, while the other tabs build a new fragment on every switch.
     */
    private Fragment[] fragments = {new HistoryFragment()};
    /**
     * Set when the launching intent carries a selected date; onDestroy then keeps the presenter's
     * voice destination and redirect flag instead of clearing them, and resets this flag.
     */
    private boolean selectedDateRequested = false;
    /**
     * Index of the shown tab: 0 home, 1 history, 2 support, 3 more; -1 means none yet, so the
     * first openHome call passes its guard and builds the home fragment.
     */
    int selectedTab = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dashboard;
    }

    /**
     * Profile, vehicle status and home loads are requested from the presenter before the intent is
     * routed, so the tab chosen by handleIntent opens after these requests.
     */
    @Override
    protected void initData() {
        setupEnterTransition();
        presenter.loadProfile();
        presenter.checkVehicleStatus();
        presenter.loadHome();
        handleIntent(getIntent());
    }

    /**
     * Routes an intent to a tab in priority order: an explicit redirect_to index wins, then a
     * selected-date or history-details extra opens history, and anything else reopens the current
     * tab. For example, redirect_to=2 opens support, and an intent with no extras on first launch
     * reaches openTab(-1), which falls to home.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("redirect_to")) {
            // If the extra is present but not an int, getIntExtra returns the fallback 0, which
            // openTab treats as home.
            final int redirectTo = intent.getIntExtra("redirect_to", 0);
            openTab(redirectTo);
            return;
        }
        // A search action is only logged; it does not return, so the checks below still pick the
        // tab.
        if (intent != null && intent.getAction() != null
                && intent.getAction().equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            Timber.d(query);
        }
        if (intent != null && intent.hasExtra("EXTRA_SELECTED_DATE")) {
            selectedDateRequested = true;
            openHistory();
            return;
        }
        if (intent != null && intent.hasExtra("REDIRECT_FROM_DETAILS_HISTORY")) {

            openHistory();
            return;
        }
        // On a new intent this reopens the current tab; home, support and more ignore the repeat,
        // while history reloads.
        openTab(selectedTab);

    }

    /**
     * Any value other than 1, 2 or 3, including -1 and 0, opens home.
     */
    private void openTab(int tab) {
        switch (tab) {
            case 1:
                openHistory();
                break;
            case 2:
                openSupport();
                break;
            case 3:
                openMore();
                break;
            default:
                openHome();
                break;

        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Runs on every start, so the GPS dialog, or with GPS on the location request that leads on
     * grant to checkThirdPartyApp, repeats each time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!DeviceUtils.isGpsEnabled(getApplicationContext())) {
            showLocationDisabledDialog();
        } else {
            DashboardPermissions.requestThirdPartyPermission(this);
        }
    }


    /**
     * Network is checked before GPS, so with both off only the connection toast shows; with both
     * on, DashboardPermissions calls startTrip once location permission is held or granted.
     */
    @OnClick(R.id.image_trip)
    public void openTrip() {
        if (!DeviceUtils.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        } else if (!DeviceUtils.isGpsEnabled(getApplicationContext())) {
            showLocationDisabledDialog();

        } else {
            DashboardPermissions.requestTripPermission(this);
        }
    }

    /**
     * Unlike openTrip this skips the GPS check; the destination is carried through the permission
     * request and passed to startVoiceTrip.
     */
    public void openVoiceTrip(String destination) {

        if (!DeviceUtils.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        } else {
            DashboardPermissions.requestVoiceTripPermission(this, destination);
        }
    }

    /**
     * Called by DashboardPermissions only once location permission is held. The call-permission
     * request is fired without waiting for its answer, then the trip is flagged in progress, the
     * SDK session is opened with the presenter's access token, the trip screen gets the one-time
     * seat-belt alert extra, and this activity is finished, leaving the trip screen in its place.
     */
    @SuppressLint("MissingPermission")
    public void startTrip() {
        DashboardPermissions.requestCallPermission(this);
        presenter.setTripInProgress(true);
        SdkController.startSession(getApplicationContext(), presenter.getAccessToken());
        Intent tripIntent = new Intent(getApplicationContext(), TripActivity.class);
        tripIntent.putExtra("EXTRA_ONE_TIME_SEAT_BELT_ALERT", true);
        startActivity(tripIntent);
        finish();
    }

    /**
     * The guard skips rebuilding the fragment when home is already shown.
     */
    @OnClick({R.id.image_home, R.id.text_home})
    public void openHome() {
        if (selectedTab != 0) {
            selectedTab = 0;
            clearTabSelection();
            imageHome.setSelected(true);
            textHome.setSelected(true);
            showFragment(new HomeFragment());
        }
    }

    /**
     * Has no guard, so each call, including a repeat tap, reloads history and re-shows the shared
     * fragment.
     */
    @OnClick({R.id.image_history, R.id.text_history})
    public void openHistory() {
        selectedTab = 1;
        clearTabSelection();
        imageHistory.setSelected(true);
        textHistory.setSelected(true);
        presenter.loadHistory();
        showFragment(fragments[0]);
    }

    @OnClick({R.id.image_support, R.id.text_support})
    public void openSupport() {
        if (selectedTab != 2) {
            selectedTab = 2;
            clearTabSelection();
            imageSupport.setSelected(true);
            textSupport.setSelected(true);
            showFragment(SupportFragment.newInstance(0));
        }
    }

    @OnClick({R.id.image_more, R.id.text_more})
    public void openMore() {
        if (selectedTab != 3) {
            selectedTab = 3;
            clearTabSelection();
            imageMore.setSelected(true);
            textMore.setSelected(true);
            showFragment(new MoreFragment());
        }
    }

    /**
     * Same sequence as startTrip, but passes the spoken destination to the trip screen instead of
     * the seat-belt alert extra; reached directly when permission is held or through the pending
     * voice request's grant.
     */
    @SuppressLint("MissingPermission")
    public void startVoiceTrip(String destination) {
        DashboardPermissions.requestCallPermission(this);
        presenter.setTripInProgress(true);
        SdkController.startSession(getApplicationContext(), presenter.getAccessToken());
        Intent tripIntent = new Intent(this, TripActivity.class);
        tripIntent.putExtra("EXTRA_VOICE_DESTINATION", destination);
        startActivity(tripIntent);
        finish();
    }

    /**
     * Clears every tab's selected state so only the pair the caller selects next is marked.
     */
    private void clearTabSelection() {
        imageHome.setSelected(false);
        textHome.setSelected(false);
        imageHistory.setSelected(false);
        textHistory.setSelected(false);
        imageSupport.setSelected(false);
        textSupport.setSelected(false);
        imageMore.setSelected(false);
        textMore.setSelected(false);
    }

    /**
     * Swaps the given fragment into the dashboard container through the base class helper.
     */
    private void showFragment(Fragment fragment) {
        replaceFragment(R.id.container_dashboard, getSupportFragmentManager(), fragment);
    }

    public void onCallPermissionGranted() {
    }

    public void openProfile() {
        startActivity(new Intent(getApplicationContext(), ProfileViewActivity.class));
    }

    public void openSettings() {
        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
    }


    /**
     * Forwards every result to DashboardPermissions, which uses the request code to pick the
     * follow-up.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DashboardPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    void onLocationPermissionDenied() {
        showToast(R.string.permission_location_denied);
    }


    void showLocationRationale(PermissionRequest request) {
        showConfirmDialog(R.string.permission_location_rationale, request);
    }

    void onLocationNeverAskAgain() {
        showToastMessage(R.string.permission_location_never_ask_again);
    }

    /**
     * Offers the system location settings; the negative button does nothing beyond closing the
     * dialog.
     */
    void showLocationDisabledDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_location_enable_title)
                .setPositiveButton(R.string.dialog_location_enable_yes, (dialog, which) -> openLocationSettings(dialog, which))
                .setNegativeButton(R.string.dialog_location_enable_no, (dialog, which) -> onDialogDismissed(dialog, which))
                .show();
    }

    private static void onDialogDismissed(DialogInterface dialog, int which) {

    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Reached once location permission is held. It also requests call permission, then shows the
     * third-party dialog only if the SDK reports such an app.
     */
    void checkThirdPartyApp() {
        DashboardPermissions.requestCallPermission(this);
        if (ServiceMessages.hasThirdPartyApp(getApplicationContext())) showThirdPartyDialog();
    }

    void showThirdPartyDialog() {

        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_third_party_title)
                .setPositiveButton(R.string.dialog_third_party_yes,
                        (dialog, which) -> openThirdPartySettings(dialog, which))
                .setNegativeButton(R.string.dialog_third_party_no,
                        (dialog, which) -> onThirdPartyDeclined(dialog, which))
                .show();
    }

    /**
     * The SDK may return no intent, in which case nothing opens; a failure to start the activity
     * is printed and otherwise ignored.
     */
    private void openThirdPartySettings(DialogInterface dialog, int which) {

        Intent intent = ServiceMessages.getThirdPartyAppIntent(getApplicationContext());
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declining closes the dashboard.
     */
    private void onThirdPartyDeclined(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    void showCallPhoneRationale(PermissionRequest request) {
        showConfirmDialog(R.string.permission_call_phone_rationale, request);
    }


    void onCallPhoneDenied() {
        showToast(R.string.permission_call_phone_denied);
    }

    void onCallPhoneNeverAskAgain() {
        showToastMessage(R.string.permission_call_phone_never_ask_again);
    }

    /**
     * The voice destination and redirect flag survive only a destroy that follows a selected-date
     * intent; any other destroy clears them. The flag is reset afterwards either way.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!selectedDateRequested) {
            presenter.setVoiceDestination("");
            presenter.setRedirectPending(false);
        }
        selectedDateRequested = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Slides the window in from the end edge, resolved against the layout direction so it is the
     * right edge in left-to-right layouts and the left edge in right-to-left ones; skipped below
     * Lollipop, where window transitions are unavailable.
     */
    private void setupEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Slide transition = new Slide();
            transition.setSlideEdge(GravityCompat.getAbsoluteGravity(GravityCompat.END, getResources().getConfiguration().getLayoutDirection()));
            getWindow().setEnterTransition(transition);
        }
    }
}
