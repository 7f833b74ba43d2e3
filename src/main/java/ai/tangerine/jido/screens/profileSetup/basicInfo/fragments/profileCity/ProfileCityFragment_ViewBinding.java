/*
 * Binds ProfileCityFragment's three views by id and gives each a debouncing click listener that
 * calls the matching fragment handler. The views are also kept here, so unbind can still remove
 * their listeners after it has nulled the fragment's fields.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileCityFragment_ViewBinding implements Unbinder {
  private ProfileCityFragment target;

  private View cityView;

  private View skipToView;

  private View saveBtnView;

  public ProfileCityFragment_ViewBinding(final ProfileCityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, and castView
    // does the same if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTV' and method 'OnClickCity'");
    target.cityTV = Utils.castView(view, R.id.city_tv, "field 'cityTV'", AppCompatTextView.class);
    cityView = view;
    // A debouncing listener drops a click that arrives before the previous click's reset has run,
    // so a fast double tap calls OnClickCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_to_gender, "field 'skipTo' and method 'OnClickSkipToGenderBtn'");
    target.skipTo = Utils.castView(view, R.id.skip_to_gender, "field 'skipTo'", AppCompatTextView.class);
    skipToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickSkipToGenderBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_city_btn, "field 'saveBtn' and method 'OnClickSaveCity'");
    target.saveBtn = Utils.castView(view, R.id.save_city_btn, "field 'saveBtn'", AppCompatButton.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickSaveCity();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCityFragment target = this.target;
    // Clearing target first means a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTV = null;
    target.skipTo = null;
    target.saveBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    cityView.setOnClickListener(null);
    cityView = null;
    skipToView.setOnClickListener(null);
    skipToView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
