/*
 * Connects a SettingsLanguageActivity to its inflated layout. The constructor looks up the
 * toolbar, the title and both switches by id, stores them in the activity's fields, and hooks the
 * back button to onBackClick. unbind reverses this: it clears the fields and the click listener so
 * the activity no longer holds the views, and it can run only once per binding.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsLanguageActivity_ViewBinding implements Unbinder {
  private SettingsLanguageActivity target;

  private View toolbarBackView;

  public SettingsLanguageActivity_ViewBinding(final SettingsLanguageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent from source or the view has a
    // different type. So a layout missing any of these ids breaks construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.switchEnglish = Utils.findRequiredViewAsType(source, R.id.switch_english, "field 'switchEnglish'", SwitchCompat.class);
    target.switchJapanese = Utils.findRequiredViewAsType(source, R.id.switch_japanese, "field 'switchJapanese'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself, so rapid
    // repeat taps do not each call onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsLanguageActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.switchEnglish = null;
    target.switchJapanese = null;

    // toolbarBackView was kept in the constructor so that its listener can be detached here.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
