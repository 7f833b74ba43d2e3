/*
 * Connects the contact button inside a given root view to the fragment's contact handler and
 * undoes that connection on unbind. The constructor looks up the view and attaches a debouncing
 * click listener. unbind clears the listener and both references, and it may run only once.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OBDInsuranceDetailsFragment_ViewBinding implements Unbinder {
  private OBDInsuranceDetailsFragment target;

  private View contactUsView;

  public OBDInsuranceDetailsFragment_ViewBinding(
      final OBDInsuranceDetailsFragment fragment, View source) {
    this.target = fragment;

    // findRequiredView throws when the id is missing from the layout, and names the handler in its
    // message.
    contactUsView = Utils.findRequiredView(source, R.id.contact_us_insurance, "method 'OnClickContactUsInsurance'");
    // The debouncing listener drops further clicks that arrive in quick succession after the first
    // one.
    contactUsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.OnClickContactUsInsurance();
      }
    });
  }

  @Override
  public void unbind() {
    OBDInsuranceDetailsFragment target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    contactUsView.setOnClickListener(null);
    contactUsView = null;
  }
}
