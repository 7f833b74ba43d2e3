/*
 * Connects a date-of-birth fragment to its inflated layout. The constructor looks up the date
 * text, the save button and the skip link, stores them in the fragment's fields, and attaches
 * click listeners that call the matching fragment methods. unbind may run once, after
 * construction. It nulls the fragment's fields and removes the listeners, so the fragment no
 * longer holds on to the layout.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileDobFragment_ViewBinding implements Unbinder {
  private ProfileDobFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View dobView;

  private View saveView;

  private View skipToView;

  public ProfileDobFragment_ViewBinding(final ProfileDobFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; the description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.dob_tv, "field 'dobET' and method 'onDobClick'");
    target.dobET = Utils.castView(view, R.id.dob_tv, "field 'dobET'", AppCompatTextView.class);
    dobView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDobClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_dob_btn, "field 'saveBtn' and method 'OnClickSaveDob'");
    target.saveBtn = Utils.castView(view, R.id.save_dob_btn, "field 'saveBtn'", AppCompatButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSaveDob();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_to_city, "field 'skipTo' and method 'OnClickSkipToCityBtn'");
    target.skipTo = Utils.castView(view, R.id.skip_to_city, "field 'skipTo'", AppCompatTextView.class);
    skipToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSkipToCityBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDobFragment target = this.target;
    // A second call throws, because the first call has already cleared the target.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dobET = null;
    target.saveBtn = null;
    target.skipTo = null;

    dobView.setOnClickListener(null);
    dobView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    skipToView.setOnClickListener(null);
    skipToView = null;
  }
}
