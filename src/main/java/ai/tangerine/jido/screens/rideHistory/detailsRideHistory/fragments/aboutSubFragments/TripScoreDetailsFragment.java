/*
 * Shows a trip's score as a ring chart, plus four category bars with their values, taken from the
 * trip detail that the hosting DetailsRideHistoryActivity holds. Each onStart first resets the
 * ring to an empty score. If the activity and trip detail are available, it then caches the
 * resources, redraws the ring with the score breakdown and fills the texts and bars. A bar turns
 * red when its value is below the trip's threshold and takes the accent colour otherwise, so the
 * threshold must be read before any bar is set.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments;

import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;

import timber.log.Timber;

public class TripScoreDetailsFragment extends Fragment {

    /**
     * Cached in onStart. setBarProgress reads it for the accent colour, so bars can only be set
     * after onStart assigns it.
     */
    private Resources resources;

    @BindView(R.id.deco_view)
    DecoView decoView;

    @BindView(R.id.driver_status)
    AppCompatTextView driverStatusTV;

    @BindView(R.id.avg_score)
    AppCompatTextView avgScoreTV;

    @BindView(R.id.tag_avg_score)
    AppCompatTextView tagAvgScoreTV;

    @BindView(R.id.acceleration_score)
    AppCompatTextView accelerationTV;

    @BindView(R.id.hard_braking_score)
    AppCompatTextView hardBrakingTV;

    @BindView(R.id.cornering_score)
    AppCompatTextView corneringTV;

    @BindView(R.id.speed_limit_score)
    AppCompatTextView speedLimitTV;

    @BindView(R.id.acceleration_title)
    AppCompatTextView typeAccelerationTV;

    @BindView(R.id.hard_braking_title)
    AppCompatTextView typehardBrakingTV;

    @BindView(R.id.cornering_title)
    AppCompatTextView typeCorneringTV;

    @BindView(R.id.speed_limit_title)
    AppCompatTextView typeSpeedLimitTV;

    @BindView(R.id.acceleration_progress)
    ProgressBar accelerationProgress;

    @BindView(R.id.hard_braking_progress)
    ProgressBar hardBrakingProgress;

    @BindView(R.id.cornering_progress)
    ProgressBar corneringProgress;

    @BindView(R.id.speed_limit_progress)
    ProgressBar speedLimitProgress;

    /**
     * Re-read on every onStart, so the screen follows whatever trip the activity holds at that
     * moment.
     */
    private TripDetailResponse tripDetail;
    /**
     * Cut-off below which a bar is painted red. It stays 0 until updateScoreViews copies it from
     * the trip detail.
     */
    private float threshold = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_score_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Draws the grey track with no arc first, so the ring still shows if the method returns
        // early below.
        drawScore(0f);

        DetailsRideHistoryActivity activity = (DetailsRideHistoryActivity) getActivity();
        if (activity == null) {
            return;
        }
        resources = activity.getResources();
        tripDetail = activity.getTripDetail();
        if (tripDetail == null){
            return;
        }

        drawScore(tripDetail.getScoreBreakDown());

        updateScoreViews();
    }

    /**
     * Rebuilds the ring from scratch. deleteAll drops earlier series so repeated calls do not
     * stack arcs, and a thin track filled to 100 of 100 forms the full background circle. Example:
     * a score of 7.5 adds a thick arc filling 7.5 of 10, three quarters of the ring. A score of 12
     * or -1 shows the track alone.
     */
    public void drawScore(float score) {
        decoView.deleteAll();
        SeriesItem seriesItem1 = new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                .setRange(0f, 100f, 100f)
                .setLineWidth(1.5f)
                .build();

        decoView.addSeries(seriesItem1);

        decoView.configureAngles(360, 0);

        // Only scores within the 0..10 range get a coloured arc
        if (score >= 0 && score <= 10) {
            SeriesItem seriesItem2 = new SeriesItem.Builder(Color.argb(255, 42, 162, 254), Color.argb(255, 64, 196, 0))
                    .setRange(0f, 10f, score)
                    .setLineWidth(10f)
                    .setShadowSize(3f)
                    .build();

            decoView.addSeries(seriesItem2);
        }
    }

    /**
     * Logs the whole trip detail as JSON, then fills in the average score and the drive mode with
     * "Driver" removed. A null mode shows as empty, and "SafeDriver" shows as "Safe".
     */
    private void updateScoreViews() {
        Timber.d("TripScoreDetailsFragment updateScore %s", new Gson().toJson(tripDetail));
        String driverMode = tripDetail.getDriveMod() == null ? "" : tripDetail.getDriveMod();
        avgScoreTV.setText(String.valueOf(tripDetail.getScoreBreakDown()));
        driverStatusTV.setText(driverMode.replace("Driver", ""));

        // Must be set before the setBarProgress calls below, because each one compares against it.
        threshold = tripDetail.getThreshold();

        float acceleration = tripDetail.getAcceleration();
        setBarProgress(accelerationProgress, acceleration);
        accelerationTV.setText(String.valueOf(acceleration));

        float hardBreak = tripDetail.getHardBrake();
        setBarProgress(hardBrakingProgress, hardBreak);
        hardBrakingTV.setText(String.valueOf(hardBreak));

        float cornering = tripDetail.getCornering();
        setBarProgress(corneringProgress, cornering);
        corneringTV.setText(String.valueOf(cornering));

        float speedLimit = tripDetail.getSpeedLimit();
        setBarProgress(speedLimitProgress, speedLimit);
        speedLimitTV.setText(String.valueOf(speedLimit));
    }

    /**
     * The bar takes the value truncated to an int, so 72.9 shows as 72 while the text beside it
     * keeps 72.9. Example with threshold 60: 45.0 paints the bar red through a colour filter on
     * its drawable, while 60.0 or more tints it with the accent colour.
     */
    public void setBarProgress(ProgressBar progressBar, float progress) {
        progressBar.setProgress((int) progress);
        if (progress < threshold) {
            progressBar.getProgressDrawable().setColorFilter(
                    Color.rgb(206, 60, 29), PorterDuff.Mode.SRC_IN);
        }
        else {
            progressBar.setProgressTintList(ColorStateList.valueOf(resources.getColor(R.color.colorAccent)));
        }
    }

}
