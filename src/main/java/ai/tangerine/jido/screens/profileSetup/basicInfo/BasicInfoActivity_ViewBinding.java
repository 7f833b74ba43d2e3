/*
 * Binds the pager and toolbar fields of BasicInfoActivity by view id and routes clicks on the
 * dismiss icon to OnClickDismiss through a debouncing listener, which drops rapid repeat clicks.
 * If one of these ids is missing from the layout, the findRequired calls throw.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  private BasicInfoActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View dismissOptionView;

  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.dismiss_option_iv, "method 'OnClickDismiss'");
    dismissOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;

    dismissOptionView.setOnClickListener(null);
    dismissOptionView = null;
  }
}
