/*
 * Binds the five views of a SupportContactsAdapter row to the fields of its MyViewHolder by
 * resource id, and clears them again on unbind.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support.adapter;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupportContactsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SupportContactsAdapter.MyViewHolder target;

  /**
   * Each lookup fails at once if the layout lacks the id or the view has another type, and the
   * field name appears in the message.
   */
  public SupportContactsAdapter$MyViewHolder_ViewBinding(SupportContactsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'tvPhoneNum'", AppCompatTextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.image_call, "field 'btnCall'", AppCompatImageView.class);
    target.contactEditText = Utils.findRequiredViewAsType(source, R.id.contact_edit_text, "field 'contactEditText'", AppCompatTextView.class);
    target.contactDeleteText = Utils.findRequiredViewAsType(source, R.id.contact_delete_text, "field 'contactDeleteText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SupportContactsAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhoneNum = null;
    target.btnCall = null;
    target.contactEditText = null;
    target.contactDeleteText = null;
  }
}
