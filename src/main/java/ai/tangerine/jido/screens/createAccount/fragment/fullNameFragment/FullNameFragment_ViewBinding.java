/*
 * Binds FullNameFragment to its inflated layout. The constructor looks up the name field and its
 * surrounding layout and assigns them to the fragment. unbind sets both back to null.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FullNameFragment_ViewBinding implements Unbinder {
  private FullNameFragment target;

  public FullNameFragment_ViewBinding(FullNameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.fullNameET = Utils.findRequiredViewAsType(source, R.id.full_name_et, "field 'fullNameET'", TextInputEditText.class);
    target.fullNameLayout = Utils.findRequiredViewAsType(source, R.id.full_name_layout, "field 'fullNameLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FullNameFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameET = null;
    target.fullNameLayout = null;
  }
}
