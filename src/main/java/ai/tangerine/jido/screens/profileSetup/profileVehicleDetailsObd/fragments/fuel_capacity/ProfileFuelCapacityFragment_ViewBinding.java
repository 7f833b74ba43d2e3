/*
 * Binds the fuel-capacity fragment's views by id with Butter Knife and sends clicks on the save
 * button, skip link and clear icon to the fragment's handlers. It keeps the three clickable views
 * so unbind can detach their listeners. unbind nulls every bound field and may run only once.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileFuelCapacityFragment_ViewBinding implements Unbinder {
  private ProfileFuelCapacityFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field is cleared.
   */
  private View saveBtnView;

  private View skipToView;

  private View clearInputView;

  public ProfileFuelCapacityFragment_ViewBinding(ProfileFuelCapacityFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatTextView.class);
    target.fuelCapacityET = Utils.findRequiredViewAsType(source, R.id.fuel_capacity_et, "field 'fuelCapacityET'", AppCompatEditText.class);
    // A view that has both a field and a click handler is looked up once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'OnClickSave'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", AppCompatButton.class);
    saveBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
    // trigger the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_to, "field 'skipTo' and method 'OnClickSkipTo'");
    target.skipTo = Utils.castView(view, R.id.skip_to, "field 'skipTo'", AppCompatTextView.class);
    skipToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSkipTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearInputIV' and method 'OnClickClearFuelInput'");
    target.clearInputIV = Utils.castView(view, R.id.clear_iv, "field 'clearInputIV'", AppCompatImageView.class);
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickClearFuelInput();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFuelCapacityFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.fuelCapacityET = null;
    target.saveBtn = null;
    target.skipTo = null;
    target.clearInputIV = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    skipToView.setOnClickListener(null);
    skipToView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
  }
}
