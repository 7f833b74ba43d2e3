/*
 * Binds the activity's viewPager field to the view with id view_pager, and clears it again on
 * unbind. The field is usable only between those two calls.
 */
package ai.tangerine.jido.obd.screens.obdSetup;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.view.View;

import butterknife.Unbinder;

public class ObdSetupActivity_ViewBinding implements Unbinder {
    private ObdSetupActivity target;

    public ObdSetupActivity_ViewBinding(ObdSetupActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with that id, or if the view is not a NoSwipeViewPager.
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSwipeViewPager.class);
    }

    @Override
    public void unbind() {
        ObdSetupActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
