/*
 * ButterKnife binding for PasswordFragment: the constructor looks up the password field and the
 * message view in the inflated layout and assigns them, and unbind clears them so the fragment
 * drops its references to those views.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  public PasswordFragment_ViewBinding(PasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordET'", TextInputEditText.class);
    target.validationMessageTV = Utils.findRequiredViewAsType(source, R.id.validation_message, "field 'validationMessageTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PasswordFragment target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordET = null;
    target.validationMessageTV = null;
  }
}
