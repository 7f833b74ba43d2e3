/*
 * Attaches the nine view fields of one contact row holder from its row layout, and nulls them
 * again in unbind. Every lookup is required and typed. No click listeners are attached here, so
 * unbind only clears the fields. It throws if it is called a second time.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

public class EmergencyContactAdapter$ContactVH_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null value is the "already cleared" flag.
   */
  private EmergencyContactAdapter.ContactVH target;

  public EmergencyContactAdapter$ContactVH_ViewBinding(EmergencyContactAdapter.ContactVH target,
      View source) {
    this.target = target;

    // The holder's constructor runs this binding before it attaches its text watchers, so these
    // fields are set by the time the watchers are added.
    target.contactNumTV = Utils.findRequiredViewAsType(source, R.id.contact_num_title, "field 'contactNumTV'", AppCompatTextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameET'", AppCompatEditText.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileET'", AppCompatEditText.class);
    target.mobileError = Utils.findRequiredViewAsType(source, R.id.error_info_mobile, "field 'mobileError'", AppCompatTextView.class);
    target.nameError = Utils.findRequiredViewAsType(source, R.id.error_info_name, "field 'nameError'", AppCompatTextView.class);
    target.deleteText = Utils.findRequiredViewAsType(source, R.id.contact_delete_text, "field 'deleteText'", AppCompatTextView.class);
    target.mobileErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_mobile_layout, "field 'mobileErrorLayout'", LinearLayoutCompat.class);
    target.nameErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_name_layout, "field 'nameErrorLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    EmergencyContactAdapter.ContactVH target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactNumTV = null;
    target.nameET = null;
    target.countryCodePicker = null;
    target.mobileET = null;
    target.mobileError = null;
    target.nameError = null;
    target.deleteText = null;
    target.mobileErrorLayout = null;
    target.nameErrorLayout = null;
  }
}
