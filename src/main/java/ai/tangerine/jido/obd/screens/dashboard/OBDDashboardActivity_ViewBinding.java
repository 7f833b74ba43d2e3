/*
 * ButterKnife binding for the dashboard activity's bottom navigation. The constructor looks up
 * each tab title and icon in the source view, stores them in the activity's fields and wires
 * clicks to openHome, openHistory, openLive, openDiagnosis or openMore. It keeps its own
 * references to every clicked view so unbind can remove the listeners later. The live tab's title
 * and the polygon background both open the live screen, and only the snackbar layout is bound
 * without a click.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OBDDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private OBDDashboardActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's typed fields are cleared
   * separately.
   */
  private View homeTitleView;
  private View homeIconView;
  private View historyTitleView;
  private View historyIconView;
  private View liveTitleView;
  private View diagnosisTitleView;
  private View diagnosisIconView;
  private View moreTitleView;
  private View moreIconView;
  private View polygonBgView;

  /**
   * Runs all lookups eagerly, so a layout missing any of these ids fails here rather than on the
   * first click.
   */
  public OBDDashboardActivity_ViewBinding(final OBDDashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using this description in the message;
    // castView then checks the view really is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.home_title, "field 'home' and method 'openHome'");
    target.home = Utils.castView(view, R.id.home_title, "field 'home'", AppCompatTextView.class);
    homeTitleView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a fast
    // double tap calls openHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHome();
      }
    });
    // Title and icon share the same action, so tapping either opens the home tab.
    view = Utils.findRequiredView(source, R.id.home_icon, "field 'homeIcon' and method 'openHome'");
    target.homeIcon = Utils.castView(view, R.id.home_icon, "field 'homeIcon'", AppCompatImageView.class);
    homeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHome();
      }
    });
    // The history tab repeats the same pattern: title and icon both call openHistory.
    view = Utils.findRequiredView(source, R.id.history_title, "field 'history' and method 'openHistory'");
    target.history = Utils.castView(view, R.id.history_title, "field 'history'", AppCompatTextView.class);
    historyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_icon, "field 'historyIcon' and method 'openHistory'");
    target.historyIcon = Utils.castView(view, R.id.history_icon, "field 'historyIcon'", AppCompatImageView.class);
    historyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHistory();
      }
    });
    // The live tab has a title but no icon field; the polygon background below serves as its
    // second click target.
    view = Utils.findRequiredView(source, R.id.live_title, "field 'live' and method 'openLive'");
    target.live = Utils.castView(view, R.id.live_title, "field 'live'", AppCompatTextView.class);
    liveTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLive();
      }
    });
    // Diagnosis title and icon both route to openDiagnosis.
    view = Utils.findRequiredView(source, R.id.diagnosis_title, "field 'diagnosis' and method 'openDiagnosis'");
    target.diagnosis = Utils.castView(view, R.id.diagnosis_title, "field 'diagnosis'", AppCompatTextView.class);
    diagnosisTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDiagnosis();
      }
    });
    view = Utils.findRequiredView(source, R.id.diagnosis_icon, "field 'diagnosisIcon' and method 'openDiagnosis'");
    target.diagnosisIcon = Utils.castView(view, R.id.diagnosis_icon, "field 'diagnosisIcon'", AppCompatImageView.class);
    diagnosisIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDiagnosis();
      }
    });
    // More title and icon both route to openMore.
    view = Utils.findRequiredView(source, R.id.more_title, "field 'more' and method 'openMore'");
    target.more = Utils.castView(view, R.id.more_title, "field 'more'", AppCompatTextView.class);
    moreTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_icon, "field 'moreIcon' and method 'openMore'");
    target.moreIcon = Utils.castView(view, R.id.more_icon, "field 'moreIcon'", AppCompatImageView.class);
    moreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMore();
      }
    });
    // The snackbar container is only stored on the activity; it gets no click handler and no entry
    // among the listener fields.
    target.snackBarLayout = Utils.findRequiredViewAsType(source, R.id.snackBar_bottom_layout, "field 'snackBarLayout'", ConstraintLayout.class);
    // Bound only for its click, so the activity has no field for it and unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.polygon_bg, "method 'openLive'");
    polygonBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLive();
      }
    });
  }

  @Override
  public void unbind() {
    OBDDashboardActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to these views after unbinding.
    target.home = null;
    target.homeIcon = null;
    target.history = null;
    target.historyIcon = null;
    target.live = null;
    target.diagnosis = null;
    target.diagnosisIcon = null;
    target.more = null;
    target.moreIcon = null;
    target.snackBarLayout = null;

    // Removing each listener drops the anonymous listener's hold on the activity, and nulling the
    // field lets the view itself be released.
    homeTitleView.setOnClickListener(null);
    homeTitleView = null;
    homeIconView.setOnClickListener(null);
    homeIconView = null;
    historyTitleView.setOnClickListener(null);
    historyTitleView = null;
    historyIconView.setOnClickListener(null);
    historyIconView = null;
    liveTitleView.setOnClickListener(null);
    liveTitleView = null;
    diagnosisTitleView.setOnClickListener(null);
    diagnosisTitleView = null;
    diagnosisIconView.setOnClickListener(null);
    diagnosisIconView = null;
    moreTitleView.setOnClickListener(null);
    moreTitleView = null;
    moreIconView.setOnClickListener(null);
    moreIconView = null;
    polygonBgView.setOnClickListener(null);
    polygonBgView = null;
  }
}
