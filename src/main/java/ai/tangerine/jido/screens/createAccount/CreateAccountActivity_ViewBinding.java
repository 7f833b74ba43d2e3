/*
 * Binds CreateAccountActivity's layout views into its fields and wires the nav button and the
 * toolbar back arrow to onNavBtnClick and onBackClick. The constructor looks up each view by id in
 * source and fails if a required view is missing or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind nulls every bound field and listener and may
 * be called only once.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateAccountActivity_ViewBinding implements Unbinder {
  private CreateAccountActivity target;

  /**
   * Held only so unbind can clear the listener set on it.
   */
  private View navBtnView;
  private View toolbarBackView;

  public CreateAccountActivity_ViewBinding(final CreateAccountActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSwipeViewPager.class);
    // The nav button is looked up once and used for both the field and the click listener; the
    // description string names both, so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.nav_btn, "field 'navBtn' and method 'onNavBtnClick'");
    target.navBtn = Utils.castView(view, R.id.nav_btn, "field 'navBtn'", AppCompatImageView.class);
    navBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onNavBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavBtnClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
    target.stepOne = Utils.findRequiredView(source, R.id.step_one, "field 'stepOne'");
    target.stepTwo = Utils.findRequiredView(source, R.id.step_two, "field 'stepTwo'");
    target.stepThree = Utils.findRequiredView(source, R.id.step_three, "field 'stepThree'");
    target.stepFour = Utils.findRequiredView(source, R.id.step_four, "field 'stepFour'");
    target.stepFive = Utils.findRequiredView(source, R.id.step_five, "field 'stepFive'");
    target.stepSix = Utils.findRequiredView(source, R.id.step_six, "field 'stepSix'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_create_account, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // The back arrow has no field; it is bound only to onBackClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateAccountActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navBtn = null;
    target.progressBar = null;
    target.stepOne = null;
    target.stepTwo = null;
    target.stepThree = null;
    target.stepFour = null;
    target.stepFive = null;
    target.stepSix = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    navBtnView.setOnClickListener(null);
    navBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
