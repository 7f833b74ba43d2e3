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

        target.weekTV = Utils.a(source, R.id.week_tv, "field 'weekTV'", AppCompatTextView.class);
        target.scoreTV = Utils.a(source, R.id.score_tv, "field 'scoreTV'", AppCompatTextView.class);
        target.tickTV = Utils.a(source, R.id.tick_tv, "field 'tickTV'", AppCompatTextView.class);
    }
}
