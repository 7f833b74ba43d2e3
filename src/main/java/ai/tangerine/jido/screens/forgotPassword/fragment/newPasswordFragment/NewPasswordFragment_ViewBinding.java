/*
 * Butter Knife binding that looks up the two password fields by id from the fragment's view,
 * failing if either is missing or of the wrong type. unbind only drops its reference to the
 * fragment.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewPasswordFragment_ViewBinding implements Unbinder {
    private NewPasswordFragment target;

    public NewPasswordFragment_ViewBinding(NewPasswordFragment target, View source) {
        this.target = target;

        target.newPasswordET = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordET'", TextInputEditText.class);
        target.confirmPasswordET = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordET'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
