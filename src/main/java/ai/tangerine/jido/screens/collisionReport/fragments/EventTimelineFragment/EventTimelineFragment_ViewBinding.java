/*
 * Butter Knife binding for EventTimelineFragment. The constructor looks up each view by id in the
 * source view and writes it into the fragment's fields. It gives the four marker views debounced
 * click listeners that call the matching OnEvent_N_Click. The markers are also kept in this
 * object's own fields so that unbind can still reach them after clearing the fragment's. unbind
 * nulls the fragment fields and listeners, and a second call throws IllegalStateException.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EventTimelineFragment_ViewBinding implements Unbinder {
  private EventTimelineFragment target;

  /**
   * These four references are kept only so unbind can remove the click listeners.
   */
  private View viewEvent1;

  private View viewEvent2;

  private View viewEvent3;

  private View viewEvent4;

  public EventTimelineFragment_ViewBinding(final EventTimelineFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field if the id is absent or the view is not a TextView.
    target.eventTimeTV =
        Utils.findRequiredViewAsType(source, R.id.event_time_tv, "field 'eventTimeTV'",
            TextView.class);
    target.eventDescriptionTV =
        Utils.findRequiredViewAsType(source, R.id.event_description_tv, "field 'eventDescriptionTV'",
            TextView.class);
    target.eventSpeedTV =
        Utils.findRequiredViewAsType(source, R.id.event_speed_tv, "field 'eventSpeedTV'",
            TextView.class);
    target.eventAccelerationTV =
        Utils.findRequiredViewAsType(source, R.id.event_acceleration_tv,
            "field 'eventAccelerationTV'", TextView.class);
    target.eventProgressBar =
        Utils.findRequiredViewAsType(source, R.id.event_timeline_progress, "field 'eventProgressBar'",
            ProgressBar.class);
    // One lookup serves both the field and the click method; the description string appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.event_1, "field 'event_1_view' and method 'OnEvent_1_Click'");
    target.event_1_view = view;
    viewEvent1 = view;
    // Debouncing collapses rapid repeated taps, so a double tap runs the click handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnEvent_1_Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.event_2, "field 'event_2_view' and method 'OnEvent_2_Click'");
    target.event_2_view = view;
    viewEvent2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnEvent_2_Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.event_3, "field 'event_3_view' and method 'OnEvent_3_Click'");
    target.event_3_view = view;
    viewEvent3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnEvent_3_Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.event_4, "field 'event_4_view' and method 'OnEvent_4_Click'");
    target.event_4_view = view;
    viewEvent4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnEvent_4_Click();
      }
    });
    target.noHardEventIllustration =
        Utils.findRequiredViewAsType(source, R.id.no_hard_events_illustration,
            "field 'noHardEventIllustration'", AppCompatImageView.class);
    target.noHardEventMsg =
        Utils.findRequiredViewAsType(source, R.id.no_hard_event_msg, "field 'noHardEventMsg'",
            AppCompatTextView.class);
  }

  @Override public void unbind() {
    EventTimelineFragment target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call hits the guard above.
    this.target = null;

    target.eventTimeTV = null;
    target.eventDescriptionTV = null;
    target.eventSpeedTV = null;
    target.eventAccelerationTV = null;
    target.eventProgressBar = null;
    target.event_1_view = null;
    target.event_2_view = null;
    target.event_3_view = null;
    target.event_4_view = null;
    target.noHardEventIllustration = null;
    target.noHardEventMsg = null;

    // The retained references are used here because the fragment's marker fields were already
    // nulled.
    viewEvent1.setOnClickListener(null);
    viewEvent1 = null;
    viewEvent2.setOnClickListener(null);
    viewEvent2 = null;
    viewEvent3.setOnClickListener(null);
    viewEvent3 = null;
    viewEvent4.setOnClickListener(null);
    viewEvent4 = null;
  }
}
