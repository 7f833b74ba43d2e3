/*
 * Binds the filter screen's views by id into the activity's annotated fields and routes clicks on
 * the Clear all menu, the Apply button and the back control to their handlers. unbind nulls those
 * fields, removes the three click listeners and drops its own references. Calling unbind a second
 * time throws IllegalStateException.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterRideHistoryActivity_ViewBinding implements Unbinder {
    private FilterRideHistoryActivity target;

    /**
     * Views whose click listeners unbind must later remove.
     */
    private View menuOptionsView;

    private View applyBtnView;

    private View toolbarBackView;

    public FilterRideHistoryActivity_ViewBinding(final FilterRideHistoryActivity target,
            View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
        // One lookup serves both the field and the click binding; castView then fails if the view
        // is not an AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.menu_options, "field 'menuOptionsTV' and method 'OnClickClearAllMenu'");
        target.menuOptionsTV = Utils.castView(view, R.id.menu_options, "field 'menuOptionsTV'", AppCompatTextView.class);
        menuOptionsView = view;
        // The debouncing listener suppresses a click that arrives right after another bound click,
        // so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickClearAllMenu();
            }
        });
        target.filterRV = Utils.findRequiredViewAsType(source, R.id.filter_rv, "field 'filterRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'ApplyButtonOnClick'");
        target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
        applyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ApplyButtonOnClick();
            }
        });
        target.collisionCheckBox = Utils.findRequiredViewAsType(source, R.id.collision_checkbox, "field 'collisionCheckBox'", CheckBox.class);
        // toolbar_back is bound for its click only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'ToolbarBackButtonOnClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ToolbarBackButtonOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        FilterRideHistoryActivity target = this.target;
        // The target reference doubles as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.menuOptionsTV = null;
        target.filterRV = null;
        target.applyBtn = null;
        target.collisionCheckBox = null;

        // Each listener captures the activity, so removing it lets the views drop that reference.
        menuOptionsView.setOnClickListener(null);
        menuOptionsView = null;
        applyBtnView.setOnClickListener(null);
        applyBtnView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
