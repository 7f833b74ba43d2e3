/*
 * Shows one trip's details on each start. It reads the trip held by the host
 * DetailsRideHistoryActivity, then fills in the route, duration, distance, date, overall score,
 * drive mode and five per-category scores. ButterKnife binds four view fields through
 * TripDetailsFragment_ViewBinding, and initViews looks up the rest. The injected presenter only
 * supplies two stored settings, the speed unit and the timezone offset, which decide how distance
 * and date are shown. Score bars are coloured against a per-trip threshold, and the overall score
 * is drawn as a DecoView ring.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;

public class TripDetailsFragment
        extends BaseFragment
        implements TripDetailsView {

    /**
     * Assigned by TripDetailsFragment_MembersInjector. onStart and bindTripDetails call it, so
     * injection must happen before the fragment starts.
     */
    TripDetailsPresenter presenter;

    @BindView(R.id.origin_tv)
    AppCompatTextView originTV;
    @BindView(R.id.destination_tv)
    AppCompatTextView destinationTV;
    @BindView(R.id.trip_duration)
    AppCompatTextView tripDurationTV;
    @BindView(R.id.trip_distance)
    AppCompatTextView tripDistanceTV;

    private AppCompatTextView avgScoreTV;
    private AppCompatTextView driverStatusTV;
    AppCompatTextView accelerationScoreTV;
    AppCompatTextView hardBrakingScoreTV;
    AppCompatTextView corneringScoreTV;
    AppCompatTextView speedLimitScoreTV;
    AppCompatTextView comfortScoreTV;
    AppCompatTextView tripDateTV;

    ProgressBar accelerationProgress;
    ProgressBar hardBrakingProgress;
    ProgressBar corneringProgress;
    ProgressBar speedLimitProgress;
    ProgressBar comfortScoreProgress;

    /**
     * Cached from the activity in onStart and read by bindTripDetails and bindScores. If the
     * activity returns null, nothing is bound.
     */
    private TripDetailResponse tripDetail;
    /**
     * Read from the key-value store under the TIMEZONE_OFFSET_MINUTES key and passed to
     * DateTimeUtils when the start date is formatted.
     */
    private int timezoneOffset;

    private DecoView decoView;

    private AppCompatImageView comfortScoreInfo;

    /**
     * Captured in onStart before any binding, because applyProgress reads the accent colour from
     * it.
     */
    private Resources resources;

    @Override protected int getLayoutResId() {
        return R.layout.fragment_trip_details;
    }

    @Override protected void initViews(View parent) {

        tripDateTV = parent.findViewById(R.id.trip_date);
        avgScoreTV = parent.findViewById(R.id.avg_score);
        driverStatusTV = parent.findViewById(R.id.driver_status);

        // Score
        decoView = parent.findViewById(R.id.deco_view);

        // Info
        accelerationScoreTV = parent.findViewById(R.id.acceleration_score);
        hardBrakingScoreTV = parent.findViewById(R.id.hard_braking_score);
        corneringScoreTV = parent.findViewById(R.id.cornering_score);
        speedLimitScoreTV = parent.findViewById(R.id.speed_limit_score);
        comfortScoreTV = parent.findViewById(R.id.comfort_score);
        comfortScoreInfo = parent.findViewById(R.id.comfort_score_info);
        comfortScoreProgress = parent.findViewById(R.id.comfort_score_progress);

        accelerationProgress = parent.findViewById(R.id.acceleration_progress);
        hardBrakingProgress = parent.findViewById(R.id.hard_braking_progress);
        corneringProgress = parent.findViewById(R.id.cornering_progress);
        speedLimitProgress = parent.findViewById(R.id.speed_limit_progress);

        setupListeners();
    }

    /**
     * Left empty because trip data is read in onStart instead, so it is re-bound each time the
     * fragment starts.
     */
    @Override protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Any host other than DetailsRideHistoryActivity makes this cast throw ClassCastException.
        // A null activity ends the method before any view or field is touched.
        DetailsRideHistoryActivity activity = (DetailsRideHistoryActivity) getActivity();

        if (activity == null) {
            return;
        }

        resources = activity.getResources();

        tripDetail = activity.getTripDetail();
        // Read before binding, because bindScores and the date line below both format the start
        // date with it.
        timezoneOffset = presenter.getTimezoneOffset();

        // Trip details
        if (tripDetail != null) {
            bindTripDetails();

            // Show chart
            drawScoreChart(tripDetail.getScoreBreakDown());

            tripDateTV.setText(DateTimeUtils.getFormattedDateTime(tripDetail.getStartDate(),
                                                                    timezoneOffset));
        }
    }

    /**
     * Fills in duration, distance, origin and destination, then hands over to bindScores. It needs
     * tripDetail non-null, resources stored and the presenter injected.
     */
    private void bindTripDetails() {

        tripDurationTV.setText(tripDetail.getDuration());

        // 0 selects kilometres and 1 selects miles. Any other value matches no case and leaves the
        // distance text empty. The km string goes through Float.parseFloat, so a null or
        // non-numeric value throws.
        int speedUnit = presenter.getSpeedUnit();
        String distance = "";

        switch (speedUnit) {
            case 0:
                // Joins the formatted number and the unit with one space, so the text has the
                // shape "<number> km".
                distance = String.format("%s %s",
                                         DeviceUtils.formatTwoDecimals(Float.parseFloat(tripDetail.getKm())),
                                         "km");
                break;

            case 1:
                // Converts to miles first, then formats the result the same way as the kilometre
                // branch, with an "mi" suffix.
                distance = String.format("%s %s",
                                         DeviceUtils.formatTwoDecimals(DeviceUtils.kmToMiles(Float.parseFloat(tripDetail.getKm()))),
                                         "mi");
                break;

        }

        tripDistanceTV.setText(distance);

        originTV.setText(tripDetail.getStartLocation());
        destinationTV.setText(tripDetail.getEndLocation());

        // Trip scores
        bindScores();
    }

    /**
     * Draws the score chart
     *
     * @param score the trip score, drawn only when it lies between 0 and 10
     */
    public void drawScoreChart(float score) {

        // Clears old series first, because onStart runs on every start and would otherwise stack
        // new rings on old ones. A light grey track is always drawn (range 0–100, filled to 100);
        // the coloured score arc is added only for scores within 0–10.
        decoView.deleteAll();

        // Create background track
        SeriesItem seriesItem = new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                .setRange(0f, 100f, 100f)
                .setLineWidth(1.5f)
                .build();
        decoView.addSeries(seriesItem);

        // Draws the ring as a full 360-degree circle with no rotation offset.
        decoView.configureAngles(360, 0);

        // The range test is negated so that NaN, which fails every comparison, also returns here.
        // A score of 11, -1 or NaN leaves only the grey track.
        if (!(score >= 0 && score <= 10)) {
            return;
        }

        // Uses range 0–10 with the score as the fill value, so a score of 7.5 fills three quarters
        // of the ring, drawn with a two-colour arc.
        seriesItem = new SeriesItem.Builder(Color.argb(255, 42, 162, 254), Color.argb(255, 64, 196, 0))
                .setRange(0f, 10f, score)
                .setLineWidth(10f)
                .setShadowSize(3f)
                .build();

        decoView.addSeries(seriesItem);
    }

    /**
     * Per-trip cutoff, set in bindScores from the trip detail before any bar is coloured. Bars
     * whose score falls below it turn red.
     */
    private float threshold = 0;

    /**
     * Sets the bar to the score truncated toward zero, so 7.9 shows as 7. A score below threshold
     * gets a red colour filter on the progress drawable; otherwise the bar is tinted with the
     * accent colour. It reads resources, so call it only after onStart has stored them.
     */
    public void applyProgress(ProgressBar progressBar, float progress) {

        progressBar.setProgress((int) progress);

        if (progress < threshold) {

            progressBar.getProgressDrawable().setColorFilter(Color.rgb(206, 60, 29),
                                                             PorterDuff.Mode.SRC_IN);

        } else {

            progressBar.setProgressTintList(ColorStateList.valueOf(resources.getColor(R.color.colorAccent)));
        }
    }

    /**
     * Shows the overall score and drive mode, then each category score as text plus a bar. The
     * threshold must be assigned before the first applyProgress call, or the previous trip's
     * cutoff (or the initial 0) would be used.
     */
    private void bindScores() {

        tripDateTV.setText(DateTimeUtils.getFormattedDateTime(tripDetail.getStartDate(),
                                                                timezoneOffset));

        // A null drive mode becomes empty text. Every "Driver" substring is removed, so "Safe
        // Driver" shows as "Safe ".
        String driveModStr =
                tripDetail.getDriveMod() == null ? "" :
                        tripDetail.getDriveMod();

        avgScoreTV.setText(String.valueOf(tripDetail.getScoreBreakDown()));
        driverStatusTV.setText(driveModStr.replace("Driver", ""));

        threshold = tripDetail.getThreshold();

        float score = tripDetail.getAcceleration();

        applyProgress(accelerationProgress, score);
        accelerationScoreTV.setText(String.valueOf(score));

        score = tripDetail.getHardBrake();
        applyProgress(hardBrakingProgress, score);
        hardBrakingScoreTV.setText(String.valueOf(score));

        score = tripDetail.getCornering();
        applyProgress(corneringProgress, score);
        corneringScoreTV.setText(String.valueOf(score));

        score = tripDetail.getSpeedLimit();
        applyProgress(speedLimitProgress, score);
        speedLimitScoreTV.setText(String.valueOf(score));

        // Only the comfort score text goes through formatOneDecimal. The other scores use
        // String.valueOf, so 8.0 shows as "8.0".
        score = tripDetail.getComfortScore();
        String formatted = DeviceUtils.formatOneDecimal(score);
        comfortScoreTV.setText(formatted);
        applyProgress(comfortScoreProgress, score);
    }

    //==========================================================================
    // Event Listeners
    //==========================================================================

    private void onInfoClicked(View view) {
        showComfortScoreDialog();
    }

    private void setupListeners() {
        // Clicking the info icon opens the comfort score dialog.
        comfortScoreInfo.setOnClickListener(view -> {
            onInfoClicked(view);
        });
    }

    /**
     * Returns silently if the fragment is no longer attached. Otherwise it inflates the info
     * layout with no parent and shows it in a dialog that back press and outside touches cannot
     * cancel. The Dismiss button, whose listener is empty, is the only way to close it, because
     * AlertDialog closes itself on a button press.
     */
    public void showComfortScoreDialog() {

        if (getActivity() == null) {
            return;
        }
        final LayoutInflater inflater =
                LayoutInflater.from(getActivity());

        final View dialogLayout = inflater.inflate(R.layout
                                                           .dialog_info_comfort_score, null);

        new AlertDialog.Builder(getActivity()).
                setView(dialogLayout)
                .setPositiveButton("Dismiss", (dialog1, which) -> {

                })
                .setCancelable(false)
                .show();
    }
}
