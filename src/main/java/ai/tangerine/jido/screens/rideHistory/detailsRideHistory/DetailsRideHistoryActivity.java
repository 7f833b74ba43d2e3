/*
 * Shows one past trip: the route and driving events on a Mapbox map, above a two-page pager of
 * trip details. initData reads the trip id from the intent, loads the marker icons, asks the map
 * for its async handle and asks the presenter for the trip detail; once the map is ready, the
 * route is requested too. The presenter answers through showTripDetail and showMapRoute. drawMap
 * repaints the whole map from mapData, the 1-based routePoints list and the event switches
 * whenever the route arrives or a switch changes. Each MapView lifecycle call is forwarded from
 * the matching activity callback, and back navigation opens a parent screen when this activity is
 * the task root.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapData;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.AboutTripFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.GeneralFragment;
import ai.tangerine.jido.screens.trip.TripActivity;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.NotificationHelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

/**
 * One trip of the ride history: its route and driving events on the map, and below it a pager with
 * the trip details and the general (help, claim, collision report) pages. The switches show or
 * hide each kind of event on the map.
 */
public class DetailsRideHistoryActivity extends BaseActivity implements DetailsRideHistoryView {

    /**
     * Returned to BaseActivity by getPresenter. It is called here for the trip detail, the route,
     * the timezone offset and whether a trip is running.
     */
    DetailsRideHistoryPresenter presenter;

