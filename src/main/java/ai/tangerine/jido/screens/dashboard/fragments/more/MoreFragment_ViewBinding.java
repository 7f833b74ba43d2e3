/*
 * Links the profile views to the fragment's fields and connects ten clickable views to six
 * handlers. The support text and icon both go to onSupportClick, contact text and icon to
 * onContactClick, settings text and icon to onSettingsClick, and logout text and icon to
 * onLogoutClick. The steps-left container and the edit-profile view each have a handler of their
 * own. Each clickable view is kept in a field so unbind can remove its listener, and unbind throws
 * if it is called a second time.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  private View textSupportView;
  private View supportIconView;
  private View stepsLeftContainerView;
  private View textContactView;
  private View contactUsIconView;
  private View viewEditProfileView;
  private View textSettingsView;
  private View settingsIconView;
  private View logoutTvView;
  private View logoutIconView;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.profileFullName = Utils.findRequiredViewAsType(source, R.id.profile_full_name, "field 'profileFullName'", AppCompatTextView.class);
    target.profileAvatarIV = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profileAvatarIV'", CircleImageView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same view. The message names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.text_support, "field 'textSupport' and method 'onSupportClick'");
    target.textSupport = Utils.castView(view, R.id.text_support, "field 'textSupport'", AppCompatTextView.class);
    textSupportView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished,
    // so one tap opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick();
      }
    });
    // The divider is bound as a plain View, so no cast is needed.
    target.textSupportDivider = Utils.findRequiredView(source, R.id.divider_support, "field 'textSupportDivider'");
    view = Utils.findRequiredView(source, R.id.support_icon, "field 'supportIconIV' and method 'onSupportClick'");
    target.supportIconIV = Utils.castView(view, R.id.support_icon, "field 'supportIconIV'", AppCompatImageView.class);
    supportIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick();
      }
    });
    target.profileProgressBar = Utils.findRequiredViewAsType(source, R.id.progressProfileCompletion, "field 'profileProgressBar'", ProgressBar.class);
    target.stepsLeftHeaderTV = Utils.findRequiredViewAsType(source, R.id.steps_left_header_tv, "field 'stepsLeftHeaderTV'", AppCompatTextView.class);
    // The container is both the completion display that onProfileUpdated hides and the tap target
    // that opens profile setup.
    view = Utils.findRequiredView(source, R.id.steps_left_container, "field 'stepsLeftContainer' and method 'OnClickProfileProgress'");
    target.stepsLeftContainer = Utils.castView(view, R.id.steps_left_container, "field 'stepsLeftContainer'", ConstraintLayout.class);
    stepsLeftContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickProfileProgress();
      }
    });
    // Views used only for clicks are kept here and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.text_contact, "method 'onContactClick'");
    textContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_icon, "method 'onContactClick'");
    contactUsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_edit_profile, "method 'onProfileClick'");
    viewEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_settings, "method 'onSettingsClick'");
    textSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_icon, "method 'onSettingsClick'");
    settingsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onLogoutClick'");
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_icon, "method 'onLogoutClick'");
    logoutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above.
    this.target = null;

    // Clearing these fields drops the fragment's references to the destroyed view tree.
    target.profileFullName = null;
    target.profileAvatarIV = null;
    target.textSupport = null;
    target.textSupportDivider = null;
    target.supportIconIV = null;
    target.profileProgressBar = null;
    target.stepsLeftHeaderTV = null;
    target.stepsLeftContainer = null;

    // Each stored view loses its listener, and with it the anonymous listener's reference to the
    // fragment, before the field is cleared.
    textSupportView.setOnClickListener(null);
    textSupportView = null;
    supportIconView.setOnClickListener(null);
    supportIconView = null;
    stepsLeftContainerView.setOnClickListener(null);
    stepsLeftContainerView = null;
    textContactView.setOnClickListener(null);
    textContactView = null;
    contactUsIconView.setOnClickListener(null);
    contactUsIconView = null;
    viewEditProfileView.setOnClickListener(null);
    viewEditProfileView = null;
    textSettingsView.setOnClickListener(null);
    textSettingsView = null;
    settingsIconView.setOnClickListener(null);
    settingsIconView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    logoutIconView.setOnClickListener(null);
    logoutIconView = null;
  }
}
