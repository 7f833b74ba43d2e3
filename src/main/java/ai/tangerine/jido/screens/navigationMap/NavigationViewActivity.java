/*
 * Shows Mapbox turn-by-turn guidance from the route start in the launch intent to its destination,
 * and watches for crash broadcasts while resumed. initData reads the route ends and starts loading
 * the support number. NavigationView.initialize then calls onNavigationReady, which asks the
 * Directions service for a route and either starts guidance on the first result or closes the
 * screen. Crash handling shares crashShown, crashDialog and the presenter's crash time: the
 * receiver or onResume shows the countdown, a cancel resets the time, and a timeout ends the trip,
 * sends the SMS, calls support and finishes.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.datasdk.model.DetectedActivity;
import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.MapNavigationRoute;
import ai.tangerine.jido.screens.trip.dialogs.CrashFullScreenDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import butterknife.BindView;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.services.android.navigation.ui.v5.NavigationView;
import com.mapbox.services.android.navigation.ui.v5.NavigationViewOptions;
import com.mapbox.services.android.navigation.ui.v5.OnNavigationReadyCallback;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turn-by-turn navigation to the destination picked on the trip screen. Crash alerts keep working
 * here: the countdown dialog is shown, and when nobody cancels it the trip ends, the emergency SMS
 * is sent and the support number is called.
 */
