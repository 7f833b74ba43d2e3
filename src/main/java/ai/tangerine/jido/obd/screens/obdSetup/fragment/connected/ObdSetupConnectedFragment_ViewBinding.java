/*
 * Hooks the nav_btn view in the fragment's layout to onNextClick through a debouncing click
 * listener, and keeps that view so unbind can remove the listener.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;

public class ObdSetupConnectedFragment_ViewBinding implements Unbinder {
  private ObdSetupConnectedFragment target;

  private View navBtnView;

  public ObdSetupConnectedFragment_ViewBinding(final ObdSetupConnectedFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no nav_btn; the text names the failed binding in that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.nav_btn, "method 'onNextClick'");
    navBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    this.navBtnView.setOnClickListener(null);
    this.navBtnView = null;
  }
}
