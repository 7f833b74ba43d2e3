/*
 * Binds the vehicle details activity to its layout with ButterKnife. The constructor looks up the
 * save button, toolbar and title, assigns them to the activity's fields, and wires the save and
 * dismiss views to the activity's click methods. unbind reverses all of this and belongs after the
 * views are no longer used.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileVehicleDetailsActivity_ViewBinding implements Unbinder {
    private ProfileVehicleDetailsActivity target;

    private View saveBtnView;
    private View dismissView;

    public ProfileVehicleDetailsActivity_ViewBinding(ProfileVehicleDetailsActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the id is absent from the layout, and its message names both
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'OnClickSaveYear'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", AppCompatButton.class);
        saveBtnView = view;
        // The debouncing listener ignores clicks that arrive before the main thread re-enables it,
        // so rapid repeat taps in that window trigger one save.
        saveBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClickSaveYear();
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.dismiss_option_iv, "method 'OnClickDismiss'");
        dismissView = view;
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClickDismiss();
            }
        });
    }

    // Releases the bound views and click listeners.
    @Override
    public void unbind() {
        ProfileVehicleDetailsActivity target = this.target;
        // Clearing target first means a second unbind call returns here without touching the views
        // that were already nulled.
        if (target == null) {
            return;
        }
        this.target = null;

        target.saveBtn = null;
        target.toolbar = null;
        target.toolbarTitle = null;

        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