public class NavigationViewActivity extends BaseActivity implements NavigationMapView,
    OnNavigationReadyCallback, NavigationListener {

  /**
   * Read from initData onward and by the receiver, so it must be set before the activity starts.
   */
  NavigationPresenter presenter;

  @BindView(R.id.navigationView)
  NavigationView navigationView;

  /**
   * Created once in the constructor and registered in onResume, unregistered in onPause, so crash
   * broadcasts are handled only while the screen is resumed.
   */
  private final BroadcastReceiver carActivityReceiver;
  private MapNavigationRoute navigationRoute;
  private CrashFullScreenDialog crashDialog;
  /**
   * Keeps a second countdown from stacking on the first; cleared on cancel and in onStop.
   */
  private boolean crashShown = false;
  /**
   * Stays empty until showSupportPhoneNumber receives a customer care number; callSupport does
   * nothing while it is empty.
   */
  private String supportPhone = "";

  public NavigationViewActivity() {
    /**
     * Broadcast receiver to get car activity while the trip screen is paused
     */
    carActivityReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if ("neva_car_activity_intent".equals(intent.getAction())
            && DetectedActivity.fromIntent(intent).getType() == 1) {
          // The time goes to the presenter first, so onResume can bring the countdown back after
          // onStop has dismissed the dialog.
          long crashTime = System.currentTimeMillis();
          presenter.setCrashTime(crashTime);
          showCrashAlert(crashTime);
        }
      }
    };
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_navigation_view;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {
    presenter.attachView(this);
    // The trip screen sends the route ends inside a bundle under the same key.
    Bundle bundle = getIntent().getBundleExtra("EXTRA_DIRECTIONS_ROUTE");
    if (bundle != null) {
      // Without the app's class loader the bundle cannot unmarshal the MapNavigationRoute
      // parcelable. A missing bundle leaves navigationRoute null, and onNavigationReady then
      // finishes.
      bundle.setClassLoader(MapNavigationRoute.class.getClassLoader());
      navigationRoute = bundle.getParcelable("EXTRA_DIRECTIONS_ROUTE");
    }
    presenter.loadSupportPhoneNumber();
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navigationView.onCreate(savedInstanceState);
    // initialize leads to onNavigationReady once the view is ready; the lifecycle forwards below
    // keep the map view in step with the activity.
    navigationView.initialize(this);
  }

  @Override
  public void onNavigationReady(boolean isRunning) {
    // Without both ends of the route there is nothing to navigate.
    if (navigationRoute == null || navigationRoute.getLocation() == null
        || navigationRoute.getPoint() == null) {
      finish();
      return;
    }

    // fromLngLat takes longitude first, so a start at latitude 16.8, longitude 96.1 becomes
    // fromLngLat(96.1, 16.8).
    Location origin = navigationRoute.getLocation();
    NavigationRoute.builder(this)
        .accessToken(Mapbox.getAccessToken())
        .origin(Point.fromLngLat(origin.getLongitude(), origin.getLatitude()))
        .destination(Point.fromLngLat(navigationRoute.getPoint().getLongitude(),
            navigationRoute.getPoint().getLatitude()))
        // 0 is km/h, so metric voice instructions; anything else is imperial.
        .voiceUnits(presenter.getSpeedUnitOrDefault() == 0 ? "metric" : "imperial")
        .build()
        .getRoute(new Callback<DirectionsResponse>() {
          @Override
          public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
            // Only the first route of the response is used; a null body or no routes closes the
            // screen, as does a network failure.
            if (response.body() != null && !response.body().routes().isEmpty()) {
              startNavigation(response.body().routes().get(0));
            } else {
              finish();
            }
          }

          @Override
          public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
            finish();
          }
        });
  }

  private void startNavigation(DirectionsRoute route) {
    navigationView.startNavigation(NavigationViewOptions.builder()
        .directionsRoute(route)
        .shouldSimulateRoute(false)
        .navigationListener(this)
        .build());
  }

  @Override
  public void onCancelNavigation() {
    finish();
  }

  @Override
  public void onNavigationFinished() {
    finish();
  }

  @Override
  public void onNavigationRunning() {

  }

  @Override
  public void showSupportPhoneNumber(SupportPhoneNumber data) {
    // A null response, or one without a customer care number, keeps the previous value, which is
    // empty by default.
    if (data != null && data.getCustomerCare() != null) {
      supportPhone = data.getCustomerCare();
    }
  }

  /**
   * Display the crash countdown dialog
   */
  public void showCrashAlert(long crashTime) {
    // A second alert while one is shown, or one arriving while the activity closes, is dropped.
    if (crashShown || isFinishing()) {
      return;
    }
    crashShown = true;
    crashDialog = new CrashFullScreenDialog(this, crashTime, false);
    crashDialog.show();
  }

  /**
   * The driver cancelled the crash countdown: a false alert
   */
  public void onCrashAlertCancelled() {
    crashShown = false;
    // Zero replaces the stored crash time, the same reset the timeout path uses.
    presenter.setCrashTime(0L);
  }

  public void dismissCrashDialog() {
    // dismiss is skipped while finishing and when the dialog is absent or already hidden.
    if (!isFinishing()) {
      if (crashDialog != null && crashDialog.isShowing()) {
        crashDialog.dismiss();
      }
    }
  }

  /**
   * Nobody cancelled the crash countdown: end the trip, send the emergency SMS from the last known
   * location and call support.
   */
  @SuppressLint("MissingPermission")
  public void onCrashTimeout() {
    // Data collection stops and the trip ends before the SMS is built, and the stored crash time
    // is reset as on cancel.
    SdkController.stopDataCollection(getApplicationContext());
    presenter.endTrip();
    presenter.setCrashTime(0L);

    Location lastLocation = null;
    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    try {
      if (locationManager != null) {
        // Only the GPS provider's last fix is read; a missing permission throws SecurityException,
        // which is treated like having no fix.
        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      }
    } catch (SecurityException e) {
      lastLocation = null;
    }
    sendEmergencySms(lastLocation);

    callSupport();
    dismissCrashDialog();
    finish();
  }

  private void sendEmergencySms(Location location) {
    // The route start stands in when no fix is known.
    if (location == null && navigationRoute != null) {
      location = navigationRoute.getLocation();
    }
    // With neither a fix nor a route start, no SMS is sent; coordinates go as decimal strings, for
    // example "16.8" and "96.1".
    if (location != null) {
      presenter.sendEmergencySms(String.valueOf(location.getLatitude()),
          String.valueOf(location.getLongitude()));
    }
  }

  @SuppressLint("MissingPermission")
  private void callSupport() {
    if (TextUtils.isEmpty(supportPhone)) {
      return;
    }
    // With CALL_PHONE the number is called directly, otherwise the dialer opens with it.
    boolean canCall = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        == PackageManager.PERMISSION_GRANTED;
    Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + supportPhone));
    // The intent starts only when some app handles tel:, so a device without a dialer does not
    // throw ActivityNotFoundException.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    navigationView.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    navigationView.onResume();
    // The overload that takes an export flag exists from API 33; RECEIVER_NOT_EXPORTED keeps
    // broadcasts from other apps from reaching this receiver.
    if (Build.VERSION.SDK_INT >= 33) {
      registerReceiver(carActivityReceiver, new IntentFilter("neva_car_activity_intent"),
          Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(carActivityReceiver, new IntentFilter("neva_car_activity_intent"));
    }

    // A crash detected less than 30 s ago brings its countdown back.
    if (presenter.isRecentCrash()) {
      showCrashAlert(presenter.getCrashTime());
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    navigationView.onPause();
    // Each registration from onResume is undone here, so resuming after a pause never registers
    // the receiver twice.
    unregisterReceiver(carActivityReceiver);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The dialog is shown again by onResume while the crash is recent.
    dismissCrashDialog();
    // Without this reset, showCrashAlert would refuse the dialog on the next resume.
    crashShown = false;
    navigationView.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    navigationView.onDestroy();
    // The presenter is detached only after the navigation view has been torn down.
    presenter.detachView();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    navigationView.onLowMemory();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    navigationView.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    navigationView.onRestoreInstanceState(savedInstanceState);
  }
}
