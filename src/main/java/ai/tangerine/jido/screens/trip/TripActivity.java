/*
 * Runs the trip screen: a Mapbox map follows the device location, the driver picks a destination
 * through Places autocomplete or voice, and a driving route is fetched, drawn and can be handed to
 * the navigation activity. Between onStart and onStop the activity binds to the data-collection
 * service and registers replyMessenger, so MessageHandler receives speed and speed-limit messages
 * that drive the speedometer and speeding alerts. Receivers registered between onResume and
 * onPause turn car-activity broadcasts into crash and hard-braking alerts and end the trip when
 * GPS is switched off. Alerts appear as full-screen dialogs and are spoken through TextToSpeech,
 * while flags such as crashActive and fullScreenShowing stop them from stacking. Nearby-place
 * searches go through the presenter and come back through showNearbyPlaces and
 * showDestinationDuration.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.datasdk.model.DetectedActivity;
import ai.tangerine.datasdk.model.ServiceMessages;
import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.Row;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.LocationPoints;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.Result;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.MapNavigationRoute;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity;
import ai.tangerine.jido.screens.trip.dialogs.CrashFullScreenDialog;
import ai.tangerine.jido.screens.trip.dialogs.FullScreenDialog;
import ai.tangerine.jido.screens.trip.nearByPlaces.NearByPlaceSuggestion;
import ai.tangerine.jido.screens.trip.nearByPlaces.NearByPlacesAdapter;
import ai.tangerine.jido.screens.trip.nearByPlaces.NearByPlacesMain;
import ai.tangerine.jido.screens.trip.nearByPlaces.NearByPlacesSuggestionDiagnostics;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.NotificationHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.mapbox.services.android.navigation.ui.v5.OnNavigationReadyCallback;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The activity itself is the LocationEngineCallback handed to requestLocationUpdates, so
 * removeLocationUpdates(this) in onStop and onDestroy must pass this same object.
 * NearByPlacesAdapter.OnPlaceActionListener delivers onStartNavigation, and PermissionsListener
 * receives the location-permission outcome.
 */
