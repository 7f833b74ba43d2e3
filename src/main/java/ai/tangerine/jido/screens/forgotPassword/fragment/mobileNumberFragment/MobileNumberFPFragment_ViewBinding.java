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
     * Only the target reference is dropped. The fragment's view fields keep pointing at the old
     * views.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
