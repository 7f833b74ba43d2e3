/*
 * Connects ObdSetupStartFragment's nav button to onNextClick in the constructor, and removes that
 * link in unbind, which may run at most once.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObdSetupStartFragment_ViewBinding implements Unbinder {
  private ObdSetupStartFragment target;

  private View viewNavButton;

  public ObdSetupStartFragment_ViewBinding(final ObdSetupStartFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks nav_btn, so a missing id fails when binding rather than on the
    // first tap.
    view = Utils.findRequiredView(source, R.id.nav_btn, "method 'onNextClick'");
    viewNavButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    viewNavButton.setOnClickListener(null);
    viewNavButton = null;
  }
}
