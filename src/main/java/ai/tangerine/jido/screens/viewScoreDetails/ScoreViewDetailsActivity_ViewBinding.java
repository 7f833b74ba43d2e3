/*
 * Binds the activity's indicator, pager, list, toolbar and title fields to views by id. It also
 * sets a click listener on the back button that calls onBackClick. unbind nulls those fields and
 * detaches the listener.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.viewpagerindicator.TabPageIndicator;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreViewDetailsActivity_ViewBinding implements Unbinder {
    private ScoreViewDetailsActivity target;

    /**
     * Kept so that unbind can remove the listener it set.
     */
    private View backView;

    public ScoreViewDetailsActivity_ViewBinding(final ScoreViewDetailsActivity target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.score_view_pager, "field 'viewPager'", ViewPager.class);
        target.scoreRV = Utils.findRequiredViewAsType(source, R.id.score_view_rv, "field 'scoreRV'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
        View view;
        // Only the view's presence is required; its type is not checked, since only
        // setOnClickListener is used on it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
        backView = view;
        // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so
        // rapid taps call onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ScoreViewDetailsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
        target.scoreRV = null;
        target.toolbar = null;
        target.toolbarTitle = null;

        // The listener captures target, so it is removed to drop that reference.
        backView.setOnClickListener(null);
        backView = null;
    }
}
