/*
 * Binds SupportFragment's views and click handlers from an inflated layout, and undoes that in
 * unbind. The constructor looks up each required view by id, casts it into the fragment's fields,
 * and wires three debounced listeners to the add, customer-care and emergency handlers. The three
 * clickable views are kept here so unbind can clear their listeners after nulling the fragment's
 * fields.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;
  
  private View addContactView;
  
  private View callCustomerCareView;
  
  private View callEmergencyView;
  
  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;
    target.cardViewCustomerCare = Utils.findRequiredViewAsType(source, R.id.card_view_customer_care, "field 'cardViewCustomerCare'", CardView.class);
    target.textCustomerCarePhone = Utils.findRequiredViewAsType(source, R.id.text_customer_care, "field 'textCustomerCarePhone'", AppCompatTextView.class);
    target.textEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.text_emergency, "field 'textEmergencyPhone'", AppCompatTextView.class);
    // text_add_contact is both a field and a click target, so it is found once as a View and then
    // cast, and the untyped reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.text_add_contact, "field 'textAddContact' and method 'onAddContactClick'");
    target.textAddContact = Utils.castView(view, R.id.text_add_contact, "field 'textAddContact'", AppCompatTextView.class);
    this.addContactView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        target.onAddContactClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'recyclerView'", RecyclerView.class);
    // The call icons are click targets only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.image_call_customer_care, "method 'onCallCustomerCare'");
    this.callCustomerCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        target.onCallCustomerCare();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_call_emergency, "method 'onCallEmergency'");
    this.callEmergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        target.onCallEmergency();
      }
    });
  }
  
  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // A second unbind returns here, because the first one set target to null.
    if (target == null) {
      return;
    }
    this.target = null;
    target.cardViewCustomerCare = null;
    target.textCustomerCarePhone = null;
    target.textEmergencyPhone = null;
    target.textAddContact = null;
    target.recyclerView = null;
    // Clearing the listeners stops the views holding the fragment through the anonymous classes.
    addContactView.setOnClickListener(null);
    addContactView = null;
    callCustomerCareView.setOnClickListener(null);
    callCustomerCareView = null;
    callEmergencyView.setOnClickListener(null);
    callEmergencyView = null;
  }
}
