/*
 * ButterKnife binding for SeverityDetailFragment. The constructor finds each view field by id in
 * the inflated layout, failing with the quoted field description if a view is missing or has the
 * wrong type. It also connects the three tab views to onViewSeverityClick through debouncing
 * listeners. Those tab views are kept in this class so unbind can remove their listeners after
 * clearing every view field on the fragment. unbind works once per binding.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SeverityDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws IllegalStateException.
     */
    private SeverityDetailFragment target;

    /**
     * The tab views are held as plain Views only so their click listeners can be cleared in
     * unbind.
     */
    private View highSeverityViewTVView;
    private View mediumSeverityViewTVView;
    private View lowSeverityViewTVView;

    public SeverityDetailFragment_ViewBinding(SeverityDetailFragment target, View source) {
        this.target = target;

        target.severityRV = Utils.findRequiredViewAsType(source, R.id.severity_recyclerview, "field 'severityRV'", RecyclerView.class);
        target.highSeverityTV = Utils.findRequiredViewAsType(source, R.id.high_severity_tv, "field 'highSeverityTV'", TextView.class);
        // Looked up as a plain View first because it serves both as the click target and, after
        // castView, as the TextView field. The description names both the field and the method so
        // a missing id reports both uses.
        highSeverityViewTVView = Utils.findRequiredView(source, R.id.high_severity_view_tv, "field 'highSeverityViewTV' and method 'onViewSeverityClick'");
        target.highSeverityViewTV = Utils.castView(highSeverityViewTVView, R.id.high_severity_view_tv, "field 'highSeverityViewTV'", TextView.class);
        // The debouncing listener ignores a click that follows another click too quickly, so a
        // double tap rebuilds the list only once.
        highSeverityViewTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewSeverityClick(clickedView);
            }
        });

        target.highSeverityDivider = Utils.findRequiredView(source, R.id.high_severity_divider, "field 'highSeverityDivider'");
        target.mediumSeverityTV = Utils.findRequiredViewAsType(source, R.id.medium_severity_tv, "field 'mediumSeverityTV'", TextView.class);
        mediumSeverityViewTVView = Utils.findRequiredView(source, R.id.medium_severity_view_tv, "field 'mediumSeverityViewTV' and method 'onViewSeverityClick'");
        target.mediumSeverityViewTV = Utils.castView(mediumSeverityViewTVView, R.id.medium_severity_view_tv, "field 'mediumSeverityViewTV'", TextView.class);
        mediumSeverityViewTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewSeverityClick(clickedView);
            }
        });

        target.mediumSeverityDivider = Utils.findRequiredView(source, R.id.medium_severity_divider, "field 'mediumSeverityDivider'");
        target.lowSeverityTV = Utils.findRequiredViewAsType(source, R.id.low_severity_tv, "field 'lowSeverityTV'", TextView.class);
        lowSeverityViewTVView = Utils.findRequiredView(source, R.id.low_severity_view_tv, "field 'lowSeverityViewTV' and method 'onViewSeverityClick'");
        target.lowSeverityViewTV = Utils.castView(lowSeverityViewTVView, R.id.low_severity_view_tv, "field 'lowSeverityViewTV'", TextView.class);
        lowSeverityViewTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewSeverityClick(clickedView);
            }
        });

        target.lowSeverityDivider = Utils.findRequiredView(source, R.id.low_severity_divider, "field 'lowSeverityDivider'");
    }

    @Override
    public void unbind() {
        SeverityDetailFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-nulled tab
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.severityRV = null;
        target.highSeverityTV = null;
        target.highSeverityViewTV = null;
        target.highSeverityDivider = null;
        target.mediumSeverityTV = null;
        target.mediumSeverityViewTV = null;
        target.mediumSeverityDivider = null;
        target.lowSeverityTV = null;
        target.lowSeverityViewTV = null;
        target.lowSeverityDivider = null;

        // Removing the listeners stops the views from keeping references to the fragment through
        // the anonymous click handlers.
        highSeverityViewTVView.setOnClickListener(null);
        highSeverityViewTVView = null;

        mediumSeverityViewTVView.setOnClickListener(null);
        mediumSeverityViewTVView = null;

        lowSeverityViewTVView.setOnClickListener(null);
        lowSeverityViewTVView = null;
    }
}
