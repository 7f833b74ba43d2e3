/*
 * Connects the crash dialog's fields to views found by id under a root view, and connects the
 * cancel button to OnCancelClick through a DebouncingOnClickListener. A missing id or a view of
 * the wrong type fails during lookup. ButterKnife.bind in the dialog reaches this class by its
 * name.
 */
package ai.tangerine.jido.screens.trip.dialogs;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hookedonplay.decoviewlib.DecoView;

public class CrashFullScreenDialog_ViewBinding implements Unbinder {
  private CrashFullScreenDialog target;

  private View cancelView;

  public CrashFullScreenDialog_ViewBinding(CrashFullScreenDialog target, View source) {
    this.target = target;

    target.decoView = Utils.findRequiredViewAsType(source, R.id.deco_view, "field 'decoView'", DecoView.class);
    target.secondsLeftTV = Utils.findRequiredViewAsType(source, R.id.seconds_left_tv, "field 'secondsLeftTV'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelBtn' and method 'OnCancelClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_button, "field 'cancelBtn'", Button.class);
    // The button is kept so unbind can remove its click listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    CrashFullScreenDialog target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decoView = null;
    target.secondsLeftTV = null;
    target.cancelBtn = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
