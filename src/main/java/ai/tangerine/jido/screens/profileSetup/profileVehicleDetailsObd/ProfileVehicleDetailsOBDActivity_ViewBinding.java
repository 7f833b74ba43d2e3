/*
 * Binds the OBD vehicle details activity to its layout with ButterKnife. The pager, toolbar and
 * title are looked up and assigned to the activity's fields, and the dismiss view is wired to
 * OnClickDismiss. unbind undoes both.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileVehicleDetailsOBDActivity_ViewBinding implements Unbinder {
    private ProfileVehicleDetailsOBDActivity target;

    private View dismissView;

    public ProfileVehicleDetailsOBDActivity_ViewBinding(ProfileVehicleDetailsOBDActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is missing or if the view found is not a
        // NoSwipeViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.dismiss_option_iv, "method 'OnClickDismiss'");
        dismissView = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so rapid repeat taps in that window run OnClickDismiss once.
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClickDismiss();
            }
        });
    }

    // Releases the bound views and click listener.
    @Override
    public void unbind() {
        ProfileVehicleDetailsOBDActivity target = this.target;
        // A second unbind finds target already null and returns without touching the views.
        if (target == null) {
            return;
        }
        this.target = null;

        target.viewPager = null;
        target.toolbar = null;
        target.toolbarTitle = null;

        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
