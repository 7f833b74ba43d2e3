/*
 * Shows one trip's collision report: detail text, a pager of event timeline fragments or a video
 * section (chosen by the report's trip source), and a Mapbox map with the route, event markers,
 * event paths, a crash marker and start and end markers. initData loads the marker icons, starts
 * the async map setup (whose callback asks the presenter for the route) and reads the trip id
 * before asking the presenter for the report. The report and the route come back through
 * showCollisionReport and showTripMapRoute in either order. drawEventPolylines returns early until
 * both are stored, so whichever arrives second draws the map overlays. The MapView gets every
 * activity lifecycle call forwarded to it.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.CollisionReport;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.Event;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.VideoData;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineFragment;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineHostFragment;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerActivity;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.PolylineDecoder;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.UiSettings;

import java.util.ArrayList;
import java.util.List;

public class CollisionReportActivity extends BaseActivity implements CollisionReportView {

    final private int sourceTypeOne = 1;
    final private int sourceTypeThree = 3;

    CollisionReportPresenter presenter;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.viewpager_collision)
    ViewPager viewPager;
    @BindView(R.id.location)
    TextView locationTV;
    @BindView(R.id.road_details)
    TextView roadDetailsTV;
    @BindView(R.id.weather_details)
    TextView weatherDetailsTV;
    @BindView(R.id.collision_date_time)
    TextView collisionDateTimeTV;
    @BindView(R.id.severity_progress_bar)
    ProgressBar severityGraph;
    @BindView(R.id.accident_type_label)
    TextView accidentTypeLabel;
    @BindView(R.id.accident_type)
    TextView accidentType;
    @BindView(R.id.divider_accident_type)
    View dividerAccidentType;
    @BindView(R.id.videoThumbnailIV)
    AppCompatImageView videoThumbnailIV;
    @BindView(R.id.bottomVideoGrad)
    AppCompatImageView bottomVideoGrad;
    @BindView(R.id.videoDateTV)
    AppCompatTextView videoDateTV;
    @BindView(R.id.road_details_label)
    AppCompatTextView roadDetailsLabel;
    @BindView(R.id.videoContainerLayout)
    ConstraintLayout videoContainerLayout;
    @BindView(R.id.collision_layout)
    ConstraintLayout collisionLayout;

    private MapboxMap mapboxMap;
    private Polyline[] speedLimitPolylines;
    private Icon type1Icon;
    private Icon type2Icon;
    private Icon type3Icon;
    private Icon crashIcon;
    private Icon crashHighlightIcon;
    private Icon startIcon;
    private Icon endIcon;
    private Polyline routePolyline;
    private CollisionReport collisionReport;
    /**
     * Position 0 is the fragment that showCollisionReport hands the report to; the pager adapter
     * returns these same instances rather than creating new ones.
     */
    private Fragment[] fragments = {new EventTimelineFragment(), new EventTimelineHostFragment()};
    private List<LatLng> routePoints;
    /**
     * Filtered and converted copy of routePoints that the route line, start and end markers and
     * camera bounds use; addRoutePoints appends to it without clearing.
     */
    private List<com.mapbox.mapboxsdk.geometry.LatLng> validRoutePoints = new ArrayList<>();
    /**
     * One list per event, in event order; the list is empty unless the event has type 4, whose
     * points form a path.
     */
    private List<List<com.mapbox.mapboxsdk.geometry.LatLng>> eventPaths = new ArrayList<>();
    private int tripSource;
    /**
     * Stays empty unless the report has trip source 5 or 7 and at least one video URL; the
     * thumbnail click does nothing while it is empty.
     */
    private String videoUrl = "";
    private String videoThumbnailUrl;
    /**
     * Stays 0 when the launching intent has no EXTRA_TRIP_ID extra, and 0 is still sent to the
     * presenter.
     */
    private int tripId = 0;

    @Override
    protected void initData() {
        initMap();
        readTripIdFromIntent();
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getResources().getString(R.string.detailed_collision_report_title));
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCollisionReport(CollisionReport collisionReport) {

        this.collisionReport = collisionReport;
        if (this.collisionReport == null)
            return;
        tripSource = collisionReport.getTripSource();
        setupPager();
        if (fragments[0] != null && fragments[0] instanceof EventTimelineFragment) {
            if (tripSource == 1 || tripSource == 2 || tripSource == 3) {
                ((EventTimelineFragment) fragments[0]).setCollisionReport(this.collisionReport);
            }
        }

        bindDetails();

        if (routePoints != null)
            drawEventPolylines();
    }

    /**
     * Fills the detail views from the stored report. The severity bar is only moved for values 1
     * to 3, so 0 or 4 leaves it as the layout set it. Only sources 5 and 7 fill the accident type,
     * the video URL (the first entry of getUrls), the thumbnail and the video date.
     */
    private void bindDetails() {
        String date = presenter.formatDate(collisionReport.getCrashTime());
        int severity = collisionReport.getImpactSeverity();
        if (severity > 0 && severity <= 3) {
            severityGraph.setProgress(severity);
        }
        String weatherDetails = presenter.formatWeather(collisionReport.getTemperature(), collisionReport.getWeatherInfo());
        locationTV.setText(collisionReport.getCrashAddress());
        weatherDetailsTV.setText(weatherDetails);
        roadDetailsTV.setText(collisionReport.getRoadDetails());
        collisionDateTimeTV.setText(date);
        if (tripSource == 5 || tripSource == 7) {
            accidentType.setText(collisionReport.getAccidentType());
            List<VideoData> crashVideos = collisionReport.getUrls();
            if (crashVideos != null && crashVideos.size() > 0)
                videoUrl = crashVideos.get(0).getMedia();
            videoThumbnailUrl = collisionReport.getVideoThumbnailUrl();
            loadThumbnail(videoThumbnailUrl);
            videoDateTV.setText(date);
        }
    }

    public void initMap() {
        loadMarkerIcons();
        // The lambda runs once the map is ready; until then mapboxMap is null and marker calls
        // return early.
        mapView.getMapAsync(mapboxMap -> configureMap(mapboxMap));
    }

    /**
     * Asks for the route using the current tripId field, then keeps the map. The route result
     * reaches showTripMapRoute later. The UI settings move the logo and attribution and hide the
     * attribution.
     */
    private void configureMap(MapboxMap mapboxMap) {
        presenter.loadTripMap(tripId);
        this.mapboxMap = mapboxMap;
        UiSettings uiSettings = this.mapboxMap.getUiSettings();
        uiSettings.setLogoGravity(48);
        uiSettings.setAttributionGravity(48);
        uiSettings.setAttributionEnabled(false);
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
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
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Copies each point that DeviceUtils.isValidCoordinate accepts into validRoutePoints as a
     * Mapbox LatLng, then redraws the route. For example, for 5 decoded points where the third
     * fails the check, 4 points are appended in their original order.
     */
    public void addRoutePoints(List<LatLng> points) {

        int numberOfPoints = points.size();
        double lat, lng;
        for (int i = 0; i < numberOfPoints; ++i) {
            lat = points.get(i).latitude;
            lng = points.get(i).longitude;
            if (DeviceUtils.isValidCoordinate(lat, lng)) {
                validRoutePoints.add(new com.mapbox.mapboxsdk.geometry.LatLng(lat, lng));
            }
        }
        drawRoute();
    }

    /**
     * Removes any earlier route line before adding the new one, so at most one route polyline
     * stays on the map. It then fits the camera to the route.
     */
    public void drawRoute() {

        if (validRoutePoints == null) {
            return;
        }

        if (routePolyline != null) {
            mapboxMap.removePolyline(routePolyline);
        }
        // Draw Points on MapView
        routePolyline = mapboxMap.addPolyline(new PolylineOptions()
                .addAll(validRoutePoints)
                .color(getResources().getColor(R.color.mapPathColor))
                .width(3));

        zoomToRoute();
    }

    /**
     * Does nothing until both the report and the decoded route exist. Each event location is a
     * 1-based index into routePoints, and out-of-range values are skipped. With 10 route points,
     * index 1 maps to routePoints[0], while 0 and 11 are ignored. Type 4 locations build a path,
     * and any other type goes to addEventMarker. Event overlays are added before the route line,
     * crash marker and start and end markers.
     */
    public void drawEventPolylines() {

        if (collisionReport == null || routePoints == null) {
            return;
        }

        int size = routePoints.size();
        List<Event> events = collisionReport.getEvents();
        if (events == null) {
            return;
        }
        int type;
        for (Event e : events) {
            type = e.getType();
            List<com.mapbox.mapboxsdk.geometry.LatLng> pointsList = new ArrayList<>();
            // event locations are 1-based indices into the route points
            for (int i : e.getLocation()) {
                if (i - 1 >= 0 && i - 1 < size) {
                    com.mapbox.mapboxsdk.geometry.LatLng location = new com.mapbox.mapboxsdk.geometry.LatLng(routePoints.get(i - 1).latitude, routePoints.get(i - 1).longitude);
                    if (type != 4) {
                        addEventMarker(type, location);
                    } else if (type == 4) {
                        pointsList.add(location);
                    }
                }
            }
            // Each event's list is appended, even an empty one, so eventPaths indices match event
            // order. drawSpeedLimitLines then draws polylines for every path stored so far.
            eventPaths.add(pointsList);

            if (!eventPaths.isEmpty())
                drawSpeedLimitLines(eventPaths.size());

        }
        // Feeds the raw decoded points through the coordinate filter, which fills validRoutePoints
        // for the route line, the camera and the start and end markers that follow.
        addRoutePoints(routePoints);
        addCrashMarker();
        addStartEndMarkers();
    }

    /**
     * Needs at least two valid points. It puts the start icon on the first filtered point and the
     * end icon on the last.
     */
    private void addStartEndMarkers() {
        if (!validRoutePoints.isEmpty() && validRoutePoints.size() >= 2) {

            com.mapbox.mapboxsdk.geometry.LatLng first = validRoutePoints.get(0);
            com.mapbox.mapboxsdk.geometry.LatLng last = validRoutePoints.get(validRoutePoints.size() - 1);

            MarkerOptions startMarkerOptions = ((MarkerOptions) new MarkerOptions().position(first));
            Marker startMarker = mapboxMap.addMarker(startMarkerOptions);
            startMarker.setIcon(startIcon);

            MarkerOptions endMarkerOptions = ((MarkerOptions) new MarkerOptions().position(last));
            Marker endMarker = mapboxMap.addMarker(endMarkerOptions);
            endMarker.setIcon(endIcon);
        }
    }

    /**
     * Must run before any marker is added, or setIcon would receive null icons; initMap calls it
     * first.
     */
    public void loadMarkerIcons() {
        IconFactory iconFactory = IconFactory.getInstance(this);

        type1Icon = iconFactory.fromResource(R.drawable.ic_traffic_light);
        type2Icon = iconFactory.fromResource(R.drawable.ic_rash_driving);
        type3Icon = iconFactory.fromResource(R.drawable.ic_node_intersection);
        crashIcon = iconFactory.fromResource(R.drawable.ic_crash_location);
        crashHighlightIcon = iconFactory.fromResource(R.drawable.circle_red_shape);
        startIcon = iconFactory.fromResource(R.drawable.ic_start_location);
        endIcon = iconFactory.fromResource(R.drawable.ic_end_point);

    }

    /**
     * Only event types 1, 2 and 3 get a marker, each with its own icon; any other type, or a map
     * that is not ready yet, adds nothing.
     */
    public void addEventMarker(int eventType, com.mapbox.mapboxsdk.geometry.LatLng eventLocation) {
        if (mapboxMap == null) {
            return;
        }
        MarkerOptions markerOptions;
        switch (eventType) {

            case 1:
                markerOptions = ((MarkerOptions) new MarkerOptions()
                        .position(eventLocation));
                mapboxMap.addMarker(markerOptions)
                        .setIcon(type1Icon);
                break;
            case 2:
                markerOptions = ((MarkerOptions) new MarkerOptions()
                        .position(eventLocation));
                mapboxMap.addMarker(markerOptions)
                        .setIcon(type2Icon);
                break;
            case 3:
                markerOptions = ((MarkerOptions) new MarkerOptions()
                        .position(eventLocation));
                mapboxMap.addMarker(markerOptions)
                        .setIcon(type3Icon);
                break;
        }
    }

    /**
     * Reads the report's crash location as a 1-based route index, like event locations. A
     * non-numeric string makes Integer.parseInt throw NumberFormatException, which is not caught
     * here. Two markers are stacked at the same position: the crash icon and the highlight icon.
     */
    public void addCrashMarker() {
        if (mapboxMap == null) {
            return;
        }
        int node = Integer.parseInt(collisionReport.getCrashLocation());
        if (node - 1 >= 0 && node - 1 < routePoints.size()) {

            com.mapbox.mapboxsdk.geometry.LatLng markerLocation = new com.mapbox.mapboxsdk.geometry.LatLng(routePoints.get(node - 1).latitude, routePoints.get(node - 1).longitude);
            MarkerOptions markerOptions = ((MarkerOptions) new MarkerOptions().position(markerLocation));
            mapboxMap.addMarker(markerOptions)
                    .setIcon(crashIcon);
            mapboxMap.addMarker(markerOptions)
                    .setIcon(crashHighlightIcon);
        }

    }

    @Override
    public void showTripMapRoute(MapResponse mapResponse) {
        List<LatLng> points = PolylineDecoder.decode(mapResponse.getMap().getEncodePath());
        routePoints = points;
        drawEventPolylines();
    }

    /**
     * LatLngBounds needs at least two points, so a route with zero or one valid point leaves the
     * camera where it is. The padding comes from a dimension resource.
     */
    private void zoomToRoute() {

        if (validRoutePoints == null) {
            return;
        }

        int size = validRoutePoints.size();
        if (size >= 2) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            for (com.mapbox.mapboxsdk.geometry.LatLng point : validRoutePoints) {
                boundsBuilder.include(point);
            }

            LatLngBounds bounds = boundsBuilder.build();
            mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.mapview_camera_update_padding)));
        }

    }

    /**
     * Must run after the presenter is injected, since it starts the report load. The load is
     * requested even when no trip id was passed.
     */
    public void readTripIdFromIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("EXTRA_TRIP_ID")) {
            tripId = intent.getIntExtra("EXTRA_TRIP_ID", 0);
        }
        presenter.loadCollisionReport(tripId);
    }

    /**
     * Allocates a new array on each call, keeping only the polylines from this call. It draws the
     * first size entries of eventPaths, so size must not exceed eventPaths.size(), and mapboxMap
     * must already be set.
     */
    public void drawSpeedLimitLines(int size) {

        speedLimitPolylines = new Polyline[size];
        for (int i = 0; i < size; ++i) {
            speedLimitPolylines[i] = mapboxMap
                    .addPolyline(new PolylineOptions()
                            .addAll(eventPaths.get(i))
                            .color(getResources().getColor(R.color.speedLimitColor))
                            .width(3));
        }
    }

    /**
     * Sources 1, 2 and 3 get the event timeline pager. Sources 4, 5 and 7 get the video section
     * instead. Any other value, such as 6, gets neither.
     */
    private void setupPager() {
        if (tripSource == sourceTypeOne || tripSource == 2 || tripSource == sourceTypeThree) {
            CollisionPagerAdapter adapter = new CollisionPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
        } else if (tripSource == 4 || tripSource == 5 || tripSource == 7) {
            showVideoSection();
        }
    }

    /**
     * Makes the accident type and video views visible and places collisionLayout below the video
     * container. The ConstraintSet is cloned from collisionLayout, reconnects the road details
     * label to the accident type divider, and is applied back. An 18 dp top padding is then added
     * to the label.
     */
    private void showVideoSection() {

        accidentTypeLabel.setVisibility(View.VISIBLE);
        accidentType.setVisibility(View.VISIBLE);
        dividerAccidentType.setVisibility(View.VISIBLE);
        videoContainerLayout.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) collisionLayout.getLayoutParams();
        layoutParams.topToBottom = videoContainerLayout.getId();
        collisionLayout.requestLayout();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(collisionLayout);
        constraintSet.connect(roadDetailsLabel.getId(), 3, dividerAccidentType.getId(), 4, 0);
        constraintSet.applyTo(collisionLayout);

        roadDetailsLabel.setPadding(0, DeviceUtils.dpToPx(this, 18), 0, 0);
    }

    @OnClick(R.id.videoThumbnailIV)
    public void OnClickVideoThumbnail() {

        if (TextUtils.isEmpty(videoUrl))
            return;
        Intent intent = new Intent(this, CollisionVideoPlayerActivity.class);
        intent.putExtra("COLLISION_MEDIA_URL", videoUrl);
        startActivity(intent);

    }

    /**
     * Glide loads through the application context; it center-crops first and then rounds the
     * corners by a dimension-resource radius. The gradient drawable shows while loading and also
     * when the load fails.
     */
    public void loadThumbnail(String url) {

        int radius = getResources().getDimensionPixelSize(R.dimen.video_thumbnail_radius);

        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(radius))
                .error(R.drawable.bottom_video_thumbnail_gradient)
                .placeholder(R.drawable.bottom_video_thumbnail_gradient);

        Glide.with(getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(videoThumbnailIV);
    }

    @Override
    public void setLoading(boolean loading) {
        showProgress(loading);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collision_report;
    }

    /**
     * Serves fragments from the activity's fragments array. getCount reports one page, so only
     * position 0 is shown; positions outside 0 and 1 return null.
     */
    private class CollisionPagerAdapter extends FragmentStatePagerAdapter {

        CollisionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                case 1:
                    return fragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

}
