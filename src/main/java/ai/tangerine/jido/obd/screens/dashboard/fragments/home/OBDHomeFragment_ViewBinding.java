/*
 * Binds the home fragment's six view fields from an inflated layout and clears them again. Each
 * lookup throws if the id is missing or the view has a different type. unbind may be called once;
 * a second call throws IllegalStateException because target has already been cleared.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hookedonplay.decoviewlib.DecoView;

public class OBDHomeFragment_ViewBinding implements Unbinder {
    private OBDHomeFragment target;

    public OBDHomeFragment_ViewBinding(OBDHomeFragment target, View source) {
        this.target = target;

        // The quoted field descriptions appear only in the error raised when a lookup fails.
        target.decoView = Utils.findRequiredViewAsType(source, R.id.deco_view, "field 'decoView'", DecoView.class);
        target.avgScoreTV = Utils.findRequiredViewAsType(source, R.id.avg_score, "field 'avgScoreTV'", AppCompatTextView.class);
        target.driverStyleTV = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'driverStyleTV'", AppCompatTextView.class);
        target.lastUpdateTV = Utils.findRequiredViewAsType(source, R.id.last_updated, "field 'lastUpdateTV'", AppCompatTextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        OBDHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above without
        // touching the fragment again.
        this.target = null;

        target.decoView = null;
        target.avgScoreTV = null;
        target.driverStyleTV = null;
        target.lastUpdateTV = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
