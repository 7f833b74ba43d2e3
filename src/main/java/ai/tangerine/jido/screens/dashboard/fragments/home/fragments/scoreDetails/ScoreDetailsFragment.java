/*
 * Shows four driving scores (acceleration, hard braking, cornering, speed limit) in a card. Each
 * score appears as its number, a progress bar filled to its whole part, and an icon chosen by
 * comparing it with a threshold. When no scores arrive, the card is swapped for an empty-state
 * layout. The view fields are filled by ScoreDetailsFragment_ViewBinding and the presenter by
 * ScoreDetailsFragment_MembersInjector, and both must run before these methods are used. The
 * presenter is used only to log the "view details" tap, after which the details screen opens if
 * the network is reachable.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getDashboard.IndividualScores;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class ScoreDetailsFragment extends BaseFragment implements ScoreDetailsView {

    @BindView(R.id.score_view) CardView scoreView;
    @BindView(R.id.no_items_view) ConstraintLayout noItemsView;

    @BindView(R.id.acceleration_score)
    AppCompatTextView accelerationTV;
    @BindView(R.id.hard_braking_score)
    AppCompatTextView hardBrakingTV;
    @BindView(R.id.cornering_score)
    AppCompatTextView corneringTV;
    @BindView(R.id.speed_limit_score)
    AppCompatTextView speedLimitTV;

    @BindView(R.id.type_acceleration)
    AppCompatTextView typeAccelerationTV;
    @BindView(R.id.type_hard_braking)
    AppCompatTextView typehardBrakingTV;
    @BindView(R.id.type_cornering)
    AppCompatTextView typeCorneringTV;
    @BindView(R.id.type_speed_limit)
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
     * Set by ScoreDetailsFragment_MembersInjector; onViewDetailsClick dereferences it without a
     * check, so injection must happen before any click can arrive.
     */
    ScoreDetailsPresenter presenter;
    private IndividualScores individualScores;
    private float threshold;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_score_details;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.view_details)
    public void onViewDetailsClick() {
        // Logging comes first, so the analytics event is recorded even when the screen does not
        // open.
        presenter.logViewDetailsClick();
        // The details screen starts only when the fragment is attached and the device is
        // connected; in every other case the internet error toast is shown.
        if (getActivity() != null && DeviceUtils.isNetworkConnected(getActivity().getApplicationContext())){
            startActivity(new Intent(getActivity(), ScoreViewDetailsActivity.class));
        } else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

    }

    // Change the icon of the typeTextView according to the value it has.
    public void updateTypeIcon(AppCompatTextView typeTextView, float value, float threshold) {
        // The comparison is inclusive. With a threshold of 70, a value of 70 gets the first
        // drawable and 69.9 gets the second. Either drawable goes in the right slot, and the other
        // three slots are cleared.
        if (value >= threshold) {
            typeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231484, 0);
        } else {
            typeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231334, 0);

        }
    }

    public void showScores(IndividualScores individualScores, float threshold) {
        // A null scores object goes straight to the empty state and skips everything below.
        if (individualScores == null) {showNoItems(); return;}

        // scoreView is null before binding and after unbind, so the whole update is skipped then
        // and the views are left untouched.
        if (scoreView != null) {

            scoreView.setVisibility(View.VISIBLE);
            noItemsView.setVisibility(View.GONE);

            this.individualScores = individualScores;
            this.threshold = threshold;
            clearScores();

            // The same three steps repeat for each score. The text shows the full float, so 72.5
            // prints "72.5", while the bar receives 72.
            float acceleration = individualScores.getAcceleration();
            setProgressValue(accelerationProgress, acceleration);
            updateTypeIcon(typeAccelerationTV, acceleration, threshold);
            accelerationTV.setText(String.valueOf(acceleration));

            float hardbraking = individualScores.getHardbraking();
            setProgressValue(hardBrakingProgress, hardbraking);
            updateTypeIcon(typehardBrakingTV, hardbraking, threshold);
            hardBrakingTV.setText(String.valueOf(hardbraking));


            float cornering = individualScores.getCornering();
            setProgressValue(corneringProgress, cornering);
            updateTypeIcon(typeCorneringTV, cornering, threshold);
            corneringTV.setText(String.valueOf(cornering));


            float speedlimit = individualScores.getSpeedlimit();
            setProgressValue(speedLimitProgress, speedlimit);
            updateTypeIcon(typeSpeedLimitTV, speedlimit, threshold);
            speedLimitTV.setText(String.valueOf(speedlimit));
        }
    }

    public void clearScores() {

    }

    // If there are no scores for individual fragment, set the cardview View to GONE and
    // the no items view to VISIBLE
    public void showNoItems() {
        // Only scoreView is checked, because the view binding sets and clears noItemsView together
        // with it.
        if (scoreView!=null) {
            scoreView.setVisibility(View.GONE);
            noItemsView.setVisibility(View.VISIBLE);
        }
    }

    public void setProgressValue(ProgressBar progress, float value) {
        // The cast truncates toward zero, so 72.9 sets 72 and -0.5 sets 0. ProgressBar then clamps
        // the result to its own min and max.
        progress.setProgress((int) value);
    }
}
