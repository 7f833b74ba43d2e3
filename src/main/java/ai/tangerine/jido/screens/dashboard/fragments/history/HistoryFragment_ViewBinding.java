/*
 * Fills HistoryFragment's bound view fields from the given root view by id and connects the filter
 * icon's click to OnClickFilterIcon. unbind later reverses all of this. The text argument of each
 * lookup names the field, and for the icon also the method, for the message raised when a required
 * view is missing.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.lite.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class HistoryFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which makes a second unbind throw.
     */
    private HistoryFragment target;
    /**
     * Kept so that unbind can remove the click listener after the target's fields are cleared.
     */
    private View filterIconView;

    public HistoryFragment_ViewBinding(final HistoryFragment target, View view) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(view, R.id.header_month_tv, "field 'headerTitle'", AppCompatTextView.class);
        target.rideListRV = Utils.findRequiredViewAsType(view, R.id.ride_list_rv, "field 'rideListRV'", RecyclerView.class);
        // The icon is looked up once as a plain View. It is then cast for the field and also given
        // the click listener.
        View fIconView = Utils.findRequiredView(view, R.id.filter_icon_iv, "field 'filterIconIV' and method 'OnClickFilterIcon'");
        target.filterIconIV = Utils.castView(fIconView, R.id.filter_icon_iv, "field 'filterIconIV'", AppCompatImageView.class);
        this.filterIconView = fIconView;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so the filter screen is not
        // started twice.
        fIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickFilterIcon();
            }
        });

        target.emptyRideHistoryLayout = Utils.findRequiredView(view, R.id.empty_ride_history_layout, "field 'emptyRideHistoryLayout'");
        target.noCollisionLayout = Utils.findRequiredView(view, R.id.no_collision_layout, "field 'noCollisionLayout'");
        target.noCollisionMonthLayout = Utils.findRequiredView(view, R.id.no_collision_month_layout, "field 'noCollisionMonthLayout'");
        target.noRidesYetLayout = Utils.findRequiredView(view, R.id.no_rides_layout, "field 'noRidesYetLayout'");
        target.noRidesTagLineTV = Utils.findRequiredViewAsType(view, R.id.tagline, "field 'noRidesTagLineTV'", AppCompatTextView.class);
        target.noCollisionTagLineTV = Utils.findRequiredViewAsType(view, R.id.no_collision_month_description, "field 'noCollisionTagLineTV'", AppCompatTextView.class);
        target.shimmerLayout=Utils.findRequiredViewAsType(view,R.id.shimmer_layout,"field 'shimmerLayout'",ShimmerLayout.class);
        target.swipeRefreshLayout=Utils.findRequiredViewAsType(view,R.id.swipe_refresh_layout,"field 'swipeRefreshLayout'",SwipeRefreshLayout.class);
    }

    /**
     * Clears target first, so a repeated call fails at the check above. It then nulls every bound
     * field and detaches the icon's listener.
     */
    @Override
    public void unbind() {
        HistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.rideListRV = null;
        target.filterIconIV = null;
        target.emptyRideHistoryLayout = null;
        target.noCollisionLayout = null;
        target.noCollisionMonthLayout = null;
        target.noRidesYetLayout = null;
        target.noRidesTagLineTV = null;
        target.noCollisionTagLineTV = null;
        target.shimmerLayout = null;
        target.swipeRefreshLayout = null;

        filterIconView.setOnClickListener(null);
        filterIconView = null;
    }
}
