/*
 * Looks up the fragment's save button, year text and skip label by id, stores them in its fields,
 * and routes each view's clicks to the matching fragment handler; unbind undoes both. The
 * constructor needs a root view that contains all three ids. findRequiredView fails if an id is
 * absent, and castView fails if the view is not the expected type. Every click goes through
 * DebouncingOnClickListener, which ignores a click that follows another too quickly.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

public class ProfileManufacturingYearFragment_ViewBinding implements Unbinder {
  private ProfileManufacturingYearFragment target;

  /**
   * The views are kept here, apart from the target's fields, so that unbind can still reach them
   * after it nulls those fields.
   */
  private View saveBtnView;

  private View manufacturingYearView;

  private View skipToView;

  public ProfileManufacturingYearFragment_ViewBinding(ProfileManufacturingYearFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the view is missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'OnClickSave'");
    target.saveBtn = butterknife.internal.Utils.castView(view, R.id.save_btn, "field 'saveBtn'", AppCompatButton.class);
    saveBtnView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears the listener.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickSave();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.manufacturing_year_tv, "field 'manufacturingYearTV' and method 'OnClickManufacturingYear'");
    target.manufacturingYearTV = butterknife.internal.Utils.castView(view, R.id.manufacturing_year_tv, "field 'manufacturingYearTV'", AppCompatTextView.class);
    manufacturingYearView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickManufacturingYear();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.skip_to, "field 'skipTo' and method 'OnClickSkipTo'");
    target.skipTo = butterknife.internal.Utils.castView(view, R.id.skip_to, "field 'skipTo'", AppCompatTextView.class);
    skipToView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickSkipTo();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileManufacturingYearFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.manufacturingYearTV = null;
    target.skipTo = null;

    // Removing each listener drops its captured reference to the fragment, so a view that outlives
    // the fragment does not keep it alive.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    manufacturingYearView.setOnClickListener(null);
    manufacturingYearView = null;
    skipToView.setOnClickListener(null);
    skipToView = null;
  }
}
