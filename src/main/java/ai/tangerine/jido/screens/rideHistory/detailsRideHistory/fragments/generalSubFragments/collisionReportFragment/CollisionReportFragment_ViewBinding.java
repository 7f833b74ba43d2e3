/*
 * Looks up the collision fragment's three views in the root view, assigns them to the fragment's
 * fields, and wires clicks on the detailed report text to OnDetailedReportClick. unbind nulls
 * those fields and removes the click listener. It keeps its own reference to the clickable view so
 * it can remove the listener after the fragment's field is cleared.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollisionReportFragment_ViewBinding implements Unbinder {
    private CollisionReportFragment target;

    private View detailedReportView;

    public CollisionReportFragment_ViewBinding(final CollisionReportFragment target, View source) {
        this.target = target;

        target.collisionDateTV = Utils.findRequiredViewAsType(source, R.id.collision_date, "field 'collisionDateTV'", AppCompatTextView.class);
        View view;
        // The view is found once and serves as both the field and the click source.
        // findRequiredView throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.detailed_report_tv, "field 'detailedReportTV' and method 'OnDetailedReportClick'");
        target.detailedReportTV = Utils.castView(view, R.id.detailed_report_tv, "field 'detailedReportTV'", AppCompatTextView.class);
        detailedReportView = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
        // normally opens only one report.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnDetailedReportClick();
            }
        });
        target.severityGraph = Utils.findRequiredViewAsType(source, R.id.severity_progress_bar, "field 'severityGraph'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CollisionReportFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collisionDateTV = null;
        target.detailedReportTV = null;
        target.severityGraph = null;

        // The listener is removed through the kept view reference, since target.detailedReportTV
        // was already set to null above.
        detailedReportView.setOnClickListener(null);
        detailedReportView = null;
    }
}
