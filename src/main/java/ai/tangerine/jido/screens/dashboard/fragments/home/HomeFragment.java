/*
 * Shows the driving-score dashboard. It has a ring gauge, the average score, the driver status and
 * last-update text, and a two-tab pager that holds a score-details fragment and a notifications
 * fragment. The injected presenter loads the dashboard on every onResume and calls back into
 * showScores. showScores fills the header views and passes the individual scores to the first
 * tab's fragment. The notifications fragment reports counts through onCountChanged, which shows or
 * hides a dot on the last tab unless the stored notification-tab flag is set. A voice icon starts
 * speech recognition, and onActivityResult maps the first recognized phrase to one of a fixed set
 * of commands that DashboardActivity carries out.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getDashboard.DashboardResponse;
import ai.tangerine.jido.datamanager.network.response.getDashboard.IndividualScores;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationCountListener;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsFragment;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsFragment;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.speech.RecognizerIntent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;

import java.util.ArrayList;

import javax.inject.Inject;

import static android.app.Activity.RESULT_OK;

public class HomeFragment extends BaseFragment implements NotificationCountListener, HomeView {
    /**
     * Ties startActivityForResult in startVoiceRecognition to the request-code check in
     * onActivityResult.
     */
    private final int speechRequestCode = 900;
    /**
     * Matched with contains against upper-cased speech. "START A TRIP TO" also contains "START A
     * TRIP", so the shorter phrase is matched first and narrowed to the longer one afterwards.
     */
    private final String startTripCommand = "START A TRIP";
    private final String startTripToCommand = "START A TRIP TO";
    @BindView(R.id.deco_view)
    DecoView decoView;
    @BindView(R.id.avg_score)
    AppCompatTextView avgScoreTV;
    @BindView(R.id.driver_status)
    AppCompatTextView driverStatusTV;
    @BindView(R.id.last_updated)
    AppCompatTextView lastUpdatedTV;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.voice_icon)
    AppCompatImageView voiceIcon;
    @Inject
    HomePresenter presenter;
    private DashboardActivity activity;
    /**
     * onActivityResult checks the phrases in a fixed order, so when speech holds several phrases
     * the first one checked wins.
     */
    private final String settingsCommand = "SHOW ME SETTINGS";
    private final String moreCommand = "SHOW ME MORE";
    private final String profileCommand = "SHOW ME PROFILE";
    private final String historyCommand = "SHOW ME HISTORY";
    private final String supportCommand = "SHOW ME SUPPORT";
    private TabPagerAdapter pagerAdapter;
    /**
     * Both page fragments are built once per HomeFragment and handed to the adapter. Index 0 is
     * cast to ScoreDetailsFragment in showScores, and index 1 is treated as the notifications page
     * by the page listener. The notifications fragment gets this fragment as its count listener.
     */
    private Fragment[] fragments = new Fragment[]{new ScoreDetailsFragment(), NotificationsFragment.newInstance(this)};
    /**
     * Evaluates to 2 and is the adapter's page count.
     */
    private final int fragmentCount = fragments.length;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initViews(View rootView) {
        // The cast ties this fragment to DashboardActivity. When there is no activity, the method
        // returns before the pager, tabs and listeners are set up.
        activity = (DashboardActivity) getActivity();
        if(activity==null)
            return;

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Draws the grey track with an empty arc before any data arrives, because
        // updateScoreGauge(0) passes the 0 to 10 range check.
        updateScoreGauge(0);
        // Creates one tab per adapter page from getPageTitle. It has to run after setAdapter and
        // before bindTabTitles, which replaces each tab's view.
        tabLayout.setupWithViewPager(viewPager);
        voiceIcon.setOnClickListener(this::onVoiceIconClicked);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int i) {
                styleTabs(i);
                // Setting the flag before calling onCountChanged(0) makes that call hide the dot,
                // whatever the count. Leaving page 1 does not clear the flag here.
                if (i == 1){
                    presenter.setNotiTabSelected(true);

                    if(fragments[i] instanceof  NotificationsFragment && fragments[0] != null)
                        ((NotificationsFragment) fragments[i]).refreshNotifications();

                    onCountChanged(0);
                }
            }
            public void onPageScrolled(int i, float v, int i1) {
            }

            public void onPageScrollStateChanged(int i) {
            }
        });

        bindTabTitles();
    }


    private void onVoiceIconClicked(View view) {
        startVoiceRecognition();
    }

    /**
     * Requests free-form recognition with a prompt. If no activity can handle the intent, the
     * exception is only printed and no result arrives.
     */
    public void startVoiceRecognition(){
        try {
            String speechPrompt = getResources().getString(R.string.prompt_voice_command);
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,speechPrompt);
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each tab the inflated tab_layout view. styleTabs looks up R.id.title in that view and
     * onCountChanged looks up R.id.dot.
     */
    private void bindTabTitles() {
        int totalTabs = tabLayout.getTabCount();
        for (int i = 0; i < totalTabs; i++){
            if (tabLayout.getTabAt(i) != null)
                tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
    }

    /**
     * Reloads the dashboard each time the fragment resumes, not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshDashboard();
    }

    @Override
    public void showError2(String msg) {
        if (getActivity() != null)
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds the gauge from scratch. It adds a grey series with range 0 to 100 at 100, which
     * draws a full ring, and sets a full 360-degree circle. It then adds a gradient arc on a 0 to
     * 10 scale. For example, 7.5 fills 75% of the ring, and a score outside 0 to 10 draws only the
     * grey track.
     */
    public void updateScoreGauge(float avgScore) {
        decoView.deleteAll();

        // Background of the gauge
        // Create data series track
        final SeriesItem seriesItem1 = new SeriesItem.Builder(Color.argb(255, 218, 218, 218)) // Light grey
                .setRange(0f, 100f, 100)
                .setLineWidth(1.5f)
                .build();
        decoView.addSeries(seriesItem1);
        decoView.configureAngles(360, 0);

        if (avgScore >= 0 && avgScore <= 10) {
            final SeriesItem seriesItem2 = new SeriesItem.Builder(Color.argb(255, 42, 162, 254),
                    Color.argb(255, 64, 196, 0)) // Gradient Blue to Green
                    .setRange(0f, 10f, avgScore)
                    .setLineWidth(14f)
                    .setShadowSize(3f)
                    .setCapRounded(false)
                    .build();
            decoView.addSeries(seriesItem2);
        }
    }

    public void refreshDashboard() {
        // The view is updated later, through callbacks from the presenter.
        presenter.loadDashboard();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Progress is hidden in onRetry, which the presenter calls on both success and failure, rather
     * than in hideLoading.
     */
    @Override
    public void showLoading() {
        showProgress(true);

    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void onRetry() {
        showProgress(false);
    }

    /**
     * Receives String.valueOf of the float score, so a zero score arrives as exactly "0.0".
     */
    public void showAverageScore(String avgScore) {
        // No score yet shows no number (normalizeDecimal gives "" for null and throws on "").
        if (avgScore.equals("0.0")) {
            avgScore = null;
        }

        String vAvgScore = DeviceUtils.normalizeDecimal(avgScore);

        avgScoreTV.setText(vAvgScore);
    }

    public void showDriverStatus(String driverStatus) {
        driverStatusTV.setText(driverStatus);
    }

    /**
     * Formats with the timezone offset stored in the key-value store, not with the device offset
     * the presenter sends with the request.
     */
    public void showLastUpdated(String lastUpdatedTime) {
        if (getActivity() == null)
            return;

        int timezoneMinutes = presenter.getTimezoneOffsetMinutes();

        String lastUpdated = getActivity().getResources().getString(R.string.updated_text) + " " +
                DateTimeUtils.formatOBDLastUpdateTime(lastUpdatedTime, timezoneMinutes);
        lastUpdatedTV.setText(lastUpdated);
    }

    /**
     * Receives null when the request failed and nothing was cached, and then shows only the empty
     * state. With data, a total of 0 trips also shows the empty state in the details tab, even
     * though the header and gauge are still filled.
     */
    @Override
    public void showScores(DashboardResponse scoreData) {
        // Hides the progress indicator again, because cached data can reach this method through
        // the failure path.
        onRetry();

        if (scoreData != null) {
            float score = scoreData.getAvgScore();
            String driverStatus = scoreData.getDriverStatus();

            int totalTrips = scoreData.getTotalTrips();

            updateScoreGauge(score);
            showAverageScore(String.valueOf(score));
            showDriverStatus(driverStatus);
            showLastUpdated(scoreData.getLastUpdatedTime());

            float threshold = scoreData.getThreshold();

            IndividualScores individualScores = scoreData.getScoreDetails().getIndividualScores();

            // Same instance that the adapter returns for page 0, so the update reaches the page on
            // screen.
            ScoreDetailsFragment sdf = (ScoreDetailsFragment) fragments[0];
            if(sdf != null){
                if(totalTrips == 0){
                    sdf.showNoItems();

                }else{
                    sdf.showScores(individualScores, threshold);
                }
            }

        } else {
            ScoreDetailsFragment sdf = (ScoreDetailsFragment) fragments[0];
            if(sdf != null){
                sdf.showNoItems();
            }
        }
    }

    /**
     * The last tab is the notifications tab. The flag check comes first, so while that tab is
     * selected the dot stays hidden. For example, a count of 3 shows the dot on the details tab
     * but hides it on the notifications tab.
     */
    @Override
    public void onCountChanged(int count) {
        View view = tabLayout.getTabAt(tabLayout.getTabCount() - 1)
                .getCustomView(); //Get the tab using tabCount -1
        View dot = view.findViewById(R.id.dot);
        //Set the visibility here
        if (presenter.isNotiTabSelected()){
            dot.setVisibility(View.GONE);
            return;
        }

        if(count > 0){
            dot.setVisibility(View.VISIBLE);
        }else{
            dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first entry of EXTRA_RESULTS is used. It is upper-cased so it can match the
        // constant phrases.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            String resultsString = results.get(0);
            resultsString = resultsString.toUpperCase();

            String voiceCommand;
            String tryAgain = getResources().getString(R.string.try_again);

            if (resultsString.contains(startTripCommand))
                voiceCommand = startTripCommand;
            else if (resultsString.contains(settingsCommand))
                voiceCommand = settingsCommand;
            else if (resultsString.contains(moreCommand))
                voiceCommand = moreCommand;
            else if (resultsString.contains(profileCommand))
                voiceCommand = profileCommand;
            else if (resultsString.contains(historyCommand))
                voiceCommand = historyCommand;
            else if (resultsString.contains(supportCommand))
                voiceCommand = supportCommand;

            else {
                // Speech with no known phrase shows a toast and runs no command.
                Toast.makeText(getContext(), tryAgain, Toast.LENGTH_LONG).show();
                return;
            }

            // Example: "start a trip to the airport" becomes "START A TRIP TO THE AIRPORT". It
            // first matches startTripCommand, is narrowed here to startTripToCommand, and is
            // passed to handleVoiceCommand with the full upper-cased text.
            if (voiceCommand.equals(startTripCommand) && resultsString.contains(startTripToCommand))
                voiceCommand = startTripToCommand;

            handleVoiceCommand(voiceCommand, resultsString);

        }
    }

    /**
     * Switching on the field constants works because they are final fields set from string
     * literals. The start-trip-to case hands the whole phrase to the presenter; for example,
     * "START A TRIP TO THE AIRPORT" yields "THE AIRPORT". Returns early if initViews never stored
     * an activity.
     */
    public void handleVoiceCommand(String voiceCommand, String speech) {
        if(activity ==null)
            return;

        switch (voiceCommand) {
            case startTripCommand:
                activity.openTrip();
                break;
            case startTripToCommand:
                String destination = presenter.extractDestination(speech);
                activity.openVoiceTrip(destination);
                break;
            case settingsCommand:
                activity.openSettings();
                break;
            case historyCommand:
                activity.openHistory();
                break;
            case moreCommand:
                activity.openMore();
                break;
            case profileCommand:
                activity.openProfile();
                break;
            case supportCommand:
                activity.openSupport();
                break;
        }
    }


    /**
     * Marks tab i in bold with the accent color and every other tab in medium weight with the
     * normal text color. Styling stops at the first missing tab or custom view.
     */
    private void styleTabs(final int i){
        for (int position = 0; position < tabLayout.getTabCount(); position++) {
            if (tabLayout == null || tabLayout.getTabAt(position) == null) {
                return;
            }

            View tab = tabLayout.getTabAt(position).getCustomView();
            if (tab == null) {
                return;
            }

            TextView title = tab.findViewById(R.id.title);

            if (getActivity() == null)
                return;

            if (position == i){
                title.setTextAppearance(getActivity(), R.style.TextRobotoBold);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            }else{
                title.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
            }
        }
    }

    /**
     * Returns the pre-built fragments instead of creating new ones, so HomeFragment keeps direct
     * references to the pages it updates. Positions other than 0 and 1 return null and fall back
     * to the default page title.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    return fragments[position];
                case 1:
                    return fragments[position];
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return getResources().getString(R.string.score_details_title);
                case 1:
                    return getResources().getString(R.string.notification_title);
            }

            return super.getPageTitle(position);
        }

        @Override
        public int getCount() {
            return fragmentCount;
        }

        public View getTabView(int position){
            // Inflated without a parent. The first tab starts in the accent color because
            // styleTabs runs only on page changes, not on first display.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.tab_layout, null);
            TextView tv = root.findViewById(R.id.title);
            tv.setText(getPageTitle(position));
            if (position == 0)
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            return root;
        }
    }
}
