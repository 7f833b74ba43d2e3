/*
 * Hosts the OBD dashboard: a bottom bar swaps home, history, diagnosis and more fragments into one
 * container, and selectedTab records which tab is open. Incoming intents either open the fuel
 * capacity dialog or pick a tab. Between onResume and onPause a network callback tracks
 * connectivity and toggles an offline snack bar, and it also tells the open history or diagnosis
 * fragment. The fuel dialog collects a capacity and a seek bar level and sends both to the
 * presenter. The presenter calls back through setFuelCapacity and onFuelSaved.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.OBDHomeFragment;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragment;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment;
import ai.tangerine.jido.screens.trip.TripActivity;
import ai.tangerine.jido.util.DeviceUtils;

import timber.log.Timber;

import permissions.dispatcher.PermissionRequest;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class OBDDashboardActivity extends BaseActivity implements DashboardView {


    /**
     * History and diagnosis are created once and reused, so the connectivity handlers can reach
     * the instance on screen; home and more get a new instance each time they are opened.
     */
    private Fragment[] fragments = new Fragment[]{
            new HistoryFragment(),
            new DiagnosisFragment()
    };
    @BindView(R.id.diagnosis_title)
    AppCompatTextView diagnosis;
    @BindView(R.id.history_title)
    AppCompatTextView history;
    @BindView(R.id.live_title)
    AppCompatTextView live;
    @BindView(R.id.home_title)
    AppCompatTextView home;
    @BindView(R.id.more_title)
    AppCompatTextView more;


    @BindView(R.id.diagnosis_icon)
    AppCompatImageView diagnosisIcon;
    @BindView(R.id.history_icon)
    AppCompatImageView historyIcon;
    @BindView(R.id.home_icon)
    AppCompatImageView homeIcon;
    @BindView(R.id.more_icon)
    AppCompatImageView moreIcon;

    @BindView(R.id.snackBar_bottom_layout)
    ConstraintLayout snackBarLayout;

    DashboardPresenter presenter;
    private boolean hasSelectedDate = false;

    private AlertDialog dialog;
    /**
     * Filled either from the dialog's text field or by the presenter through setFuelCapacity; it
     * holds litres once saved in gallon mode.
     */
    private String fuelCapacity;
    private String fuelValue = "";
    /**
     * Seek bar progress kept as a string and sent unchanged with the capacity.
     */
    private String seekValue = "0";
    /**
     * -1 means no tab is open yet, so the first selectTab call falls through to the default branch
     * and opens home.
     */
    int selectedTab = -1;
    private ConnectivityManager connectivityManager;
    /**
     * A new callback is created on each resume, and onPause unregisters that same object.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void initViews() {

    }

    /**
     * The connectivity manager must be set here, before onResume registers the callback.
     * handleIntent runs last, so it picks the initial tab after the presenter has started loading
     * the user data.
     */
    @Override
    protected void initData() {
        setupSlideTransition();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        presenter.clearUserData();
        presenter.loadUserProfile();
        presenter.loadUserSettings();
        handleIntent(getIntent());
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_obd_dashboard;
    }

    /**
     * A new intent delivered to a running activity is routed through the same handleIntent logic
     * as the first one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * The guard stops home from being rebuilt when it is already the open tab; openDiagnosis and
     * openMore use the same guard.
     */
    @OnClick({R.id.home_title, R.id.home_icon})
    public void openHome() {
        if (selectedTab != 0) {
            selectedTab = 0;
            clearTabSelection();
            home.setSelected(true);
            homeIcon.setSelected(true);
            home.setTextAppearance(this, R.style.TextSelectedBottomBar);
            showFragment(new OBDHomeFragment());
        }
    }

    /**
     * Has no same-tab guard: each call, including a reselect, asks the presenter to reset history
     * and shows the shared fragment again.
     */
    @OnClick({R.id.history_title, R.id.history_icon})
    public void openHistory() {
        selectedTab = 1;
        clearTabSelection();
        history.setSelected(true);
        historyIcon.setSelected(true);
        history.setTextAppearance(this, R.style.TextSelectedBottomBar);

        presenter.requestHistoryReset();

        showFragment(fragments[0]);
    }

    @OnClick({R.id.diagnosis_title, R.id.diagnosis_icon})
    public void openDiagnosis() {
        if (selectedTab != 2) {
            selectedTab = 2;
            clearTabSelection();
            diagnosis.setSelected(true);
            diagnosisIcon.setSelected(true);
            diagnosis.setTextAppearance(this, R.style.TextSelectedBottomBar);
            showFragment(fragments[1]);
        }
    }

    @OnClick({R.id.more_title, R.id.more_icon})
    public void openMore() {
        if (selectedTab != 3) {
            selectedTab = 3;
            clearTabSelection();
            more.setSelected(true);
            moreIcon.setSelected(true);
            more.setTextAppearance(this, R.style.TextSelectedBottomBar);
            showFragment(new MoreFragment());
        }
    }

    /**
     * GPS is checked only when this is tapped: if it is off, the user is sent to settings and must
     * tap again afterwards. Otherwise the permission helper decides whether to ask for permission
     * and which callback below runs.
     */
    @OnClick({R.id.live_title, R.id.polygon_bg})
    public void openLive() {
        if(!DeviceUtils.isGpsEnabled(getApplicationContext())){
            showLocationEnableDialog();
        } else {
            LocationPermissionHelper.requestLocationPermission(this);
        }
    }

    public void openTrip() {
        Intent intent = new Intent(this, TripActivity.class);
        startActivity(intent);
    }

    void onLocationPermissionDenied() {
        showToast(R.string.permission_location_denied);
    }

    void showLocationRationale(PermissionRequest request) {
        showConfirmDialog(R.string.permission_location_rationale_obd, request);
    }

    void onLocationNeverAskAgain() {
        showToastMessage(R.string.permission_location_never_ask_again);
    }

    /**
     * Passes the result to the permission helper so that its grant, deny or never-ask handling
     * runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Yes opens the system location settings screen, and No only closes the dialog.
     */
    void showLocationEnableDialog(){
        new AlertDialog.Builder(this).setTitle(R.string.dialog_location_enable_title)
                .setPositiveButton(R.string.dialog_location_enable_yes, this::openLocationSettings)
                .setNegativeButton(R.string.dialog_location_enable_no, OBDDashboardActivity::dismissDialog)
                .show();
    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Checks run in a fixed order and the first match wins. The fuel capacity extra shows the
     * dialog and selects no tab, redirect_to picks a tab (default 0, home), and a selected date or
     * a return from history details opens history.
     */
    private void handleIntent(Intent intent) {

        if (intent != null) {
            if (intent.hasExtra("EXTRA_FUEL_CAPACITY")) {
                showFuelCapacityDialog();
                return;
            }
            if (intent.hasExtra("redirect_to")) {
                selectTab(intent.getIntExtra("redirect_to", 0));
                return;
            }
            // The search action only logs its query and then falls through to the checks below.
            if (intent.getAction() != null && intent.getAction().equals("com.google.android.gms.actions.SEARCH_ACTION")) {
                String query = intent.getStringExtra("query");
                Timber.d(query);
            }
            if (intent.hasExtra("EXTRA_SELECTED_DATE")) {
                hasSelectedDate = true;
                openHistory();
                return;
            }

            if (intent.hasExtra("REDIRECT_FROM_DETAILS_HISTORY")) {
                openHistory();
                return;
            }
        }
        // With no matching extra, the current tab is selected again. On first launch -1 opens
        // home. Later, home, diagnosis and more do nothing because of their guards, but history is
        // reset.
        selectTab(selectedTab);
    }

    /**
     * default shares the case 0 branch, so -1 or any unknown value opens home.
     */
    private void selectTab(int tab) {
        switch (tab) {
            case 0:
            default:
                openHome();
                break;
            case 1:
                openHistory();
                break;
            case 2:
                openDiagnosis();
                break;
            case 3:
                openMore();
                break;

        }
    }

    /**
     * Live has only its selected flag reset, since it opens nothing in the container and has no
     * icon or text style to restore.
     */
    private void clearTabSelection() {
        home.setSelected(false);
        homeIcon.setSelected(false);
        home.setTextAppearance(this, R.style.TextUnSelectedBottomBar);
        history.setSelected(false);
        historyIcon.setSelected(false);
        history.setTextAppearance(this, R.style.TextUnSelectedBottomBar);
        live.setSelected(false);
        diagnosis.setSelected(false);
        diagnosisIcon.setSelected(false);
        diagnosis.setTextAppearance(this, R.style.TextUnSelectedBottomBar);
        more.setSelected(false);
        moreIcon.setSelected(false);
        more.setTextAppearance(this, R.style.TextUnSelectedBottomBar);
    }

    private void showFragment(Fragment fragment) {
        replaceFragment(R.id.container_dashboard, getSupportFragmentManager(), fragment);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Before detaching, this saves an empty date and a false collision filter through the
     * presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.saveSelectedDate("");
        presenter.saveCollisionFilter(false);
        presenter.detachView();
    }

    /**
     * The callback reports only changes, so the immediate check sets the snack bar and fragment
     * state right away, including when no network is present.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerNetworkCallback();
        if (DeviceUtils.isNetworkConnected(getApplicationContext())) {
            onConnected();
        } else {
            onDisconnected();
        }
    }


    /**
     * Pairs with the registration made in onResume, so at most one callback is registered while
     * the activity is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * An empty NetworkRequest matches any network, so gaining or losing any network triggers the
     * handlers.
     */
    private void registerNetworkCallback() {
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                onConnected();
                super.onAvailable(network);
            }

            @Override
            public void onLost(Network network) {
                onDisconnected();
                super.onLost(network);
            }
        };

        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    /**
     * Network callbacks arrive off the main thread, so view changes are posted to the UI thread.
     */
    private void onConnected() {
        runOnUiThread(this::applyConnectedState);
    }

    /**
     * Only the fragment for the open tab is updated; a fragment opened later does not receive this
     * state.
     */
    private void applyConnectedState() {
        if (selectedTab == 2 && fragments[1] instanceof DiagnosisFragment) {
            ((DiagnosisFragment) fragments[1]).showOnlineState();
        }
        if (selectedTab == 1 && fragments[0] instanceof HistoryFragment) {
            ((HistoryFragment) fragments[0]).enableFilter();
            ((HistoryFragment) fragments[0]).enableRefresh();
        }
        snackBarLayout.setVisibility(View.GONE);
    }

    private void onDisconnected() {
        runOnUiThread(this::applyDisconnectedState);
    }

    /**
     * Mirror of applyConnectedState: it puts the open fragment into offline mode and shows the
     * snack bar.
     */
    private void applyDisconnectedState() {
        if (selectedTab == 2 && fragments[1] instanceof DiagnosisFragment) {
            ((DiagnosisFragment) fragments[1]).showOfflineState();
        }
        if (selectedTab == 1 && fragments[0] instanceof HistoryFragment) {
            ((HistoryFragment) fragments[0]).disableFilter();
            ((HistoryFragment) fragments[0]).disableRefresh();
        }
        snackBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On API 21 and above, the window enters sliding from the start edge, which becomes left or
     * right depending on the layout direction.
     */
    private void setupSlideTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide();
            slide.setSlideEdge(GravityCompat.getAbsoluteGravity(Gravity.START,
                    getResources().getConfiguration().getLayoutDirection()));
            getWindow().setEnterTransition(slide);
        }
    }

    /**
     * Builds the dialog and keeps it in the dialog field so that onFuelSaved can close it later.
     * The Done button is controlled by two listeners, the seek bar and the text field, and
     * whichever event comes last decides its state.
     */
    private void showFuelCapacityDialog() {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_fuel_capacity, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // Non-cancelable, so only the dismiss text or a successful save closes the dialog.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        AppCompatEditText fuelCapacityEt = dialogView.findViewById(R.id.fuel_capacity_et);
        AppCompatImageView clearIv = dialogView.findViewById(R.id.clear_iv);
        AppCompatButton doneBtn = dialogView.findViewById(R.id.doneBtn);
        AppCompatTextView dismissTv = dialogView.findViewById(R.id.dismissTV);
        AppCompatTextView fuelUnitTv = dialogView.findViewById(R.id.fuelUnitTV);
        AppCompatSeekBar fuelSeekBar = dialogView.findViewById(R.id.seekBar);
        LinearLayout fuelCapacityLayout = dialogView.findViewById(R.id.fuel_capacity_layout);
        final String unit = presenter.getSpeedUnitLabel();
        fuelCapacityEt.setHint(String.format("", unit));
        fuelUnitTv.setText(unit);
        // When the presenter already has a capacity, the entry row is hidden and only the seek bar
        // level is collected.
        boolean hasCapacity = presenter.hasFuelCapacity();
        if (hasCapacity) {
            fuelCapacityLayout.setVisibility(View.GONE);
        }
        // Each move records the progress and, in entry mode, copies the typed capacity into
        // fuelCapacity.
        fuelSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                seekValue = String.valueOf(i);
                if (!hasCapacity) {
                    fuelCapacity = fuelCapacityEt.getText().toString();
                }
                // Done is enabled for progress above 0 when a capacity is known or has been typed:
                // with text "40" and progress 25 it is enabled. Progress 0 always disables it.
                if ((hasCapacity && i > 0) || (!TextUtils.isEmpty(fuelCapacity) && i > 0)) {
                    enableButton(doneBtn);
                } else if (i <= 0) {
                    disableButton(doneBtn);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        watchTextForButton(fuelCapacityEt, doneBtn);
        clearIv.setOnClickListener(view -> clearText(fuelCapacityEt, view));
        doneBtn.setOnClickListener(view -> onFuelCapacitySaved(hasCapacity, fuelCapacityEt, unit, view));
        dismissTv.setOnClickListener(view -> dismissFuelDialog(view));
    }

    private static void clearText(AppCompatEditText fuelCapacityEt, View view) {
        fuelCapacityEt.setText("");
    }

    /**
     * In entry mode the typed text is read again at save time. When the unit label equals "Gal"
     * (any case), the number is converted to litres before saving. With a stored capacity, the
     * value given by setFuelCapacity is used.
     */
    private void onFuelCapacitySaved(boolean hasCapacity, AppCompatEditText fuelCapacityEt, String unit, View view) {

        if (!hasCapacity) {
            fuelCapacity = fuelCapacityEt.getText().toString();
            if (unit.equalsIgnoreCase("Gal")) {
                fuelCapacity = String.valueOf(DeviceUtils.gallonToLiter(Float.parseFloat(fuelCapacity)));
            }
        }
        // The dialog stays open here and closes only when the presenter calls onFuelSaved.
        saveValues(fuelCapacity, seekValue);
    }

    /**
     * Skips the dismiss while the activity is finishing.
     */
    private void dismissFuelDialog(View view) {
        if (!isFinishing()) {
            dialog.dismiss();
        }

    }

    /**
     * Enables Done whenever the field has text and disables it when the field is empty, without
     * looking at the seek bar.
     */
    private void watchTextForButton(final AppCompatEditText fuelCapacityEt, final AppCompatButton doneBtn) {
        fuelCapacityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    enableButton(doneBtn);
                } else {
                    disableButton(doneBtn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void saveValues(String fuelCapacity, String seekValue) {
        presenter.postFuelReading(fuelCapacity, seekValue);
    }

    /**
     * Called by the presenter after postFuelReading succeeds, and closes the fuel dialog.
     */
    @Override
    public void onFuelSaved() {
        dismissCurrentDialog();
    }

    /**
     * The null check covers a call that arrives before any fuel dialog has been built.
     */
    private void dismissCurrentDialog() {
        if (!isFinishing() && dialog != null) {
            dialog.dismiss();
        }
    }

    private void enableButton(AppCompatButton button) {
        button.setEnabled(true);
        button.setAlpha(1f);
    }

    /**
     * Disabling also dims the button to half opacity as a visual cue.
     */
    private void disableButton(AppCompatButton button) {
        button.setEnabled(false);
        button.setAlpha(0.5f);
    }

    /**
     * The presenter supplies the stored capacity here, and it is the value sent when the dialog
     * hides the entry row.
     */
    @Override
    public void setFuelCapacity(String fuelCapacity) {
        this.fuelCapacity = fuelCapacity;
    }

}
