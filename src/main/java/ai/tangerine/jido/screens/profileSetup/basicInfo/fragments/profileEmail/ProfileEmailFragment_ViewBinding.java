/*
 * Connects an email fragment to its inflated layout. The constructor stores the input, the save
 * button, the alert text and the skip link in the fragment's fields. It attaches click listeners
 * only to save and skip, which call the matching fragment methods. unbind may run once; it nulls
 * all four fields and removes both listeners.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileEmailFragment_ViewBinding implements Unbinder {
  private ProfileEmailFragment target;

  /**
   * Only the two clickable views are kept, because only they need their listeners removed in
   * unbind.
   */
  private View saveView;

  private View skipToView;

  public ProfileEmailFragment_ViewBinding(final ProfileEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the input
    // gets no click listener, so it is not kept here.
    target.emailET = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailET'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.save_email_btn, "field 'saveImageBtn' and method 'OnClickSaveEmail'");
    target.saveImageBtn = Utils.castView(view, R.id.save_email_btn, "field 'saveImageBtn'", AppCompatButton.class);
    saveView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSaveEmail();
      }
    });
    target.alertMsgTV = Utils.findRequiredViewAsType(source, R.id.alert_msg_tv, "field 'alertMsgTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.skip_to_dob, "field 'skipTo' and method 'OnClickSkipToDob'");
    target.skipTo = Utils.castView(view, R.id.skip_to_dob, "field 'skipTo'", AppCompatTextView.class);
    skipToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSkipToDob();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEmailFragment target = this.target;
    // A second call throws, because the first call has already cleared the target.
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.emailET = null;
    target.saveImageBtn = null;
    target.alertMsgTV = null;
    target.skipTo = null;

    saveView.setOnClickListener(null);
    saveView = null;
    skipToView.setOnClickListener(null);
    skipToView = null;
  }
}