public class TripActivity extends BaseActivity implements TripView, NearByPlacesAdapter.OnPlaceActionListener,
    GoogleApiClient.OnConnectionFailedListener, PermissionsListener, LocationEngineCallback<LocationEngineResult>, OnNavigationReadyCallback {

  /**
   * Request code for the speech recognizer; onActivityResult switches on it, so it must stay a
   * compile-time constant and differ from the 1 used for autocomplete.
   */
  private final int speechRequestCode = 900;
  private final int maxRetries = 5;
  /**
   * Built in the constructor around a MessageHandler and sent with every register, unregister and
   * cancel message, so the service replies to this instance; register and unregister must use the
   * same object.
   */
  private final Messenger replyMessenger;
  private final BroadcastReceiver carActivityReceiver;
  private final BroadcastReceiver providersReceiver;
  TripPresenter presenter;
  private PermissionsManager permissionsManager;
  private LocationComponent locationComponent;
  private LocationEngine locationEngine;
  /**
   * Latest known fix, set by onLastLocation, moveCameraTo and onLocationChanged. It is null until
   * the first fix, and requestRoute, recenterMap and updateMarkers return early while it is null.
   */
  private Location currentLocation;
  /**
   * Initial query for the autocomplete screen. Voice results (upper-cased) and the dashboard voice
   * extra fill it, and clearSearch empties it.
   */
  private String searchText = "";
  /**
   * Set when the autocomplete screen is launched and cleared in onActivityResult, so repeated taps
   * cannot stack several autocomplete screens.
   */
  private boolean autocompleteStarted = false;
  private MapboxMap mapboxMap;
  private LatLng destination;
  private Marker originMarker, destinationMarker;
  /**
   * Decoded route geometry that fitRouteBounds fits the camera to; drawRoute replaces it with a
   * fresh list on every call.
   */
  private List<LatLng> routePoints;
  /**
   * Network country from DeviceUtils; passed to setCountry so autocomplete suggestions are limited
   * to that country.
   */
  private String countryCode = "";
  private TextToSpeech textToSpeech;
  private Polyline routePolyline;
  private Resources resources;
  private NearByPlacesMain nearByPlacesMain;
  private NearByPlaceSuggestion nearByPlaceSuggestion;
  private NearByPlacesSuggestionDiagnostics nearByPlacesSuggestionDiagnostics;
  private List<Result> places;
  private boolean isServiceBound;
  /**
   * Tracks whether bindDataCollection was called, which is separate from isServiceBound
   * (connection established); unbindDataService uses it to decide whether unbindService may be
   * called.
   */
  private boolean serviceBindRequested;
  @BindView(R.id.mapView)
  MapView mapView;

  @BindView(R.id.recenter_btn)
  AppCompatTextView recenterBtn;

  @BindView(R.id.search_box_et)
  AppCompatTextView searchBoxET;

  @BindView(R.id.start_clear_group)
  Group startClearGroup;

  @BindView(R.id.clear_iv)
  AppCompatImageView clearIV;

  @BindView(R.id.back_iv)
  AppCompatImageView backIV;

  @BindView(R.id.search_voice_icon)
  AppCompatImageView searchVoiceIcon;

  @BindView(R.id.start_navigation_tv)
  AppCompatTextView startNavigationTV;

  @BindView(R.id.speed_reading_tv)
  AppCompatTextView speedReadingTv;

  @BindView(R.id.speed_limit)
  AppCompatTextView speedLimitTv;

  @BindView(R.id.speed_limit_background)
  ConstraintLayout speedLimitBack;

  @BindView(R.id.call_emergency_btn)
  AppCompatButton callEmergencyBtn;

  @BindView(R.id.speed_reading_unit)
  AppCompatTextView speedReadingUnitTv;

  @BindView(R.id.stop_btn)
  AppCompatButton stopBtn;

  @BindView(R.id.voice_btn)
  AppCompatButton voiceBtn;

  //for display full screen
  private CrashFullScreenDialog crashDialog;
  private FullScreenDialog fullScreenDialog;
  private MapboxNavigation navigation;

  private NavigationLauncherOptions navigationOptions;
  /**
   * routeCallback draws the route and prepares navigation options; navigateCallback prepares them
   * and opens navigation right away. Both are created in initData before any route can be
   * requested.
   */
  private Callback<DirectionsResponse> routeCallback;
  private Callback<DirectionsResponse> navigateCallback;

  /**
   * These four keys are switch labels in announceAlert and also the preference keys passed to
   * presenter.removePreference.
   */
  private final String seatBeltAlert = "SEAT_BELT_ALERT";
  private final String hardBrakingAlert = "HARD_BRAKING_ALERT";
  private final String crashAlert = "CRASH_ALERT";
  private final String speedingAlert = "SPEEDING_ALERT";
  /**
   * firstLocation makes onLocationChanged skip the recenter check on the first fix.
   * fullScreenShowing blocks a second full-screen alert until the 4 s dismiss timer runs.
   */
  private boolean firstLocation = true, fullScreenShowing = false;
  /**
   * Set from intent extras and consumed once by checkSeatBeltAlert after TextToSpeech finishes
   * initialising.
   */
  private boolean seatBeltPending = false;
  /**
   * Prevents a second crash dialog. onStop clears it so onResume can show the dialog again,
   * whereas crashActive is cleared only by resetTrip.
   */
  private boolean crashShown = false;
  private long lastSpeedingAlertTime = 0;
  /**
   * Minimum gap between spoken speeding alerts; checkSpeedingAlert overwrites it with
   * presenter.getElapsedTime() before each comparison.
   */
  private long speedingIntervalMs = 12 * 1000; //milli seconds
  private String customerCarePhone = "";
  private boolean cameraDetached = false;
  /**
   * Route length from DirectionsRoute.distance(), which Mapbox gives in metres. fitRouteBounds
   * compares it with routeDistanceLimit (50 000 m).
   */
  private double routeDistance = 0;
  private final double routeDistanceLimit = 50000;
  private final int initialCount = 1;
  /**
   * Kept separately from destination because requestRoute builds Points with Point.fromLngLat,
   * which takes longitude first.
   */
  private double destLatitude = 0, destLongitude = 0;
  private final double defaultZoom = 13;
  /**
   * True from the moment a crash dialog opens until resetTrip; while it holds, full-screen alerts
   * and speeding announcements are suppressed.
   */
  private boolean crashActive = false;
  private final float fallbackSpeed = 50;
  /**
   * Current limit in km/h, compared directly with the km/h speed in displaySpeed; fallbackSpeed is
   * used when neither the service nor the presenter supplies a limit.
   */
  private float speedLimit = 50;
  private boolean nearByPlacesVisible = false;
  /**
   * Set once a one-shot recordAlert call (checkFlag true) has saved a location; later one-shot
   * calls then return immediately.
   */
  private boolean alertSent = false;
  /**
   * Chooses between the diagnostics list and the plain suggestion dialog in
   * showDestinationDuration. It is also what lets onLastLocation record a car_repair alert when
   * the first fix arrives.
   */
  private boolean diagnosticsRequested = false;
  /**
   * The service messenger
   */
  private Messenger serviceMessenger = null;

  /**
   * The Service connection
   */
  private final ServiceConnection serviceConnection = new ServiceConnection() {

    // Wraps the binder in a Messenger and registers replyMessenger so the service can send
    // messages back. A RemoteException is only printed, so isServiceBound stays true even if
    // registration failed.
    public void onServiceConnected(ComponentName name, IBinder service) {

      serviceMessenger = new Messenger(service);
      isServiceBound = true;

      Message msg = ServiceMessages.registerClientMessage(replyMessenger);
      try {
        serviceMessenger.send(msg);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }

    // Tries to unregister before dropping the messenger; a failed send is only printed, and
    // serviceMessenger is nulled either way.
    public void onServiceDisconnected(ComponentName name) {
      isServiceBound = false;

      Message msg = ServiceMessages.unregisterClientMessage(replyMessenger);
      try {
        serviceMessenger.send(msg);
      } catch (RemoteException e) {
        e.printStackTrace();
      }

      serviceMessenger = null;

    }
  };

  /**
   * The Messenger and both receivers are created here so the same final instances are registered
   * in onResume and unregistered in onPause. The MessageHandler is built with Handler's
   * no-argument constructor and uses the looper of the thread that creates the activity, which is
   * the main thread.
   */
  public TripActivity() {
    replyMessenger = new Messenger(new MessageHandler());

    /**
     * Broadcast receiver to get car activity
     */
    carActivityReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {

        // The receiver is registered for both the user-activity and car-activity actions, but only
        // car-activity intents are acted on here.
        if ("neva_car_activity_intent".equals(intent.getAction())) {
          DetectedActivity activity = DetectedActivity.fromIntent(intent);
          int type = activity.getType();
          handleCarAction(type);
        }
      }
    };

    providersReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
          return;
        }

        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
          // Provider changed, (disabled) cancel the ride
          LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
          if (manager == null) {
            return;
          }

          // Any provider change fires this broadcast, so the GPS provider is checked explicitly;
          // when GPS is off the trip is cleared through the same presenter call the stop button
          // uses.
          if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS disabled. Cancel ride.
            presenter.clearTripState();
          }
        }
      }
    };
  }

  /**
   * The order matters: Places must be initialised before autocomplete can open, resources and
   * attachView must be set before handleIntentExtras uses the presenter, and handleIntentExtras
   * sets seatBeltPending before TextToSpeech's init callback reads it. The route callbacks must
   * exist before the delayed search click can lead to requestRoute.
   */
  @SuppressLint("MissingPermission")
  @Override
  protected void initData() {
    initPlaces();
    stopBtn.setVisibility(View.VISIBLE);
    resources = getResources();
    presenter.attachView(this);
    nearByPlacesMain = new NearByPlacesMain(this);
    initMap();
    handleIntentExtras();
    initTextToSpeech();
    initRouteCallback();
    initNavigateCallback();
    countryCode = DeviceUtils.getNetworkCountry(this);
    setupClearButton();

    // The dismiss listener clears the flag when the dialog closes. Without it, the next tap on the
    // button would dismiss instead of show.
    nearByPlacesMain.setOnDismissListener(di -> toggleNearByPlaces(di));
  }

  /**
   * Toggle near service places visibility
   *
   * @param di dialog interface
   */
  private void toggleNearByPlaces(DialogInterface di) {
    nearByPlacesVisible = false;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_trip;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @Override
  public void onBackPressed() {
    // Finishes explicitly and then lets the superclass handle the back press.
    finish();
    super.onBackPressed();
  }

  /**
   * Places initialize
   */
  private void initPlaces() {
    // Places must be initialised before Autocomplete.IntentBuilder is used in
    // openPlaceAutocomplete.
    Places.initialize(getApplicationContext(), "YOUR_GOOGLE_PLACES_API_KEY");
  }

  /**
   * StopButton OnClick
   */
  @OnClick(R.id.stop_btn)
  public void StopButtonOnClick() {
    presenter.clearTripState();
  }

  /**
   * Trip stopped
   */
  @Override
  public void onTripStopped() {
    // Stops SDK data collection, returns to the dashboard and closes this screen.
    SdkController.stopDataCollection(getApplicationContext());
    startActivity(new Intent(TripActivity.this, DashboardActivity.class));
    finish();
  }

  /**
   * Initialize the map
   */
  public void initMap() {

    // The map loads asynchronously, so mapboxMap stays null until onMapReady runs.
    mapView.getMapAsync((OnMapReadyCallback) mapboxMap -> onMapReady(mapboxMap));
  }

  /**
   * On map ready keep the map, set up the compass and enable location.
   *
   * @param mapboxMap returned from callback
   */
  private void onMapReady(MapboxMap mapboxMap) {
    TripActivity.this.mapboxMap = mapboxMap;

    // The custom compass image, and enabling the compass, happen only if the drawable loads.
    Drawable myIcon = ContextCompat.getDrawable(this, R.drawable.map_marker_dark);
    UiSettings uiSettings = mapboxMap.getUiSettings();
    uiSettings.setCompassGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    if (myIcon != null) {
      uiSettings.setCompassImage(myIcon);
      uiSettings.setCompassEnabled(true);
      uiSettings.setCompassFadeFacingNorth(false);
    }

    // Any camera movement after a fix exists marks the camera as detached, which stops
    // onLocationChanged from pulling the view back to the user.
    mapboxMap.addOnCameraMoveListener((MapboxMap.OnCameraMoveListener) () -> onCameraGesture());

    // Called only after mapboxMap is assigned, because enableLocation calls
    // mapboxMap.getLocationComponent().
    enableLocation();
  }

  /**
   * On camera gesture we detach camera
   * from the location cursor so user can scroll
   * freely.
   */
  private void onCameraGesture() {
    if (currentLocation != null) {
      cameraDetached = true;
      showRecenterButton();
    }
  }

  /**
   * Enable location to get current lat and lon
   */
  private void enableLocation() {

    // If permission is missing, the request's outcome comes back through onPermissionResult, which
    // calls this method again when permission is granted.
    if (PermissionsManager.areLocationPermissionsGranted((Context) this)) {
      startLocationEngine();
      LocationComponent component = mapboxMap.getLocationComponent();
      component.activateLocationComponent(this);
      component.setRenderMode(RenderMode.NORMAL);
      component.setLocationComponentEnabled(true);
      locationComponent = component;

    } else {
      permissionsManager = new PermissionsManager(this);
      permissionsManager.requestLocationPermissions(this);
    }
  }

  /**
   * Start location engine to get gps lat lon
   */
  private void startLocationEngine() {
    // The cached fix is read asynchronously. Success and failure both go to onLastLocation, so
    // continuous updates start even when there is no cached fix.
    locationEngine = LocationEngineProvider.getBestLocationEngine(this, false);
    locationEngine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
      @Override
      public void onSuccess(LocationEngineResult result) {
        onLastLocation(result.getLastLocation());
      }

      @Override
      public void onFailure(Exception exception) {
        onLastLocation(null);
      }
    });
  }

  /**
   * Move to the cached fix if there is one, and start location updates
   */
  @SuppressLint("MissingPermission")
  private void onLastLocation(Location lastLocation) {
    // Updates are requested here whether or not a cached fix exists.
    if (lastLocation != null) {
      currentLocation = lastLocation;
      moveCameraTo(lastLocation);
      onConnected();
      // searchNearByPlaces may have run before any fix existed, in which case recordAlert could
      // not save a location. This retries as a one-shot call now that a location is known.
      if (!alertSent && diagnosticsRequested) {
        recordAlert("car_repair", true);
      }
    } else {
      onConnected();
    }
  }

  /**
   * Move map to a location
   *
   * @param location location lat lon
   */
  private void moveCameraTo(Location location) {
    // Moves the camera to the fix at defaultZoom 13 and hides the recenter button because the view
    // is centred again.
    currentLocation = location;

    if (mapboxMap != null) {
      mapboxMap.moveCamera(
          CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), defaultZoom)
      );
    }
    hideRecenterButton();
  }

  /**
   * Show the full route in map
   */
  private void fitRouteBounds() {
    // Both ends must be known. Example: a 12 000 m route includes every decoded point in the
    // bounds, while an 80 000 m route includes only the origin and the destination.
    if (currentLocation != null && destination != null) {

      LatLngBounds.Builder builder = new LatLngBounds.Builder();

      if (routePoints != null) {

        if (routeDistance > 0 && routeDistance < routeDistanceLimit) {
          // Have a distance. Distance limit not reached.
          for (LatLng point : routePoints) {
            builder.include(point);
          }
        } else if (routeDistance > 0 && routeDistance > routeDistanceLimit) {
          // We have distance. distance limit exceeded
          builder.include(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
          builder.include(destination);
        }

        LatLngBounds bounds = builder.build();

        if (mapboxMap != null) {
          // 150 px padding and a 500 ms animation.
          mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150), 500);
        }
      }
    }

    hideRecenterButton();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissionss, int[] grantResults) {
    // A permissions manager exists only after enableLocation has asked for permission; otherwise
    // there is nothing to forward.
    if (permissionsManager != null) {
      permissionsManager.onRequestPermissionsResult(requestCode, permissionss, grantResults);
    }
  }

  @Override
  public void onPermissionResult(boolean granted) {
    // The screen needs location, so a refusal shows a toast and closes the activity.
    if (granted) {
      enableLocation();
    } else {
      Toast.makeText(this, getString(R.string.enable_location_access), Toast.LENGTH_SHORT).show();
      finish();
    }

  }

  @Override
  public void onExplanationNeeded(List<String> permissionsToExplain) {

  }

  @SuppressLint("MissingPermission")
  public void onConnected() {
    // Requests a fix every 1000 ms at high accuracy, delivered on the main looper to this
    // activity's onSuccess. onStart calls this again after onStop has removed updates.
    locationEngine.requestLocationUpdates(
        new LocationEngineRequest.Builder(1000).setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY).build(),
        this, getMainLooper());
  }

  @Override
  public void onSuccess(LocationEngineResult result) {
    // Continuous updates arrive here; the one-time cached fix uses its own anonymous callback in
    // startLocationEngine.
    onLocationChanged(result.getLastLocation());
  }

  @Override
  public void onFailure(Exception exception) {
    Timber.w(exception, "location update failed");
  }

  public void onLocationChanged(Location location) {
    if (location != null) {

      // The camera follows the user only while no search text is shown and the user has not
      // panned, so a drawn route stays in view.
      if (TextUtils.isEmpty(searchBoxET.getText().toString().trim())) {
        if (!cameraDetached) {
          moveCameraTo(location);
        }
      }

      currentLocation = location;

      //check if route and camera moved
      if (!firstLocation) {
        checkRecenterVisibility();
      }

      firstLocation = false;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    mapView.onStart();

    // When no trip is active the activity leaves before binding, so serviceBindRequested stays
    // false and onStop's unbindDataService skips unbindService.
    if (!presenter.isTripActive()) {
      startActivity(new Intent(TripActivity.this, DashboardActivity.class));
      finish();
      return;
    }

    if (locationEngine != null) {
      onConnected();
    }

    if (locationComponent != null) {
      locationComponent.onStart();
    }

    SdkController.bindDataCollection(this, serviceConnection);
    serviceBindRequested = true;
  }

  @Override
  protected void onStop() {
    super.onStop();

    //dismiss dialogs
    if (crashDialog != null && crashDialog.isShowing()) {
      if (!isFinishing()) {
        crashDialog.dismiss();
      }
    }

    if (fullScreenDialog != null && fullScreenDialog.isShowing()) {
      if (!isFinishing()) {
        fullScreenDialog.dismiss();
      }
    }
    crashShown = false;

    if (locationEngine != null) {
      // Updates stop while the activity is not visible; onStart requests them again.
      locationEngine.removeLocationUpdates(this);
    }

    if (locationComponent != null) {
      locationComponent.onStop();
    }

    mapView.onStop();
    unbindDataService();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    mapView.onDestroy();

    if (locationEngine != null) {
      locationEngine.removeLocationUpdates(this);
    }

    // Stops any utterance and frees the TextToSpeech engine, destroys navigation if a route was
    // prepared, and detaches the presenter.
    if (textToSpeech != null) {
      textToSpeech.stop();
      textToSpeech.shutdown();
    }

    if (navigation != null) {
      navigation.onDestroy();
    }

    presenter.detachView();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
    // Receivers are registered here and removed in onPause; the two calls must stay paired because
    // unregisterReceiver throws for a receiver that is not registered.
    registerReceivers();

    if (presenter.isNavigating()) {
      // Restores the crash dialog using the stored trip start time as key. firebaseCall is false,
      // so nothing is spoken, and a key of 0 shows nothing.
      showCrashAlert(presenter.getTripStartTime(), false);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    Timber.d("trip activity onPause ");
    mapView.onPause();

    unregisterReceivers();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  /**
   * Display a full screen consisting of title and message
   *
   * @param imageId resource id
   * @param titleId title
   * @param msgId   message
   */
  public void showFullScreenAlert(int imageId, int titleId, int msgId, final String alertType) {

    // Only one full-screen alert at a time, and none while a crash dialog is active. The alert is
    // spoken, shown, and dismissed on the main thread after 4000 ms.
    if (crashActive || fullScreenShowing) {
      return;
    }

    fullScreenShowing = true;
    announceAlert(alertType);
    fullScreenDialog = new FullScreenDialog(this, imageId, resources.getString(titleId), resources.getString(msgId));
    fullScreenDialog.show();

    new Handler().postDelayed(() -> dismissFullScreenAlert(), 4000L);
  }

  /**
   * Dismiss fullscreen alert after delay
   */
  private void dismissFullScreenAlert() {

    // fullScreenShowing is cleared on this path whenever the timer fires, even if the dialog was
    // already dismissed.
    if (fullScreenDialog.isShowing()) {
      // The dialog is dismissed only while the activity is not finishing.
      if (!isFinishing()) {
        fullScreenDialog.dismiss();
      }
    }
    fullScreenShowing = false;
  }

  public void announceAlert(String type) {
    String text = "";
    // An unknown type leaves text empty, so nothing is spoken, but the preference for that type is
    // still removed.
    switch (type) {
    case seatBeltAlert:
      text = resources.getString(R.string.put_on_seat_belt_alert);
      break;
    case hardBrakingAlert:
      text = resources.getString(R.string.hard_brake_detected_alert);
      break;
    case crashAlert:
      text = resources.getString(R.string.crash_detected_alert);
      break;
    case speedingAlert:
      text = resources.getString(R.string.speeding_alert);
      break;
    }

    presenter.removePreference(type);

    String id = hashCode() + "";
    if (textToSpeech != null && !TextUtils.isEmpty(text)) {
      // QUEUE_FLUSH interrupts any speech in progress; the activity's hashCode serves as the
      // utterance id.
      textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, id);
    }
  }

  /**
   * Start voice search
   */
  public void startVoiceSearch() {
    // With no speech recognizer installed, ActivityNotFoundException is caught and only printed.
    try {
      String prompt = resources.getString(R.string.prompt_destination);
      Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
      intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
      intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
      startActivityForResult(intent, speechRequestCode);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
    case speechRequestCode:

      if (resultCode == RESULT_OK) {
        // The first recognition result, upper-cased, becomes the search text. performClick runs
        // OnClickSearchBox synchronously, which sets the trip inactive and opens autocomplete with
        // that text, and the next line sets the trip active again.
        List<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        String txt = result.get(0);
        searchText = txt.toUpperCase();
        searchBoxET.setText(searchText);
        showClearGroup();
        searchBoxET.performClick();

        presenter.setTripActive(true);
      }
      break;

    case 1:
      // Cleared for every result, including cancel, so the search box can open autocomplete again.
      autocompleteStarted = false;
      if (resultCode == RESULT_OK) {

        Place place = Autocomplete.getPlaceFromIntent(data);
        if (place == null) {
          return;
        }

        com.google.android.gms.maps.model.LatLng latLng = place.getLatLng();
        Timber.d("TripActivity pre " + place.getName());

        if (latLng == null) {
          return;
        }

        // The picked coordinates become the destination, and the route request uses routeCallback,
        // so the route is drawn rather than navigation opened.
        destLatitude = latLng.latitude;
        destLongitude = latLng.longitude;
        destination = new LatLng(destLatitude, destLongitude);
        requestRoute(getRouteCallback());
        searchBoxET.setText(place.getName());
        Timber.d("TripActivity " + place.getName());

      } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
        Status status = Autocomplete.getStatusFromIntent(data);
        Timber.d(status.getStatusMessage() + "lOCATION NOT found ");
      }
    }
  }

  /**
   * Open the default coming from google places API
   */
  public void openPlaceAutocomplete() {

    if (autocompleteStarted) {
      return;
    }

    autocompleteStarted = true;
    // LAT_LNG must be requested, because onActivityResult reads place.getLatLng() and returns
    // without a destination if it is null.
    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
    Intent intent = new Autocomplete.IntentBuilder(
        AutocompleteActivityMode.FULLSCREEN, fields)
        .setCountry(countryCode)
        .setInitialQuery(searchText)
        .build(this);

    startActivityForResult(intent, 1);
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    Toast.makeText(this, connectionResult.getErrorMessage(), Toast.LENGTH_LONG).show();
  }

  /**
   * Get direction from current location to destination
   * and pass it to callback
   *
   * @param callback api callback
   */
  public void requestRoute(final Callback<DirectionsResponse> callback) {
    // Without a fix or an access token nothing is requested and no progress is shown. Otherwise
    // progress is shown and both callbacks hide it on response or failure.
    if (currentLocation == null) {
      return;
    }

    String token = Mapbox.getAccessToken();

    if (token == null) {
      return;
    }
    showProgress(true);

    Point origin = Point.fromLngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
    Point dest = Point.fromLngLat(destLongitude, destLatitude);

    NavigationRoute.Builder builder = NavigationRoute.builder(this)
        .accessToken(token)
        .origin(origin)
        .destination(dest);

    // A speed-reading setting of 0 gives metric voice instructions, and any other value gives
    // imperial.
    if(presenter.getSpeedReading() == 0) {
      builder.voiceUnits("metric");
    }else {
      builder.voiceUnits("imperial");
    }

    builder.build()
        .getRoute(callback);

  }

  /**
   * Draw the route line on the map and fit the camera to it
   *
   * @param route directions route
   */
  public void drawRoute(DirectionsRoute route) {

    // routePoints is replaced before the null checks, so a null route or null geometry leaves an
    // empty list for the next fitRouteBounds call.
    routePoints = new ArrayList<>();

    if (route == null) {
      return;
    }

    routeDistance = route.distance() == null ? 0 : route.distance().doubleValue();

    String geometry = route.geometry();
    if (geometry == null) {
      return;
    }

    // The geometry is decoded as a precision-6 encoded polyline into longitude/latitude Points and
    // converted to LatLng.
    LineString routeLineString = LineString.fromPolyline(geometry, 6);

    List<Point> coordinates = routeLineString.coordinates();

    for (Point point : coordinates) {
      routePoints.add(new LatLng(point.latitude(), point.longitude()));
    }

    if (!routePoints.isEmpty()) {

      // The previous polyline is removed first, so only one route line is on the map.
      if (routePolyline != null) {
        mapboxMap.removePolyline(routePolyline);
      }
      routePolyline = mapboxMap.addPolyline(new PolylineOptions()
          .addAll(routePoints)
          .color(resources.getColor(R.color.polylineColor))
          .width(5f));

      updateMarkers();

      fitRouteBounds();
    }
  }

  public void setupNavigation(DirectionsRoute route) {
    // After this, navigationOptions is non-null, which is what lets openNavigationView launch.
    navigation = new MapboxNavigation(this, "YOUR_MAPBOX_ACCESS_TOKEN");
    navigationOptions = NavigationLauncherOptions.builder()
        .directionsRoute(route)
        .shouldSimulateRoute(false)
        .directionsProfile("driving")
        .build();
  }

  /**
   * Open navigation view activity
   */
  public void openNavigationView() {
    // navigationOptions only gates the launch; the intent carries currentLocation and destination
    // wrapped in a MapNavigationRoute under EXTRA_DIRECTIONS_ROUTE.
    if (navigationOptions != null) {

      MapNavigationRoute route = new MapNavigationRoute();
      route.setLocation(currentLocation);
      route.setPoint(destination);

      Bundle bundle = new Bundle();
      bundle.putParcelable("EXTRA_DIRECTIONS_ROUTE", route);

      Intent intent = new Intent(TripActivity.this, NavigationViewActivity.class);
      intent.putExtra("EXTRA_DIRECTIONS_ROUTE", bundle);
      startActivity(intent);
    }
  }

  @OnClick(R.id.recenter_btn)
  public void recenterMap() {

    // Snaps back to the last fix and clears cameraDetached, so location updates move the camera
    // again.
    if (currentLocation == null) {
      return;
    }

    moveCameraTo(currentLocation);
    hideRecenterButton();
    cameraDetached = false;
  }

  /**
   * Show speed limit in the upper left
   * of the map and set the speed unit label
   *
   * @param speed speed limit
   */
  @Override
  public void showSpeedLimit(float speed) {

    // presenter.getSpeedLimit() selects the unit: 0 shows km/h and 1 shows mph; any other value
    // leaves the label unchanged.
    initDefaultSpeed(speed);
    switch (presenter.getSpeedLimit()) {

    //km/h
    case 0:
      speedReadingUnitTv.setText(R.string.speed_unit_km);
      break;

    // mi/h
    case 1:
      speedReadingUnitTv.setText(R.string.speed_unit_miles);
      break;
    }
  }

  /**
   * Unbind the data collection service
   */
  private void unbindDataService() {
    // Unbinding is guarded by serviceBindRequested because unbindService on a connection that is
    // not bound throws IllegalArgumentException, and onStop reaches this even when onStart returned
    // before binding.
    if (isServiceBound) {

      // serviceMessenger exists only while connected, so unregistering is attempted only then.
      Message msg = ServiceMessages.unregisterClientMessage(replyMessenger);
      try {
        serviceMessenger.send(msg);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
    if (serviceBindRequested) {
      unbindService(serviceConnection);
      serviceBindRequested = false;
    }
    // A deliberate unbind does not trigger onServiceDisconnected, so the flag is cleared here.
    isServiceBound = false;
  }

  /**
   * The driver cancelled the crash countdown: a false alert
   */
  public void onCrashAlertCancelled() {
    // The driver cancelled the countdown, so crash state is reset and the service is told to
    // cancel the crash.
    resetTrip();
  }

  /**
   * Nobody cancelled the crash countdown: call for help
   */
  public void onCrashTimeout() {
    callEmergency();
  }

  public void dismissCrashDialog() {
    if (!isFinishing()) {
      if (crashDialog != null && crashDialog.isShowing()) {
        crashDialog.dismiss();
      }
    }
  }

  private void handleCarAction(int type) {
    // A car-activity type of 1 opens the crash dialog with the current time as key, 2 runs the
    // hard-braking check, and other types are ignored.
    switch (type) {
    case 1:
      showCrashAlert(System.currentTimeMillis(), true);
      break;

    case 2:
      checkHardBrakingAlert();
      break;

    default:
      // Do Nothing
    }
  }

  private void registerReceivers() {
    // One receiver is registered with two filters; the single unregisterReceiver in onPause
    // removes both registrations.
    registerAppReceiver(carActivityReceiver, new IntentFilter("neva_user_activity_intent"));
    registerAppReceiver(carActivityReceiver, new IntentFilter("neva_car_activity_intent"));
    registerReceiver(providersReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
  }

  /**
   * Register a receiver for broadcasts sent from within this app only
   */
  private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    // From API 33, RECEIVER_NOT_EXPORTED restricts these receivers to broadcasts from this app;
    // the system provider-change receiver is registered without the flag.
    if (Build.VERSION.SDK_INT >= 33) {
      registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(receiver, filter);
    }
  }

  private void unregisterReceivers() {
    unregisterReceiver(carActivityReceiver);
    unregisterReceiver(providersReceiver);
  }

  private void initTextToSpeech() {
    // Initialisation is asynchronous; onTtsInit sets US English and only then shows any pending
    // seat-belt alert, so the reminder can be spoken.
    textToSpeech = new TextToSpeech(getApplicationContext(), status -> onTtsInit(status));

  }

  private void onTtsInit(int status) {
    if (status != TextToSpeech.ERROR) {
      textToSpeech.setLanguage(Locale.US);
      checkSeatBeltAlert();
    }
  }

  private void updateMarkers() {

    // Old markers are removed first so a new route never leaves stale pins. drawRoute calls this
    // after destination is set, which the destination marker needs.
    removeMarkers();

    if (currentLocation == null) {
      return;
    }

    originMarker = mapboxMap.addMarker(new MarkerOptions()
        .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));

    destinationMarker = mapboxMap.addMarker(new MarkerOptions().position(destination));

    showClearGroup();
  }

  /**
   * Clear search text field
   */
  private void clearSearch() {
    // Clearing the text also lets onLocationChanged follow the user again, since it follows only
    // while the search box is empty.
    searchBoxET.setText("");
    searchText = "";
    removeRoutePolyline();
    removeMarkers();
    hideClearGroup();
  }

  /**
   * Remove the route polyline from the map
   */
  private void removeRoutePolyline() {
    if (routePolyline != null) {
      mapboxMap.removePolyline(routePolyline);
    }
  }

  /**
   * Remove start and end marker in the map
   */
  private void removeMarkers() {
    if (originMarker != null) {
      mapboxMap.removeMarker(originMarker);
    }

    if (destinationMarker != null) {
      mapboxMap.removeMarker(destinationMarker);
    }
  }

  /**
   * Show voice icon on the left
   */
  private void showVoiceIcon() {
    searchVoiceIcon.setVisibility(View.VISIBLE);
  }

  /**
   * Hide voice icon on the left
   */
  private void hideVoiceIcon() {
    searchVoiceIcon.setVisibility(View.INVISIBLE);
  }

  /**
   * Show clear search text group
   */
  private void showClearGroup() {
    // The clear/start group and the voice icon are shown in turn, never both at once.
    startClearGroup.setVisibility(View.VISIBLE);
    hideVoiceIcon();
  }

  /**
   * Hide clear search text group
   */
  private void hideClearGroup() {
    startClearGroup.setVisibility(View.GONE);
    showVoiceIcon();
  }

  /**
   * Setup clear button
   */
  private void setupClearButton() {
    // The screen starts with the voice icon visible and the clear group hidden.
    hideClearGroup();

    clearIV.setOnClickListener(v -> onClearClicked(v));
  }

  /**
   * Clear search text field
   */
  private void onClearClicked(View v) {
    clearSearch();
  }

  /**
   * To determine camera movement  is out of the bounds of current location
   */
  private void checkRecenterVisibility() {
    //get map bounds
    VisibleRegion region = mapboxMap.getProjection().getVisibleRegion();
    //four points mapview
    LatLng farLeft = region.farLeft;
    LatLng farRight = region.farRight;
    LatLng nearLeft = region.nearLeft;
    LatLng nearRight = region.nearRight;

    //check current location
    if (currentLocation == null) {
      return;
    }

    double latitude = currentLocation.getLatitude();
    double longitude = currentLocation.getLongitude();

    // Example: with far-right longitude 77.30 and near-right 77.31, a fix at longitude 77.305
    // fails this test and the button is shown.
    if (longitude <= farRight.getLongitude() && longitude <= nearRight.getLongitude()) {
    } else {
      showRecenterButton();
    }

    if (longitude >= farLeft.getLongitude() && longitude >= nearLeft.getLongitude()) {
    } else {
      showRecenterButton();
    }

    if (latitude <= farLeft.getLatitude() && latitude <= farRight.getLatitude()) {
    } else {
      showRecenterButton();
    }

    if (latitude >= nearLeft.getLatitude() && latitude >= nearRight.getLatitude()) {
    } else {
      showRecenterButton();
    }
  }

  /**
   * Show recenter button on map
   */
  public void showRecenterButton() {
    recenterBtn.setVisibility(View.VISIBLE);
  }

  /**
   * Hide the recenter button
   */
  public void hideRecenterButton() {
    recenterBtn.setVisibility(View.INVISIBLE);
  }

  /**
   * Speed reading conversion
   *
   * @param speed speed from the location update
   */
  @SuppressLint("DefaultLocale")
  public void updateSpeed(float speed) {
    // NaN and infinite speeds are dropped before anything is displayed.
    if (Float.isNaN(speed)
        || speed == Float.NEGATIVE_INFINITY
        || speed == Float.POSITIVE_INFINITY
        || Float.isInfinite(speed)) {
      return;
    }

    // Location speed arrives in metres per second; from here on the converted value is treated as
    // km/h, the same unit as speedLimit.
    float kmhSpeed = DeviceUtils.kmhToMs(speed);

    Timber.d("default Speed = " + speedLimit);

    // Posted to the UI thread because displaySpeed updates views.
    runOnUiThread(() -> displaySpeed(kmhSpeed));

  }

  private void displaySpeed(float current) {
    //set km or mph
    switch (presenter.getSpeedLimit()) {
    //km/h
    case 0:
      // Speed is shown with no decimals, converted to miles when the unit setting is 1.
      speedReadingTv.setText(String.format("%.0f", current));
      break;

    // mi/h
    case 1:
      speedReadingTv.setText(String.format("%.0f", DeviceUtils.kmToMiles(current)));
      break;
    }

    // + 10%
    float max = speedLimit + (speedLimit * 0.10f);
    Timber.d("default Speed: " + speedLimit + " current speed: " + current + " threshold: " + max);

    // In Km
    if (current < speedLimit) {
      speedLimitBack.setBackgroundResource(R.drawable.speed_limit_blue_bg);
    } else if (current > speedLimit && current <= max) {
      speedLimitBack.setBackgroundResource(R.drawable.speed_limit_orange_bg);
    } else {
      speedLimitBack.setBackgroundResource(R.drawable.speed_limit_red_bg);
      checkSpeedingAlert();
    }
  }

  @SuppressLint("DefaultLocale")
  public void initDefaultSpeed(float speed) {
    Timber.d("initDefaultSpeed = %s ", speed);
    runOnUiThread(() -> updateDefaultSpeed(speed));
  }

  private void updateDefaultSpeed(float speed) {

    // if speed limit fetch was successful
    if (speed != 0) {
      // A nonzero limit from the service is adopted and shown in the selected unit.
      speedLimit = speed;
      Timber.d("updatedDefault speed = " + speedLimit);

      //set km or mph
      switch (presenter.getSpeedLimit()) {
      //km/h
      case 0:
        speedLimitTv.setText(String.format("%.0f", speed));
        break;

      // mi/h
      case 1:
        speedLimitTv.setText(String.format("%.0f", DeviceUtils.kmToMiles(speed)));
        break;
      }
    } else {
      // fetch failed. Use speed limit from server.
      float speedLimitFromServer = presenter.getCurrentSpeed();
      if (speedLimitFromServer != 0) {
        speedLimit = speedLimitFromServer;
      } else {
        speedLimit = fallbackSpeed;
      }
      Timber.d("updatedDefault Speed = " + speedLimit + " speedLimit from Server = " + speedLimitFromServer);
      speedLimitTv.setText("-");
    }
  }

  /**
   * Display crash alert dialog box
   */
  public void showCrashAlert(long key, boolean firebaseCall) {
    // Shows at most one crash dialog. The key must be positive, so a trip start time of 0 shows
    // nothing. Live detections (firebaseCall true) are also spoken.
    if (crashShown) {
      return;
    }

    if (key > 0) {
      if (firebaseCall) {
        announceAlert(crashAlert);
      }
      // crashActive suppresses other alerts until resetTrip, and trip tracking stops as soon as
      // the dialog opens.
      crashActive = true;
      crashShown = true;
      crashDialog = new CrashFullScreenDialog(this, key, true);
      crashDialog.show();
      // Stop trip tracking as soon as crash is detected
      presenter.stopTripTracking();
    }
  }

  /**
   * Check if speed limit is exceeded
   */
  private void checkSpeedingAlert() {
    if (crashActive) {
      return;
    }

    // An interval of 0 from the presenter turns speeding announcements off. Example: with 30000 ms
    // and a last alert at time t, the next one can be spoken only after t + 30000.
    speedingIntervalMs = presenter.getElapsedTime();
    if (speedingIntervalMs == 0) {
      return;
    }

    long currentTime = System.currentTimeMillis();
    if ((currentTime - lastSpeedingAlertTime) > speedingIntervalMs) {
      lastSpeedingAlertTime = currentTime;
      announceAlert(speedingAlert);
    }
  }

  @SuppressLint("MissingPermission")
  public void callNumber(String number) {
    // ACTION_CALL needs CALL_PHONE, which callEmergency checks first; the call starts and the
    // activity finishes only if some app can handle the intent.
    Intent callIntent = new Intent(Intent.ACTION_CALL);
    callIntent.setData(Uri.parse("tel:" + number));

    if (callIntent.resolveActivity(getPackageManager()) != null) {
      startActivity(callIntent);
      finish();
    }
  }

  private void dialNumber(String number) {
    // ACTION_DIAL only opens the dialer with the number filled in and needs no permission.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + number));

    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }

  public void callEmergency() {
    // The notification is cancelled in every case. Nothing else happens until showSupportPhone has
    // supplied a number; then data collection stops and the last coordinates are saved before
    // calling or asking.
    cancelNotification();
    if (!TextUtils.isEmpty(customerCarePhone)) {

      SdkController.stopDataCollection(getApplicationContext());

      if (currentLocation != null) {
        presenter.savePreference(String.valueOf(currentLocation.getLatitude()),
            String.valueOf(currentLocation.getLongitude()));
      }

      if (ContextCompat.checkSelfPermission(TripActivity.this,
          Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
        callNumber(customerCarePhone);
      } else {
        // Without CALL_PHONE permission, a dialog titled with the number lets the driver dial it
        // or cancel; both choices close the activity.
        new android.support.v7.app.AlertDialog.Builder(this)
            .setTitle(customerCarePhone)
            .setPositiveButton(resources.getString(R.string.call), (di, which) -> onCallConfirmed(di, which))
            .setNegativeButton(resources.getString(R.string.cancel), (di, which) -> onCallCancelled(di, which)).show();
      }
    }
  }

  private void onCallConfirmed(DialogInterface di, int which) {
    dialNumber(customerCarePhone);
    finish();
  }

  private void onCallCancelled(DialogInterface di, int which) {
    finish();
  }

  @Override
  public void showSupportPhone(SupportPhoneNumber supportPhone) {

    // A null response leaves customerCarePhone empty, which makes callEmergency do nothing beyond
    // cancelling the notification.
    if (supportPhone == null) {
      return;
    }
    customerCarePhone = supportPhone.getCustomerCare();
  }

  /**
   * Handle intents from dashboard and notifications
   */
  public void handleIntentExtras() {
    // Runs from initData and again from onNewIntent, so every extra must be safe to handle more
    // than once.
    Intent intent = getIntent();

    if (intent.hasExtra("EXTRA_VOICE_DESTINATION")) {

      //invoke the search pane
      searchText = intent.getStringExtra("EXTRA_VOICE_DESTINATION");
      searchBoxET.setText(searchText);
      seatBeltPending = true;

      // A voice destination fills the box and, after 4000 ms, opens autocomplete with it through
      // the same click handler as a manual tap.
      new Handler().postDelayed(() -> searchBoxET.performClick(), 4000L);

      presenter.setTripActive(true);
    }

    if (intent.hasExtra("EXTRA_ONE_TIME_SEAT_BELT_ALERT")) {
      // Read after the voice branch, so an explicit seat-belt extra overrides the pending flag set
      // above.
      seatBeltPending = intent.getBooleanExtra("EXTRA_ONE_TIME_SEAT_BELT_ALERT", false);
    }

    if (intent.hasExtra("EXTRA_TRIP_ID")) {
      String tripId = intent.getStringExtra("EXTRA_TRIP_ID");
      presenter.removeFlag(tripId);
    }

    // Handle the notification action
    if (getIntent() != null && getIntent().hasExtra("notification_action")) {
      String action = getIntent().getStringExtra("notification_action");
      switch (action) {
      case "trip_start_not_driving":
      case "trip_end_detail":
      case "trip_start_navigate_to":
        // Cancel the trip notification
        NotificationHelper.cancelTripNotification(getApplicationContext());
        break;
      default:
        // Do Nothing
      }
    }
  }

  /**
   * Stop all messaging. Cancel all notification.
   * Reset all flags and triggers
   */
  public void resetTrip() {
    // Clears both crash flags so alerts can show again, asks the service to cancel the crash,
    // removes the notification and refreshes the trip through the presenter.
    crashShown = false;
    crashActive = false;
    stopTripMessaging();
    cancelNotification();
    presenter.refreshTrip();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come first, because handleIntentExtras reads getIntent().
    setIntent(intent);
    handleIntentExtras();
  }

  public void recordAlert(String alert, boolean checkFlag) {

    // Example: recordAlert("car_repair", true) with no fix marks the flag but saves nothing and
    // leaves alertSent false, so onLastLocation can repeat it; once a fix exists the location is
    // saved and later one-shot calls return here.
    if (checkFlag && alertSent) {
      return;
    }

    presenter.markFlagVisited(alert);
    if (currentLocation != null) {
      if (checkFlag) {
        alertSent = true;
      }
      presenter.saveLocation(alert, currentLocation);
    }
  }

  /**
   * Search places of a category near the current location
   *
   * @param type        place category, e.g. "car_repair"
   * @param diagnostics show the results in the diagnostics list
   */
  public void searchNearByPlaces(String type, boolean diagnostics) {
    // Remembers which list to show later and records the category without the one-shot guard.
    diagnosticsRequested = diagnostics;
    recordAlert(type, false);
  }

  /**
   * Show loading while a nearby places search runs (it needs a location)
   */
  public void setNearByPlacesSearchActive(boolean active) {
    // Progress appears only when a fix exists, since the search needs a location.
    showProgress(active && currentLocation != null);
  }

  @Override
  public void showNearbyPlaces(NearByPlaces nearByPlaces) {

    // The results are kept in places so later callbacks can match them by index.
    places = nearByPlaces.getResults();

    StringBuilder stringBuilder = new StringBuilder();
    String origin = "";
    int size = places.size();
    // Builds a pipe-joined coordinate list; example: two places give "12.9,77.6|13.0,77.7". origin
    // stays empty when there is no fix.
    for (int n = 0; n < size; n++) {
      double lat = places.get(n).getGeometry().getLocation().getLat();
      double lng = places.get(n).getGeometry().getLocation().getLng();
      stringBuilder.append(String.format("%s,%s", lat, lng));

      if (n != size - 1) {
        stringBuilder.append("|");
      }
    }

    if (currentLocation != null) {
      origin = String.format("%s,%s", currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    presenter.updateStringPreference(origin, stringBuilder.toString());
  }

  @Override
  public void onStartNavigation(int position) {

    // Positions beyond the list are ignored. The route uses navigateCallback, so navigation opens
    // as soon as the route arrives; any open suggestion dialogs are dismissed.
    if (places.size() > position) {

      LocationPoints locationPoint = places.get(position).getGeometry().getLocation();
      destLongitude = locationPoint.getLng();
      destLatitude = locationPoint.getLat();
      destination = new LatLng(destLatitude, destLongitude);
      requestRoute(getNavigateCallback());

      if (!isFinishing()) {
        if (nearByPlaceSuggestion != null) {
          nearByPlaceSuggestion.dismiss();
        }
      }

      if (!isFinishing()) {
        if (nearByPlacesSuggestionDiagnostics != null) {
          nearByPlacesSuggestionDiagnostics.dismiss();
        }
      }
    }
  }

  @Override
  public void showDestinationDuration(DestinationDuration destinationDuration) {

    // Only the first row is used, and its elements must match places one-to-one; a count mismatch
    // abandons the update.
    if (destinationDuration == null || destinationDuration.getRows() == null
        || destinationDuration.getRows().size() <= 0) {
      return;
    }

    int unit = presenter.getSpeedReading();
    Row row = destinationDuration.getRows().get(0);
    int size = destinationDuration.getRows().get(0).getElements().size();
    if (size != places.size()) {
      return;
    }

    for (int i = 0; i < size; i++) {
      String timeDuration = row.getElements().get(i).getDuration().getText();
      places.get(i).setDuration(timeDuration);

      //Distance
      String distance = row.getElements().get(i).getDistance().getText();
      // The presenter turns the distance text into a numeric km string. Float.valueOf parses it
      // and kmToMiles converts it; the two-decimal result is used when the unit setting is 1,
      // otherwise the original text is kept.
      String kmDistance = DeviceUtils.formatTwoDecimals(
          DeviceUtils.kmToMiles(Float.valueOf(presenter.getStringPreference(distance))));
      if (unit == 1)
        places.get(i).setDistance(kmDistance + " mi");
      else
        places.get(i).setDistance(distance);
    }

    showProgress(false);

    // diagnosticsRequested is one-shot: it is cleared after the diagnostics list opens.
    if (diagnosticsRequested) {
      nearByPlacesSuggestionDiagnostics = new NearByPlacesSuggestionDiagnostics(this, places, this);
      nearByPlacesSuggestionDiagnostics.show();
      diagnosticsRequested = false;
    } else {
      nearByPlaceSuggestion = new NearByPlaceSuggestion(this, places);
      nearByPlaceSuggestion.show();
    }
  }

  @Override
  public void showLoadError() {
    showProgress(false);
  }

  /**
   * Notify trip messaging service to stop.
   */
  public void stopTripMessaging() {
    // The cancel message is sent only while bound. The trip start time is zeroed only after a
    // successful send, which later keeps onResume from reopening the crash dialog.
    Message msg = ServiceMessages.cancelCrashMessage(replyMessenger);

    if (isServiceBound) {
      try {
        serviceMessenger.send(msg);
        presenter.setTripStartTime(0L);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }

  public void cancelNotification() {
    NotificationHelper.cancelNotificationById(this, 104);
  }

  @Override
  public void onNavigationReady(boolean permissionGranted) {

  }

  @OnClick(R.id.voice_btn)
  public void onVoiceButtonOBDClick() {
    startVoiceSearch();
  }

  public void initRouteCallback() {
    // Progress is hidden for every outcome. Unsuccessful or empty responses are ignored, otherwise
    // the first route is drawn and prepared for navigation.
    routeCallback = new Callback<DirectionsResponse>() {
      @Override
      public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {

        showProgress(false);

        if (response.isSuccessful()) {
          DirectionsResponse directionsResponse = response.body();

          if (directionsResponse == null) {
            return;
          }

          if (directionsResponse.routes().size() <= 0) {
            return;
          }

          DirectionsRoute route = directionsResponse.routes().get(0);
          //Draw route
          drawRoute(route);
          //setup for navigation
          setupNavigation(route);
        }
      }

      @Override
      public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
        showProgress(false);
      }
    };
  }

  public Callback<DirectionsResponse> getRouteCallback() {
    return routeCallback;
  }

  public void initNavigateCallback() {

    // Same checks as routeCallback, but the route is not drawn: navigation opens right after the
    // options are built.
    navigateCallback = new Callback<DirectionsResponse>() {
      @Override
      public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {

        showProgress(false);

        if (response.isSuccessful()) {
          DirectionsResponse directionsResponse = response.body();

          if (directionsResponse == null) {
            return;
          }

          if (directionsResponse.routes().size() <= 0) {
            return;
          }
          DirectionsRoute route = directionsResponse.routes().get(0);
          setupNavigation(route);
          openNavigationView();
        }
      }

      @Override
      public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
        showProgress(false);
      }
    };
  }

  public Callback<DirectionsResponse> getNavigateCallback() {
    return navigateCallback;
  }

  /**
   * Show the seat belt reminder once, if the presenter allows it
   */
  public void checkSeatBeltAlert() {
    // The pending flag is cleared even if showFullScreenAlert returns early because a crash or
    // another alert is showing.
    if (presenter.isOnline()) {
      if (seatBeltPending) {
        showFullScreenAlert(R.drawable.ic_putseatbelt_svg, R.string.seat_belt_warning,
            R.string.dont_forget_seat_belt, seatBeltAlert);
        seatBeltPending = false;
      }
    }
  }

  /**
   * Lets the alert show only if user enabled
   * the feature
   */
  public void checkHardBrakingAlert() {
    // Shown only when the presenter reports voice enabled, and still subject to
    // showFullScreenAlert's crash and one-at-a-time checks.
    if (presenter.isVoiceEnabled()) {
      showFullScreenAlert(R.drawable.ic_hardbraking_svg, R.string.hard_braking_detected,
          R.string.too_many_hard_brake, hardBrakingAlert);
    }
  }

  @OnClick(R.id.call_emergency_btn)
  public void OnClickNearByServices() {
    // Toggles the nearby-places dialog; the dismiss listener set in initData resets the flag when
    // the dialog closes by other means.
    nearByPlacesVisible = !nearByPlacesVisible;
    if (nearByPlacesVisible && !isFinishing()) {
      nearByPlacesMain.show();
    } else {
      if (!isFinishing()) {
        if (nearByPlacesMain != null) {
          nearByPlacesMain.dismiss();
        }
      }
    }
  }

  @OnClick(R.id.search_box_et)
  public void OnClickSearchBox() {
    // The trip is marked inactive while the driver is choosing a destination; the voice path sets
    // it active again right after this runs.
    presenter.setTripActive(false);
    openPlaceAutocomplete();
  }

  @OnClick(R.id.search_voice_icon)
  public void OnClickSearchVoiceIcon() {
    startVoiceSearch();
  }

  @OnClick(R.id.start_navigation_tv)
  public void OnClickStartNavigation() {
    openNavigationView();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @OnClick(R.id.back_iv)
  public void OnClickBack() {
    onBackPressed();
  }

  /**
   * Handles messages received from the service
   */
  class MessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      // A message with what 102 closes the screen. 105 carries a location whose speed goes to
      // updateSpeed, and 107 carries a speed limit that goes to initDefaultSpeed. 101, 103, 104
      // and 106 are ignored, and anything else goes to the superclass.
      switch (msg.what) {
      case 102:
        finish();
        break;
      case 105:
        Timber.d("location received:");
        Location loc = ServiceMessages.getLocation(msg.getData());
        if (loc != null) {
          Timber.d("location received: " + loc.getLatitude() + " longitude " + loc.getLongitude());
          float speed = loc.getSpeed();
          updateSpeed(speed);
        }
        break;
      case 107:
        Timber.d("Speed Limit received:");
        float defaultSpeedLimit = ServiceMessages.getSpeedLimit(msg.getData());
        Timber.d("Speed Limit:" + defaultSpeedLimit);
        initDefaultSpeed(defaultSpeedLimit);
        break;
      case 101:
      case 103:
      case 104:
      case 106:
        break;
      default:
        super.handleMessage(msg);
      }
    }
  }
}