    @BindView(R.id.map_container)
    ConstraintLayout mapContainer;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_progress)
    ProgressBar mapProgress;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.bottom_sheet_container)
    ConstraintLayout bottomSheet;
    @BindView(R.id.switch_event_type)
    ConstraintLayout switchLayout;
    @BindView(R.id.proxy_bottom_sheet)
    FrameLayout proxyBottomSheet;
    @BindView(R.id.acceleration_switch)
    SwitchCompat accelerationSwitch;
    @BindView(R.id.hard_braking_switch)
    SwitchCompat hardBrakingSwitch;
    @BindView(R.id.cornering_switch)
    SwitchCompat corneringSwitch;
    @BindView(R.id.speed_limit_switch)
    SwitchCompat speedLimitSwitch;
    @BindView(R.id.drowsiness_switch)
    SwitchCompat drowsinessSwitch;
    @BindView(R.id.distracted_driving_switch)
    SwitchCompat distractedDrivingSwitch;
    @BindView(R.id.drowsiness_switch_container)
    ConstraintLayout drowsinessSwitchContainer;
    @BindView(R.id.distracted_driving_switch_container)
    ConstraintLayout distractedDrivingSwitchContainer;
    @BindView(R.id.full_guideline)
    Guideline fullGuideline;
    @BindView(R.id.half_guideline)
    Guideline halfGuideline;
    @BindView(R.id.guideline_ref1)
    ConstraintLayout guidelineRef1;
    @BindView(R.id.guideline_ref2)
    ConstraintLayout guidelineRef2;
    @BindView(R.id.trip_date)
    AppCompatTextView tripDateTV;
    @BindView(R.id.gradient_top)
    AppCompatImageView gradientTopIV;
    @BindView(R.id.mapbox_container)
    ConstraintLayout mapbox_container;
    @BindView(R.id.guideline_ref)
    ConstraintLayout guidelineRef;
    @BindView(R.id.bottom_gradient_inner)
    View bottomGradientInner;
    @BindView(R.id.bottom_gradient_outer)
    View bottomGradientOuter;
    @BindView(R.id.fullScreenWhiteBg)
    View fullScreenWhiteBg;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    AppCompatImageView toolbarBack;
    @BindView(R.id.recenter_btn)
    AppCompatTextView recenterBtn;

    /**
     * Null until onMapReady; drawMap and zoomToRoute return early while it is null.
     */
    private MapboxMap mapboxMap;
    private TripDetailResponse tripDetail;
    /**
     * The last route and event data from showMapRoute. While it is null, drawMap draws nothing.
     */
    private MapData mapData;
    /**
     * Stays 0 when the intent names no trip, and 0 is then passed to both presenter loads.
     */
    private int tripId = 0;
    /**
     * Route positions in path order; event and overspeeding locations point into this list
     * starting at 1. Replaced with a new list on each showMapRoute.
     */
    private List<LatLng> routePoints = new ArrayList<>();
    /**
     * Created in loadMarkerIcons before the map is requested, so they exist by the time any marker
     * is drawn.
     */
    private Icon accelerationIcon;
    private Icon hardBrakingIcon;
    private Icon corneringIcon;
    private Icon drowsinessIcon;
    private Icon distractedDrivingIcon;
    private Icon crashIcon;
    private Icon startIcon;
    private Icon endIcon;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_ride_history;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.trip_details);
        // Any switch change redraws the map with the events that are switched on.
        SwitchCompat[] switches = {accelerationSwitch, hardBrakingSwitch, corneringSwitch,
                speedLimitSwitch, drowsinessSwitch, distractedDrivingSwitch};
        for (SwitchCompat eventSwitch : switches) {
            eventSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> drawMap());
        }
    }

    /**
     * Order matters: tripId must be read before either load uses it. The icons are loaded inside
     * initMap before the map callback can lead to a draw.
     */
    @Override
    protected void initData() {
        readTripIdFromIntent();
        initMap();
        presenter.loadTripDetail(tripId);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox's MapView needs the activity lifecycle forwarded to it. This call and the
        // overrides further down each relay one callback after the superclass has run.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * History and in-app notifications send EXTRA_TRIP_ID as an int; the trip end notification
     * sends trip_id as text.
     */
    private void readTripIdFromIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("EXTRA_TRIP_ID")) {
            tripId = intent.getIntExtra("EXTRA_TRIP_ID", 0);
        } else if (intent.hasExtra("trip_id")) {
            // Text that is not a whole number, or a missing string, makes parseInt throw
            // NumberFormatException, and tripId stays 0. For example, "42" gives 42.
            try {
                tripId = Integer.parseInt(intent.getStringExtra("trip_id"));
            } catch (NumberFormatException e) {
                tripId = 0;
            }
        }

        // Putting the constant first means a missing notification_action (null) simply compares
        // false. Only the trip end detail action cancels the trip notification.
        if ("trip_end_detail".equals(intent.getStringExtra("notification_action"))) {
            NotificationHelper.cancelTripNotification(getApplicationContext());
        }
    }

    private void initMap() {
        loadMarkerIcons();
        mapView.getMapAsync(mapboxMap -> onMapReady(mapboxMap));
    }

    private void onMapReady(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        this.mapboxMap.getUiSettings().setAttributionEnabled(false);
        // The route is asked for once the map can draw it.
        presenter.loadMapRoute(tripId);
    }

    /**
     * IconFactory turns each drawable into a Mapbox Icon. The crash, start and end icons are drawn
     * whatever the switches say; the others only when their switch is on.
     */
    private void loadMarkerIcons() {
        IconFactory iconFactory = IconFactory.getInstance(this);

        accelerationIcon = iconFactory.fromResource(R.drawable.ic_rash_driving);
        hardBrakingIcon = iconFactory.fromResource(R.drawable.ic_hardbraking_svg);
        corneringIcon = iconFactory.fromResource(R.drawable.ic_node_intersection);
        drowsinessIcon = iconFactory.fromResource(R.drawable.ic_info_warning);
        distractedDrivingIcon = iconFactory.fromResource(R.drawable.ic_info_error);
        crashIcon = iconFactory.fromResource(R.drawable.ic_crash_location);
        startIcon = iconFactory.fromResource(R.drawable.ic_start_location);
        endIcon = iconFactory.fromResource(R.drawable.ic_end_point);
    }

    /**
     * May run more than once: tripDetail and the date text are refreshed each time, but the
     * adapter is created only on the first call.
     */
    @Override
    public void showTripDetail(TripDetailResponse response) {
        tripDetail = response;
        tripDateTV.setText(DateTimeUtils.getFormattedDateTime(response.getStartDate(),
                presenter.getTimezoneOffsetMinutes()));

        // The pages read the trip detail when they are created, so the pager is set up only now.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new DetailsPagerAdapter(getSupportFragmentManager()));
        }
    }

    @Override
    public void showMapRoute(MapData mapData) {
        this.mapData = mapData;
        // A fresh list each time, so a second route replaces the first instead of being appended
        // to it.
        routePoints = new ArrayList<>();

        // Each path entry is a [latitude, longitude] pair.
        if (mapData != null && mapData.getPath() != null) {
            for (ArrayList<Double> point : mapData.getPath()) {
                // Entries that are null or hold fewer than two values are skipped, and values
                // after the second are ignored. For [[12.97, 77.59], [12.98]], only the first
                // entry becomes a point.
                if (point != null && point.size() >= 2) {
                    routePoints.add(new LatLng(point.get(0), point.get(1)));
                }
            }
        }

        // Drowsiness and distracted driving switches only show for trips that have such events.
        drowsinessSwitchContainer.setVisibility(
                mapData != null && hasEvents(mapData.getDrowsiness()) ? View.VISIBLE : View.GONE);
        distractedDrivingSwitchContainer.setVisibility(
                mapData != null && hasEvents(mapData.getDistractedDriving()) ? View.VISIBLE : View.GONE);

        // The map is drawn from the new data first, then the camera is fitted to the route.
        drawMap();
        zoomToRoute();
    }

    private boolean hasEvents(List<Integer> events) {
        return events != null && !events.isEmpty();
    }

    /**
     * Draws the route, its start and end, the crash location and every event whose switch is on.
     * Nothing is drawn until both the map and the route are there.
     */
    private void drawMap() {
        if (mapboxMap == null || mapData == null) {
            return;
        }

        // Clearing first makes each draw a full repaint, so switching an event off removes its
        // markers; without it, markers would pile up on every change.
        mapboxMap.clear();

        // With fewer than two points, no route line and no start or end marker are drawn.
        if (routePoints.size() >= 2) {
            mapboxMap.addPolyline(new PolylineOptions()
                    .addAll(routePoints)
                    .color(getResources().getColor(R.color.mapPathColor))
                    .width(3));
            addMarker(routePoints.get(0), startIcon);
            addMarker(routePoints.get(routePoints.size() - 1), endIcon);
        }

        if (accelerationSwitch.isChecked()) {
            addEventMarkers(mapData.getAcceleration(), accelerationIcon);
        }
        if (hardBrakingSwitch.isChecked()) {
            addEventMarkers(mapData.getHardbreak(), hardBrakingIcon);
        }
        if (corneringSwitch.isChecked()) {
            addEventMarkers(mapData.getCornering(), corneringIcon);
        }
        if (drowsinessSwitch.isChecked()) {
            addEventMarkers(mapData.getDrowsiness(), drowsinessIcon);
        }
        if (distractedDrivingSwitch.isChecked()) {
            addEventMarkers(mapData.getDistractedDriving(), distractedDrivingIcon);
        }
        // Overspeeding is drawn as line segments along the route rather than as markers.
        if (speedLimitSwitch.isChecked()) {
            addSpeedingLines(mapData.getOverspeeding());
        }

        // The crash location is a 1-based route index, and 0 means no crash.
        LatLng crashLocation = routePoint(mapData.getCrashlocation());
        // Drawn whatever the switches say.
        if (crashLocation != null) {
            addMarker(crashLocation, crashIcon);
        }
    }

    /**
     * Event locations are 1-based indices into the route points; indices outside it are skipped.
     */
    private void addEventMarkers(List<Integer> locations, Icon icon) {
        if (locations == null) {
            return;
        }
        // Null entries are skipped. With 10 route points, location 1 gives the first point and 10
        // the last, while 0 or 11 resolve to null and draw nothing.
        for (Integer location : locations) {
            LatLng point = location == null ? null : routePoint(location);
            if (point != null) {
                addMarker(point, icon);
            }
        }
    }

    /**
     * Each overspeeding entry is a [start, end] pair of 1-based route indices, drawn as a line.
     */
    private void addSpeedingLines(List<List<Integer>> ranges) {
        if (ranges == null) {
            return;
        }
        for (List<Integer> range : ranges) {
            // Entries with fewer than two values or a null bound are skipped.
            if (range == null || range.size() < 2 || range.get(0) == null || range.get(1) == null) {
                continue;
            }
            List<LatLng> points = new ArrayList<>();
            // Both ends are inclusive and clipped to the route. On a 10-point route, [3, 5] takes
            // points 3, 4 and 5 (list indexes 2 to 4) and [9, 12] keeps only 9 and 10. [5, 3]
            // takes nothing, since the loop never runs.
            for (int i = range.get(0); i <= range.get(1); i++) {
                LatLng point = routePoint(i);
                if (point != null) {
                    points.add(point);
                }
            }
            // A range that resolves to fewer than two points draws nothing.
            if (points.size() >= 2) {
                mapboxMap.addPolyline(new PolylineOptions()
                        .addAll(points)
                        .color(getResources().getColor(R.color.speedLimitColor))
                        .width(3));
            }
        }
    }

    /**
     * Converts a 1-based location to the routePoints index location - 1, or returns null when that
     * index is outside the list. Locations of 0 or below always give null.
     */
    private LatLng routePoint(int location) {
        if (location - 1 >= 0 && location - 1 < routePoints.size()) {
            return routePoints.get(location - 1);
        }
        return null;
    }

    private void addMarker(LatLng position, Icon icon) {
        mapboxMap.addMarker(new MarkerOptions().position(position).icon(icon));
    }

    private void zoomToRoute() {
        // With fewer than two points the camera is left as it is.
        if (mapboxMap == null || routePoints.size() < 2) {
            return;
        }

        // The bounds cover every route point, and the padding dimension keeps the route away from
        // the view's edges.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : routePoints) {
            boundsBuilder.include(point);
        }
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                getResources().getDimensionPixelSize(R.dimen.mapview_camera_update_padding)));
    }

    /**
     * Refits the camera to the route. This does nothing before the map is ready or when the route
     * has fewer than two points.
     */
    @OnClick(R.id.recenter_btn)
    public void recenterMap() {
        zoomToRoute();
    }

    /**
     * Both back views lead to the same handling in onBackPressed.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_back_iv})
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, nothing lies beneath: go back to the running trip, or to
        // the ride history.
        if (isTaskRoot()) {
            Intent intent;
            if (presenter.isInTrip()) {
                intent = new Intent(this, TripActivity.class);
            } else {
                intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("REDIRECT_FROM_DETAILS_HISTORY", true);
            }
            startActivity(intent);
        }
        // super.onBackPressed runs in both cases, after any new screen has been started.
        super.onBackPressed();
    }

    /**
     * Null until showTripDetail has run.
     */
    public TripDetailResponse getTripDetail() {
        return tripDetail;
    }

    /**
     * The raw [latitude, longitude] path of the last route, or null before showMapRoute has run or
     * when it got no data.
     */
    public ArrayList<ArrayList<Double>> getPath() {
        return mapData == null ? null : mapData.getPath();
    }

    /**
     * 0 when the intent carried no usable trip id.
     */
    public int getTripId() {
        return tripId;
    }

    @Override
    public void showError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        mapProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mapProgress.setVisibility(View.GONE);
    }

    /**
     * Only hides the progress bar; no load is repeated here.
     */
    @Override
    public void onRetry() {
        hideLoading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Trip details first, then the help, claim and collision report pages.
     */
    private class DetailsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Both pages are created with the adapter and returned by position: 0 is AboutTripFragment
         * and 1 is GeneralFragment, so getCount is 2.
         */
        private Fragment[] fragments = {new AboutTripFragment(), new GeneralFragment()};

        DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
