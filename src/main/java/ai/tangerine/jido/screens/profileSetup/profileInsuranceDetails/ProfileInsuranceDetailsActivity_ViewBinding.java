/*
 * Connects a ProfileInsuranceDetailsActivity to its layout for ButterKnife. The toolbar and its
 * title view are stored in activity fields, and the dismiss view gets a debouncing listener that
 * calls OnClickDismiss. unbind clears these once, and a second call throws IllegalStateException.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileInsuranceDetailsActivity_ViewBinding implements Unbinder {
  private ProfileInsuranceDetailsActivity target;

  private View viewDismiss;

  public ProfileInsuranceDetailsActivity_ViewBinding(final ProfileInsuranceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // The dismiss view has no field on the activity. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.dismiss_option_iv, "method 'OnClickDismiss'");
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileInsuranceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;

    // Removing the listener drops the anonymous class that holds the activity.
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
