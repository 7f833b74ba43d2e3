/*
 * Wires the week header's title and score-hint text views into a HeaderVH and nulls them on
 * unbind, in the same way as the daily row binding.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreDetailsAdapter$HeaderVH_ViewBinding implements Unbinder {
    private ScoreDetailsAdapter.HeaderVH target;

    public ScoreDetailsAdapter$HeaderVH_ViewBinding(ScoreDetailsAdapter.HeaderVH target, View source) {
        this.target = target;

        target.weekNameTV = Utils.findRequiredViewAsType(source, R.id.week_name, "field 'weekNameTV'", AppCompatTextView.class);
        // The mixed-case id score_info_TV must stay in step with both the layout and the holder's
        // annotation, or the lookup throws.
        target.scoreInfoTV = Utils.findRequiredViewAsType(source, R.id.score_info_TV, "field 'scoreInfoTV'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ScoreDetailsAdapter.HeaderVH target = this.target;
        // A repeated unbind is rejected because target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weekNameTV = null;
        target.scoreInfoTV = null;
    }
}
