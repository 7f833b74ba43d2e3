/*
 * Binds DiagnosisActivity's back icon to onBackClick through a debouncing listener; unbind
 * detaches the listener and may run only once.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiagnosisActivity_ViewBinding implements Unbinder {
  private DiagnosisActivity target;

  private View backView;

  public DiagnosisActivity_ViewBinding(final DiagnosisActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks back_iv, and names the method in the message.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
