/*
 * Fills the import row holder's five view fields from its item view when ButterKnife binds it, and
 * clears them again in unbind. Each lookup throws with the named field if the view is missing or
 * has another type, so the row layout must hold all five ids.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmergencyContactImportAdapter$ContactVH_ViewBinding implements Unbinder {
  private EmergencyContactImportAdapter.ContactVH target;

  public EmergencyContactImportAdapter$ContactVH_ViewBinding(EmergencyContactImportAdapter.ContactVH target, View source) {
    this.target = target;

    // Text views for name and number; bindContact fills them from the contact's name and label.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameTv'", AppCompatTextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileTv'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageView_selected, "field 'imageViewSelected'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EmergencyContactImportAdapter.ContactVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.nameTv = null;
    target.mobileTv = null;
    target.imageView = null;
    target.imageViewSelected = null;
    target.rootLayout = null;
  }
}
