/*
 * Binds the dashboard layout's tab views to the activity's fields and wires their clicks to the
 * tab methods, plus a click-only binding for the trip button. The constructor looks up each view
 * by id, stores it both in the activity and in a local field, and attaches a debounced listener;
 * unbind later reverses all of this. The local fields let unbind detach listeners after the
 * activity's fields are nulled.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DashboardActivity target;

  private View imageHomeView;

  private View textHomeView;

  private View imageHistoryView;

  private View textHistoryView;

  private View imageSupportView;

  private View textSupportView;

  private View imageMoreView;

  private View textMoreView;

  /**
   * The trip button has no activity field, so this is its only reference and is what lets unbind
   * remove its listener.
   */
  private View tripView;

  /**
   * Each lookup puts the description string in its failure message, so a layout missing any of
   * these ids makes the constructor throw instead of leaving a null field. The image and text
   * views of one tab call the same method, so tapping either selects the tab.
   */
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_home, "field 'imageHome' and method 'openHome'");
    target.imageHome = Utils.findRequiredViewAsType(view, R.id.image_home, "field 'imageHome'", AppCompatImageView.class);
    imageHomeView = view;
    // The debouncing base class drops a second click that arrives before the first one's posted
    // re-enable runs, so a quick double tap runs the tab method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_home, "field 'textHome' and method 'openHome'");
    target.textHome = Utils.findRequiredViewAsType(view, R.id.text_home, "field 'textHome'", AppCompatTextView.class);
    textHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_history, "field 'imageHistory' and method 'openHistory'");
    target.imageHistory = Utils.findRequiredViewAsType(view, R.id.image_history, "field 'imageHistory'", AppCompatImageView.class);
    imageHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'openHistory'");
    target.textHistory = Utils.findRequiredViewAsType(view, R.id.text_history, "field 'textHistory'", AppCompatTextView.class);
    textHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_support, "field 'imageSupport' and method 'openSupport'");
    target.imageSupport = Utils.findRequiredViewAsType(view, R.id.image_support, "field 'imageSupport'", AppCompatImageView.class);
    imageSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_support, "field 'textSupport' and method 'openSupport'");
    target.textSupport = Utils.findRequiredViewAsType(view, R.id.text_support, "field 'textSupport'", AppCompatTextView.class);
    textSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_more, "field 'imageMore' and method 'openMore'");
    target.imageMore = Utils.findRequiredViewAsType(view, R.id.image_more, "field 'imageMore'", AppCompatImageView.class);
    imageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'openMore'");
    target.textMore = Utils.findRequiredViewAsType(view, R.id.text_more, "field 'textMore'", AppCompatTextView.class);
    textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    // Trip taps go to openTrip, which checks network and GPS before asking for location
    // permission.
    view = Utils.findRequiredView(source, R.id.image_trip, "method 'openTrip'");
    tripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTrip();
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so the activity no longer references the layout's views
    // after unbind.
    target.imageHome = null;
    target.textHome = null;
    target.imageHistory = null;
    target.textHistory = null;
    target.imageSupport = null;
    target.textSupport = null;
    target.imageMore = null;
    target.textMore = null;

    // Listeners are removed through the locally kept views, since the activity's fields are
    // already null at this point.
    imageHomeView.setOnClickListener(null);
    imageHomeView = null;
    textHomeView.setOnClickListener(null);
    textHomeView = null;
    imageHistoryView.setOnClickListener(null);
    imageHistoryView = null;
    textHistoryView.setOnClickListener(null);
    textHistoryView = null;
    imageSupportView.setOnClickListener(null);
    imageSupportView = null;
    textSupportView.setOnClickListener(null);
    textSupportView = null;
    imageMoreView.setOnClickListener(null);
    imageMoreView = null;
    textMoreView.setOnClickListener(null);
    textMoreView = null;
    tripView.setOnClickListener(null);
    tripView = null;
  }
}
