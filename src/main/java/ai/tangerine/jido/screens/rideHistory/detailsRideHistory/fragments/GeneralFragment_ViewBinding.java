/*
 * Sets GeneralFragment's tabLayout and viewPager from views found by id in the inflated layout,
 * and throws if either is missing or of another type. unbind clears both fields, and it works
 * once: it drops the target first, so a second call throws IllegalStateException.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeneralFragment_ViewBinding implements Unbinder {
  private GeneralFragment target;

  public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.general_tab_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GeneralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
