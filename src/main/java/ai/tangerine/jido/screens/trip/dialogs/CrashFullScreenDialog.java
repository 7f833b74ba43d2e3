/*
 * Non-cancelable full-screen countdown shown after a crash, drawing a DecoView arc that drains to
 * zero within 30 seconds of the given crash time. The host must be a TripActivity or a
 * NavigationViewActivity, chosen by isTripScreen. Cancel reports onCrashAlertCancelled and timeout
 * reports onCrashTimeout, and each then asks the host to dismissCrashDialog. The seconds shown are
 * recomputed from the wall clock on each animation step, so a dialog opened late shows the true
 * remainder. After either outcome activityContext is nulled, so later animation steps do nothing.
 */
package ai.tangerine.jido.screens.trip.dialogs;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity;
import ai.tangerine.jido.screens.trip.TripActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

public class CrashFullScreenDialog extends Dialog {
    /**
     * remainingMillis starts at the full 30000 and is reduced by adjustElapsedTime before the arc
     * is built.
     */
    private final int maxSeconds = 30;
    private int remainingMillis = 30 * 1000;
    private int secondsLeft = maxSeconds;
    @BindView(R.id.cancel_button)
    Button cancelBtn;
    @BindView(R.id.deco_view)
    DecoView decoView;
    @BindView(R.id.seconds_left_tv)
    AppCompatTextView secondsLeftTV;
    private Window window;
    private Context activityContext;
    // Whether the host activity is TripActivity or NavigationViewActivity
    private boolean isTripScreen;
    /**
     * Crash time in epoch milliseconds; getSecondsLeft measures against it on every animation
     * step.
     */
    private long startTime;

    public CrashFullScreenDialog(Context context, long startTime, boolean isTripActivity) {
        // requestFeature must run before setContentView, and adjustElapsedTime must run before
        // setupCountdownView so the arc starts from the reduced remainder. When getWindow returns
        // null, none of this runs and the views stay unbound.
        super(context, R.style.CrashFullScreenDialogTheme);
        this.activityContext = context;
        this.window = getWindow();
        this.isTripScreen = isTripActivity;

        if (this.window != null) {
            this.window.requestFeature(Window.FEATURE_NO_TITLE);
            this.startTime = startTime;
            adjustElapsedTime(startTime);
            setContentView(R.layout.dialog_crash_full_screen);
            ButterKnife.bind(this);
            setCancelable(false);
            setupCountdownView();
        }
    }

    private void setupCountdownView() {

        // Clears any earlier series and sets a full 360-degree ring for the arc.
        decoView.deleteAll();
        decoView.configureAngles(360, 0);
        // For example, 12400 ms after the crash remainingMillis is 17600, so the arc on a 0 to 30
        // range starts at 17.
        secondsLeft = remainingMillis / 1000;
        SeriesItem seriesItem = new SeriesItem.Builder(Color.argb(255, 42, 162, 254), Color.argb(255, 64, 196, 0))
                .setRange(0.0F, maxSeconds, secondsLeft)
                .setLineWidth(14f)
                .setShadowSize(4f)
                .build();
        int series1Index = decoView.addSeries(seriesItem);
        seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {

            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                // Once the elapsed time is 30000 ms or more, or not positive, getSecondsLeft
                // returns 0 and the countdown finishes on this step.
                secondsLeft = getSecondsLeft();
                if (secondsLeft <= 0) {
                    onCountdownFinished();
                } else {
                    secondsLeftTV.setText(String.format("%s", secondsLeft));
                }
            }

            @Override
            public void onSeriesItemDisplayProgress(float v) {

            }
        });

        // The event moves the arc from its start position to 0 over the remaining milliseconds, so
        // it empties when the time runs out.
        if (remainingMillis <= 30000) {
            decoView.addEvent(new DecoEvent.Builder(0.0F)
                    .setIndex(series1Index)
                    .setDuration((long) remainingMillis)
                    .build());
        }


    }


    /**
     * The host is told about the cancel and then asked to dismiss, because the dialog does not
     * dismiss itself. A context of any other type fails the cast.
     */
    @OnClick(R.id.cancel_button)
    public void OnCancelClick() {
        // Communicating back to the host activity

        if (isTripScreen) {
            TripActivity tripActivity = (TripActivity) activityContext;
            if (tripActivity != null) {
                tripActivity.onCrashAlertCancelled();
                tripActivity.dismissCrashDialog();
            }
        } else {
            NavigationViewActivity tripActivity = (NavigationViewActivity) activityContext;
            if (tripActivity != null) {
                tripActivity.onCrashAlertCancelled();
                tripActivity.dismissCrashDialog();
            }
        }
        activityContext = null;
    }

    /**
     * Dismissal is left to the host activity, which owns the dialog reference.
     */
    private void closeActivity() {

        if (isTripScreen) {
            TripActivity tripActivity = (TripActivity) activityContext;
            if (tripActivity != null) {
                tripActivity.dismissCrashDialog();
            }
        } else {
            NavigationViewActivity navigationViewActivity = (NavigationViewActivity) activityContext;
            if (navigationViewActivity != null) {
                navigationViewActivity.dismissCrashDialog();
            }
        }

        activityContext = null;

    }

    private void adjustElapsedTime(long crashTime) {
        long currentTime = System.currentTimeMillis();

        long elapsedTimeMillis = currentTime - crashTime;

        // Only an elapsed time between 0 and 30000 ms shortens the countdown. In the constructor
        // the dialog is not showing yet, so a crash 45 s ago leaves 30000, and the first animation
        // step then finishes at once.
        if (elapsedTimeMillis > 0 && elapsedTimeMillis < 30000) {
            remainingMillis -= (int) elapsedTimeMillis;
        } else if (isShowing()){
            dismiss();
        }

    }


    private int getSecondsLeft() {

        long currentTime = System.currentTimeMillis();

        long elapsedTimeMillis = currentTime - startTime;

        if (elapsedTimeMillis > 0 && elapsedTimeMillis < 30000) {
            // Integer division floors, so 12400 ms gives 12 and shows 18, and 999 ms still shows
            // 30.
            int elapsedTimeSec = (int) (elapsedTimeMillis / 1000);
            return maxSeconds - elapsedTimeSec;
        } else {
            return 0;
        }

    }

    private void onCountdownFinished() {

        // On time out, communicate back to the host activity
        if (isTripScreen) {
            TripActivity tripActivity = (TripActivity) activityContext;
            // The isShowing check keeps a hidden dialog from reporting a timeout. closeActivity
            // nulls the context, so later steps report nothing more.
            if (tripActivity != null && isShowing()) {
                tripActivity.onCrashTimeout();
                closeActivity();
            }
        } else {
            NavigationViewActivity navigationViewActivity = (NavigationViewActivity) activityContext;
            if (navigationViewActivity != null && isShowing()) {
                navigationViewActivity.onCrashTimeout();
                closeActivity();
            }
        }
    }
}
