/*
 * Binds the fragment's RecyclerView field to the view with id videoEventsRV in the given root
 * view, and clears that field again on unbind.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TripVideoEventFragment_ViewBinding implements Unbinder {
    private TripVideoEventFragment target;

    public TripVideoEventFragment_ViewBinding(TripVideoEventFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, so the
        // layout must contain one.
        target.videoEventsRV = Utils.findRequiredViewAsType(source, R.id.videoEventsRV, "field 'videoEventsRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TripVideoEventFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoEventsRV = null;
    }
}
