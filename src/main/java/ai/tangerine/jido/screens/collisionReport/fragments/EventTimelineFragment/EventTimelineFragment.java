/*
 * Shows up to four hard-driving events of a collision report as tappable markers, with a progress
 * bar and a detail panel. setCollisionReport stores the report and counts its events. It then
 * reveals one marker per event and, if there is at least one, hides the no-events illustration and
 * selects the first event. Every marker click runs the same three steps in the same order,
 * updateProgress, highlightEvent and showEvent, each with the marker's zero-based index.
 * eventCount is set only in setCollisionReport and is read by the progress, highlight and
 * visibility code. initEventViews must run before highlightEvent, which indexes eventViews
 * directly.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.CollisionReport;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.Event;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.util.DeviceUtils;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class EventTimelineFragment extends BaseFragment implements EventTimelineView {

  /**
   * Injected by EventTimelineFragment_MembersInjector; it supplies the time formatting and the
   * stored speed unit.
   */
  EventTimelinePresenter presenter;

  @BindView(R.id.event_time_tv) TextView eventTimeTV;
  @BindView(R.id.event_description_tv) TextView eventDescriptionTV;
  @BindView(R.id.event_speed_tv) TextView eventSpeedTV;
  @BindView(R.id.event_acceleration_tv) TextView eventAccelerationTV;

  @BindView(R.id.event_timeline_progress) ProgressBar eventProgressBar;
  @BindView(R.id.event_1) View event_1_view;
  @BindView(R.id.event_2) View event_2_view;
  @BindView(R.id.event_3) View event_3_view;
  @BindView(R.id.event_4) View event_4_view;
  /**
   * Index i holds the marker for event i; filled in initEventViews once Butter Knife has bound the
   * four views.
   */
  private View[] eventViews;
  @BindView(R.id.no_hard_events_illustration) AppCompatImageView noHardEventIllustration;
  @BindView(R.id.no_hard_event_msg) AppCompatTextView noHardEventMsg;

  /**
   * Reset to min(eventCount, 4) before each highlight or grey-out loop.
   */
  private int viewCount = 4;
  /**
   * Zero when the report or its event list is null.
   */
  private int eventCount = 0;

  private CollisionReport collisionReport;

  @Override protected int getLayoutResId() {
    return R.layout.fragment_event_timeline;
  }

  @Override protected void initViews(View view) {
    initEventViews();
  }

  @Override protected void initData() {

  }

  public void showEvent(int eventCount) {

    // Before a report is set, clicks still move the progress bar and markers but leave the detail
    // text unchanged.
    if (collisionReport == null) {
      return;
    }

    // An index past the end of the event list leaves the detail panel showing the previous event.
    if (collisionReport.getEvents().size() > 0 && eventCount < collisionReport.getEvents().size()) {

      Event e = collisionReport.getEvents().get(eventCount);
      float speed = e.getSpeed();
      float acc = e.getAcc();
      float totalDuration = e.getDurationSec();
      String eventType = getEventTypeName(e.getType());

      float speedInMiles = DeviceUtils.kmToMiles(speed);
      DeviceUtils.formatTwoDecimals(speedInMiles);
      float accelerationInMiles = DeviceUtils.kmToMiles(acc);
      DeviceUtils.formatTwoDecimals(accelerationInMiles);

      String eventTime = presenter.formatTime(e.getTime());

      String eventDescription = "";
      String eventSpeed = "";
      String eventAcc = "";

      // 0 = km/hr, 1 = mi/hr
      switch (presenter.getSpeedUnit()) {
        // Math.rint rounds to the nearest whole value, with ties going to the even one, and yields
        // a double, so a speed of 41.6 prints as "42.0 km/hr". Duration prints as a float, such as
        // "2.5".
        case 0:
          eventDescription =
              String.format("%s was detected at a speed of %s km/hr", eventType, Math.rint(speed));
          eventSpeed = String.format("Speed - %s km/hr ", Math.rint(speed));
          eventAcc = String.format("Acceleration - %s km/hr in %s sec ", Math.rint(acc),
              totalDuration);
          break;
        // The values converted to miles are used only in this branch.
        case 1:
          eventDescription =
              String.format("%s was detected at a speed of %s mi/hr", eventType,
                  Math.rint(speedInMiles));
          eventSpeed = String.format("Speed - %s mi/hr ", Math.rint(speedInMiles));
          eventAcc = String.format("Acceleration - %s mi/hr in %s sec ", Math.rint(accelerationInMiles),
              totalDuration);
          break;
      }

      // If the speed unit is neither 0 nor 1, only the time gets text; the other three views are
      // set to empty strings.
      eventTimeTV.setText(eventTime);
      eventDescriptionTV.setText(eventDescription);
      eventSpeedTV.setText(eventSpeed);
      eventAccelerationTV.setText(eventAcc);
    }
  }

  private void updateProgress(int position) {

    position += 1;
    // Integer division over eventCount + 1, with the last event forced to 100. With 3 events,
    // index 0 gives 25, index 1 gives 50, and index 2 gives 100 instead of 75. With 5 events,
    // marker 4 (index 3) gives 400 / 6 = 66.
    int progress = (position * 100 / (eventCount + 1));

    // position - 1 is the original zero-based index.
    if (position - 1 == eventCount - 1) {
      progress = 100;
    }

    if (eventProgressBar != null) {
      eventProgressBar.setProgress(progress);
    }
  }

  /**
   * Progress and highlight depend only on eventCount; only showEvent needs the report.
   */
  @OnClick(R.id.event_1) public void OnEvent_1_Click() {
    updateProgress(0);
    highlightEvent(0);
    showEvent(0);
  }

  @OnClick(R.id.event_2) public void OnEvent_2_Click() {
    updateProgress(1);
    highlightEvent(1);
    showEvent(1);
  }

  @OnClick(R.id.event_3) public void OnEvent_3_Click() {
    updateProgress(2);
    highlightEvent(2);
    showEvent(2);
  }

  @OnClick(R.id.event_4) public void OnEvent_4_Click() {
    updateProgress(3);
    highlightEvent(3);
    showEvent(3);
  }

  /**
   * Covers at most the four views in eventViews. Events before the clicked one
   * get alpha 0.5 and the clicked one gets alpha 1. From the first later event on,
   * greyOutEventsFrom takes over and the loop stops.
   */
  private void highlightEvent(int eventClicked) {
    // Example with 3 events and event 1 clicked: marker 0 gets alpha 0.5 and green, marker 1 gets
    // alpha 1 and green, and marker 2 is greyed, which ends the loop. With 0 events nothing
    // changes.
    viewCount = Math.min(eventCount, eventViews.length);
    for (int i = 0; i < viewCount; i++) {
      if (i > eventClicked) {
        greyOutEventsFrom(i);
        break;
      } else if (i == eventClicked) {
        eventViews[i].setAlpha(1F);
      } else {
        eventViews[i].setAlpha((float) 0.5);
      }

      // Skipped for the first greyed index because of the break above.
      eventViews[i].setBackgroundResource(R.drawable.concentric_circles_green);
    }
  }

  private void initEventViews() {
    eventViews = new View[] {
        event_1_view, event_2_view, event_3_view, event_4_view
    };
  }

  private void greyOutEventsFrom(int startIndex) {
    // Recomputed here as well, so the bound holds when this is called on its own.
    viewCount = Math.min(eventCount, eventViews.length);
    for (int i = startIndex; i < viewCount; i++) {
      eventViews[i].setBackgroundResource(R.drawable.concentric_circles_grey);
      eventViews[i].setAlpha(1F);
    }
  }

  /**
   * Dereferences the progress bar and no-event views, so it must be called after the views are
   * bound.
   */
  public void setCollisionReport(CollisionReport collisionReport) {
    this.collisionReport = collisionReport;

    if(collisionReport != null && collisionReport.getEvents() != null){
      this.eventCount = collisionReport.getEvents().size();
    } else {
      this.eventCount = 0;
    }

    // Only turns markers visible; markers beyond eventCount keep whatever visibility they already
    // had.
    updateEventVisibility();

    // With no events, the progress bar and no-event views are left as they were.
    if (this.eventCount > 0) {
      eventProgressBar.setVisibility(View.VISIBLE);
      noHardEventIllustration.setVisibility(View.GONE);
      noHardEventMsg.setVisibility(View.GONE);
      // Selects the first event exactly as a tap on marker 1 would.
      OnEvent_1_Click();
    }
  }

  private void updateEventVisibility() {

    if (eventViews == null) {
      return;
    }

    // Bounded by both the event count and the four available markers.
    for (int i = 0; i < eventCount && i < eventViews.length; i++) {
      if (eventViews[i] != null) {
        eventViews[i].setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Codes 1 to 4 have names; any other code gives "", so the description reads " was detected at
   * ...".
   */
  private String getEventTypeName(int type) {
    String eventTypeName = "";
    switch (type) {
      case 1:
        eventTypeName = "Acceleration";
        break;
      case 2:
        eventTypeName = "Hard Braking";
        break;
      case 3:
        eventTypeName = "Cornering";
        break;
      case 4:
        eventTypeName = "Over Speeding";
        break;
    }

    return eventTypeName;
  }
}
