/*
 * Wires CollisionReportActivity's @BindView fields and @OnClick methods to its layout. The
 * constructor looks up each view by id and assigns it to the matching activity field. It then
 * attaches debouncing click listeners for the video thumbnail and the toolbar back button. unbind
 * reverses this once by nulling the fields and removing the listeners.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

public class CollisionReportActivity_ViewBinding implements Unbinder {
    private CollisionReportActivity target;

    private View videoThumbnailView;

    private View toolbarBackView;

    /**
     * The source view is searched for every id; a required view that is missing or of the wrong
     * type fails here, through the Butterknife Utils lookups, instead of later in the activity.
     */
    public CollisionReportActivity_ViewBinding(final CollisionReportActivity target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_collision, "field 'viewPager'", ViewPager.class);
        target.locationTV = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTV'", TextView.class);
        target.roadDetailsTV = Utils.findRequiredViewAsType(source, R.id.road_details, "field 'roadDetailsTV'", TextView.class);
        target.weatherDetailsTV = Utils.findRequiredViewAsType(source, R.id.weather_details, "field 'weatherDetailsTV'", TextView.class);
        target.collisionDateTimeTV = Utils.findRequiredViewAsType(source, R.id.collision_date_time, "field 'collisionDateTimeTV'", TextView.class);
        target.severityGraph = Utils.findRequiredViewAsType(source, R.id.severity_progress_bar, "field 'severityGraph'", ProgressBar.class);
        target.accidentTypeLabel = Utils.findRequiredViewAsType(source, R.id.accident_type_label, "field 'accidentTypeLabel'", TextView.class);
        target.accidentType = Utils.findRequiredViewAsType(source, R.id.accident_type, "field 'accidentType'", TextView.class);
        target.dividerAccidentType = Utils.findRequiredView(source, R.id.divider_accident_type, "field 'dividerAccidentType'");
        // The thumbnail is both a field and a click target, so it is looked up once as a plain
        // View, cast for the field, and kept in videoThumbnailView so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.videoThumbnailIV, "field 'videoThumbnailIV' and method 'OnClickVideoThumbnail'");
        target.videoThumbnailIV = Utils.castView(view, R.id.videoThumbnailIV, "field 'videoThumbnailIV'", AppCompatImageView.class);
        videoThumbnailView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not start the video player twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickVideoThumbnail();
            }
        });
        target.bottomVideoGrad = Utils.findRequiredViewAsType(source, R.id.bottomVideoGrad, "field 'bottomVideoGrad'", AppCompatImageView.class);
        target.videoDateTV = Utils.findRequiredViewAsType(source, R.id.videoDateTV, "field 'videoDateTV'", AppCompatTextView.class);
        target.roadDetailsLabel = Utils.findRequiredViewAsType(source, R.id.road_details_label, "field 'roadDetailsLabel'", AppCompatTextView.class);
        target.videoContainerLayout = Utils.findRequiredViewAsType(source, R.id.videoContainerLayout, "field 'videoContainerLayout'", ConstraintLayout.class);
        target.collisionLayout = Utils.findRequiredViewAsType(source, R.id.collision_layout, "field 'collisionLayout'", ConstraintLayout.class);
        // The back button only has a click binding, with no activity field, so the reference kept
        // in toolbarBackView is the only way unbind can reach it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        CollisionReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.viewPager = null;
        target.locationTV = null;
        target.roadDetailsTV = null;
        target.weatherDetailsTV = null;
        target.collisionDateTimeTV = null;
        target.severityGraph = null;
        target.accidentTypeLabel = null;
        target.accidentType = null;
        target.dividerAccidentType = null;
        target.videoThumbnailIV = null;
        target.bottomVideoGrad = null;
        target.videoDateTV = null;
        target.roadDetailsLabel = null;
        target.videoContainerLayout = null;
        target.collisionLayout = null;

        videoThumbnailView.setOnClickListener(null);
        videoThumbnailView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
