/*
 * Connects WalkThroughActivity's layout to its fields and its skip handler. The constructor looks
 * up three views by id, stores them in the activity and routes clicks on the skip view to
 * OnClickSkip. unbind clears all of this.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.viewpagerindicator.TabPageIndicator;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkThroughActivity_ViewBinding implements Unbinder {
  private WalkThroughActivity target;

  private View skipView;

  public WalkThroughActivity_ViewBinding(final WalkThroughActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    // The skip view is fetched once and serves both as navigationLinkTV and as the click target.
    // It is kept in skipView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.skip, "field 'navigationLinkTV' and method 'OnClickSkip'");
    target.navigationLinkTV = Utils.castView(view, R.id.skip, "field 'navigationLinkTV'", AppCompatTextView.class);
    skipView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap does
    // not start WelcomeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    WalkThroughActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.navigationLinkTV = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
