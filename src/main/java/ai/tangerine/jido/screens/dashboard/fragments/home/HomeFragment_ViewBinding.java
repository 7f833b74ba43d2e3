/*
 * Looks up HomeFragment's eight view fields by id in the root view and assigns them; unbind sets
 * them all back to null.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hookedonplay.decoviewlib.DecoView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * findRequiredViewAsType fails when the id is missing or the view has another type, and the
   * field name string appears in that error. The root view must hold all eight ids.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.decoView = Utils.findRequiredViewAsType(source, R.id.deco_view, "field 'decoView'", DecoView.class);
    target.avgScoreTV = Utils.findRequiredViewAsType(source, R.id.avg_score, "field 'avgScoreTV'", AppCompatTextView.class);
    target.driverStatusTV = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'driverStatusTV'", AppCompatTextView.class);
    target.lastUpdatedTV = Utils.findRequiredViewAsType(source, R.id.last_updated, "field 'lastUpdatedTV'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.voiceIcon = Utils.findRequiredViewAsType(source, R.id.voice_icon, "field 'voiceIcon'", AppCompatImageView.class);
  }

  /**
   * Can run only once. target is cleared before the fields, so a second call throws
   * IllegalStateException. The fragment must not touch these views after this call.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decoView = null;
    target.avgScoreTV = null;
    target.driverStatusTV = null;
    target.lastUpdatedTV = null;
    target.tabLayout = null;
    target.collapsingToolbarLayout = null;
    target.viewPager = null;
    target.voiceIcon = null;
  }
}
