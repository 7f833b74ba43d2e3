/*
 * Binds the three text views of a daily score row to a ChildVH's fields by resource id and clears
 * them again on unbind; ButterKnife.bind in the holder's constructor is what leads to this class.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreDetailsAdapter$ChildVH_ViewBinding implements Unbinder {
    private ScoreDetailsAdapter.ChildVH target;

    public ScoreDetailsAdapter$ChildVH_ViewBinding(ScoreDetailsAdapter.ChildVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated row or the view is
        // not an AppCompatTextView, so a layout mismatch fails when the holder is built rather
        // than on first setText.
        target.weekTV = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'weekTV'", AppCompatTextView.class);
        target.scoreTV = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTV'", AppCompatTextView.class);
        target.tickTV = Utils.findRequiredViewAsType(source, R.id.tick_tv, "field 'tickTV'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ScoreDetailsAdapter.ChildVH target = this.target;
        // Clearing target before the fields means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weekTV = null;
        target.scoreTV = null;
        target.tickTV = null;
    }
}
