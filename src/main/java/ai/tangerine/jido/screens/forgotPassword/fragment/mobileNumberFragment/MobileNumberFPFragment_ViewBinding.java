/*
 * Butter Knife binding that fills the fragment's three view fields from an inflated layout and
 * clears them again. The constructor looks up each id and fails if a view is missing or of the
 * wrong type, naming the field in the error. unbind nulls those fields and may be called only
 * once.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

public class MobileNumberFPFragment_ViewBinding implements Unbinder {
    private MobileNumberFPFragment target;

    public MobileNumberFPFragment_ViewBinding(MobileNumberFPFragment target, View source) {
        this.target = target;

        target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileNumberET'", AppCompatEditText.class);
        target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryCodePicker'", CountryCodePicker.class);
        target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", AppCompatTextView.class);
    }

    /**
     * Drops the target reference and clears the fragment's view fields.
     */
    @Override
    public void unbind() {
        MobileNumberFPFragment target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileNumberET = null;
        target.countryCodePicker = null;
        target.heading = null;
    }
}
