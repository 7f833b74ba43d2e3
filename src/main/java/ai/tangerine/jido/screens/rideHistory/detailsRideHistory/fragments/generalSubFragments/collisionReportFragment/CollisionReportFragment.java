/*
 * Shows a trip's collision summary, as time and place text plus a severity bar, and opens the
 * collision report screen on request. In initViews it reads the trip detail and map path from its
 * host DetailsRideHistoryActivity and hands the detail to the injected presenter, which calls back
 * showCollisionDate and showSeverity. Tapping the detailed report text first logs an analytics
 * event through the presenter. It then starts CollisionReportActivity with the trip id, the trip
 * source and the path, wrapped in a serializable MapData inside a bundle.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapData;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.collisionReport.CollisionReportActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

public class CollisionReportFragment extends BaseFragment implements CollisionReportView {

    @BindView(R.id.collision_date)
    AppCompatTextView collisionDateTV;

    @BindView(R.id.severity_progress_bar)
    ProgressBar severityGraph;

    @BindView(R.id.detailed_report_tv)
    AppCompatTextView detailedReportTV;

    @Inject
    CollisionReportPresenter presenter;

    DetailsRideHistoryActivity activity;
    private TripDetailResponse tripDetail;
    private ArrayList<ArrayList<Double>> mapPath;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collision_report;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        // The cast throws ClassCastException if the host is any other activity. getActivity is
        // null while the fragment is detached, and in that case nothing loads.
        activity = (DetailsRideHistoryActivity) getActivity();
        if (activity == null) {
            return;
        }
        this.tripDetail = activity.getTripDetail();
        // With no trip detail, the views keep their layout defaults and mapPath stays null.
        if (tripDetail == null) {
            return;
        }
        mapPath = activity.getPath();
        loadDetails();
    }

    private void loadDetails() {
        presenter.loadTripDetail(tripDetail);
    }

    @Override
    public void showCollisionDate(String date) {
        collisionDateTV.setText(date);
    }

    @Override
    public void showSeverity(int severity) {
        severityGraph.setProgress(severity);
    }

    @OnClick(R.id.detailed_report_tv)
    public void OnDetailedReportClick() {
        // activity is only assigned in initViews, so a tap before that, or without a trip detail,
        // does nothing.
        if (activity == null || tripDetail == null) {
            return;
        }

        // The analytics event is recorded before the new screen starts.
        presenter.reportCollisionOpted();
        Bundle bundle = new Bundle();
        MapData mapData = new MapData();
        mapData.setPath(mapPath);
        // The path travels in a nested bundle under EXTRA_MAP_PATH_BUNDLE. A reader of the intent
        // gets that bundle first and then reads EXTRA_MAP_PATH from it.
        bundle.putSerializable("EXTRA_MAP_PATH", mapData);

        Intent intent = new Intent(getActivity(), CollisionReportActivity.class);
        intent.putExtra("EXTRA_TRIP_ID", activity.getTripId());
        intent.putExtra("EXTRA_MAP_PATH_BUNDLE", bundle);
        intent.putExtra("EXTRA_TRIP_SOURCE", tripDetail.getTripSource());
        startActivity(intent);
    }

}
