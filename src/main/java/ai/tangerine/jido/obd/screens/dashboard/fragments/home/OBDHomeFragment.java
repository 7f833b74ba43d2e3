/*
 * Shows the driving dashboard: a ring gauge with the average score, the driver style, a
 * last-updated line, and a three-page pager of score details, insurance details and notifications.
 * onResume resets the gauge and asks the presenter to load, and the presenter answers through
 * showDashboard. showDashboard renders the header and passes the data to the score page. The
 * notification tab's dot depends on counts from the notifications page and on a selected flag the
 * presenter persists. Tab order is shared by the fragments array, the adapter and the index
 * checks, so all three must change together.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.OBDDashboard;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.OBDInsuranceDetailsFragment;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.OBDScoreDetailsFragment;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationCountListener;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsFragment;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;

import java.text.DecimalFormat;
import java.util.Objects;

import timber.log.Timber;

public class OBDHomeFragment extends BaseFragment implements OBDHomeView, NotificationCountListener {
    /**
     * Must be set before onResume, which calls loadDashboard on it.
     */
    OBDHomePresenter presenter;
    @BindView(R.id.deco_view)
    DecoView decoView;
    private DecimalFormat scoreFormat;
    @BindView(R.id.avg_score)
    AppCompatTextView avgScoreTV;
    @BindView(R.id.driver_status)
    AppCompatTextView driverStyleTV;
    @BindView(R.id.last_updated)
    AppCompatTextView lastUpdateTV;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private Fragment fragments[];
    private HomePagerAdapter pagerAdapter;
    /**
     * Index totalTabs - 1 is treated as the notifications tab, matching slot 2 of fragments.
     */
    private final int totalTabs = 3;
    /**
     * Also used as the offscreen limit, so with three pages every page stays created while the
     * user swipes.
     */
    private final int pageCount = 3;
    private OBDDashboard dashboard;

    public OBDHomeFragment() {
        // The three pages are created once per fragment instance, and the adapter hands out these
        // same objects. The notifications page gets this fragment as its count listener.
        fragments = new Fragment[]{new OBDScoreDetailsFragment(), new OBDInsuranceDetailsFragment(), NotificationsFragment.newInstance(this)};
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_home;
    }

    @Override
    protected void initViews(View rootView) {
        // When detached, it returns before any setup, leaving the pager and tabs unconfigured.
        if (getActivity() == null)
            return;
        viewPager.setOffscreenPageLimit(pageCount);
        scoreFormat = new DecimalFormat("#.#");
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter here, so setTabIcons must run after this call for the
        // tabs to exist.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                highlightTab(i);
                // Entering the notifications tab records the selection and clears the dot.
                if (i == totalTabs - 1) {
                    presenter.setNotificationTabSelected(true);
                    onCountChanged(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
        });
        setTabIcons();
    }

    private void highlightTab(int selectedPosition) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // requireNonNull throws if a tab or its custom view is missing, which holds only after
            // setTabIcons has given every tab a custom view.
            View tab = Objects.requireNonNull(tabLayout.getTabAt(i)).getCustomView();
            TextView textView = Objects.requireNonNull(tab).findViewById(R.id.title);
            if (getActivity() == null)
                return;
            if (i == selectedPosition) {
                // The selected tab gets the bold style and accent colour. The others get the
                // medium style and the normal text colour.
                textView.setTextAppearance(getActivity(), R.style.TextRobotoBold);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
            } else {
                textView.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.textColor));
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawn with a zero score before the request, so an old score arc is not shown while
        // loading.
        drawScoreGauge(0);
        presenter.loadDashboard();
    }

    /**
     * The argument is a score on the 0-10 range, not a percentage: 7.5 fills three quarters of the
     * arc. A negative score leaves only the background.
     */
    public void drawScoreGauge(float percent) {
        // Cleared first so repeated calls replace the series rather than stack them.
        decoView.deleteAll();
        // The grey background covers 0-100 at 100, so it fills the full ring.
        SeriesItem bgItem = new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                .setRange(0f, 100f, 100)
                .setLineWidth(1.5f)
                .build();
        decoView.addSeries(bgItem);
        // 360 degrees starting at angle 0, so both series use a full circle.
        decoView.configureAngles(360, 0);
        // the score arc is only drawn for values within the gauge's 0-10 range
        if (percent >= 0 && percent <= 10) {
            SeriesItem gaugeItem = new SeriesItem.Builder(Color.argb(255, 42, 162, 254), Color.argb(255, 64, 196, 0))
                    .setRange(0f, 10f, percent)
                    .setLineWidth(14f)
                    .setShadowColor(Color.parseColor("#222222"))
                    .setShadowSize(4f)
                    .setCapRounded(false)
                    .build();
            decoView.addSeries(gaugeItem);
        }
    }

    @Override
    public void onCountChanged(int count) {
        final View notificationTabView = Objects.requireNonNull(tabLayout.getTabAt(tabLayout.getTabCount() - 1)).getCustomView();
        View dot = Objects.requireNonNull(notificationTabView).findViewById(R.id.dot);
        // While the notifications tab is marked selected, the dot is hidden whatever the count.
        if (presenter.isNotificationTabSelected()) {
            dot.setVisibility(View.GONE);
            return;
        }
        if (count > 0)
            dot.setVisibility(View.VISIBLE);
        else
            dot.setVisibility(View.GONE);
    }

    @Override
    public void showDashboard(OBDDashboard dashboard) {
        this.dashboard = dashboard;
        // Logs the whole response as JSON at debug level.
        Timber.d("dataFetched %s", new Gson().toJson(dashboard));
        renderDashboard(dashboard);
    }

    public void renderDashboard(OBDDashboard dashboard) {
        if (dashboard == null)
            return;
        OBDScoreDetailsFragment fragment = ((OBDScoreDetailsFragment) fragments[0]);
        if (dashboard.getTotalTrips() == 0)
            fragment.showNoScoreView();
        // "#.#" keeps at most one decimal. A locale with comma decimals gives "7,5", which becomes
        // "7.5"; for example, 7.46 formats as "7.5".
        String score = scoreFormat.format(dashboard.getAverageScore()).replaceAll(",", ".");
        // An average of exactly 0 is shown as "0" before normalization.
        score = DeviceUtils.normalizeDecimal(dashboard.getAverageScore() == 0f ? "0" : score);
        avgScoreTV.setText(String.format("%s", score));
        drawScoreGauge(dashboard.getAverageScore());
        // "-" means no style yet and is replaced by the new_driver text. getDriverStyle must not
        // return null here.
        if (dashboard.getDriverStyle().equals("-"))
            setDriverStyle(getString(R.string.new_driver));
        else
            setDriverStyle(dashboard.getDriverStyle());
        setLastUpdated(dashboard.getLastUpdated());
        // Zero trips switched the score page to its no-score view above. Only a positive trip
        // count binds data to it.
        if (dashboard.getTotalTrips() > 0 && fragment != null)
            fragment.bindDashboard(dashboard);
    }

    public void setDriverStyle(String driverStyle) {
        driverStyleTV.setText(driverStyle);
    }

    public void setLastUpdated(String date) {
        if (getActivity() == null) {
            return;
        }
        // Uses the same stored minutes offset as the presenter, prefixed with the updated_text
        // string and a space.
        int offset = presenter.getTimezoneOffset();
        date = getActivity().getResources().getString(R.string.updated_text) + " " + DateTimeUtils.formatOBDLastUpdateTime(date, offset);
        lastUpdateTV.setText(date);
    }

    @Override
    public void setNotificationTabVisible(boolean visible) {
        // Only toggles the progress indicator. The presenter shows it before the dashboard request
        // and hides it when a response or failure arrives.
        showProgress(visible);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes notifications each time the fragment starts.
        if (fragments[2] instanceof NotificationsFragment)
            ((NotificationsFragment) fragments[2]).refreshNotifications();
    }

    private void setTabIcons() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (tabLayout.getTabAt(i) != null) {
                // Replaces each default tab with the inflated tab layout carrying the page title.
                tabLayout.getTabAt(i).setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    /**
     * Uses this fragment's child fragment manager and returns the same three instances every time.
     * Positions outside 0-2 yield null.
     */
    private class HomePagerAdapter extends FragmentStatePagerAdapter {

        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return fragments[position];
                case 1:
                    return fragments[position];
                case 2:
                    return fragments[position];
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty while detached, since the strings come from the activity's
            // resources.
            if (getActivity() == null)
                return "";
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.score_details_title);
                case 1:
                    return getActivity().getResources().getString(R.string.insurance_details);
                case 2:
                    return getActivity().getResources().getString(R.string.notification_title);
                default:
                    return super.getPageTitle(position);
            }
        }

        View createTabView(int position) {
            // Inflated with no parent, so the layout's own root parameters are not applied.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_layout, null);
            TextView tabTitle = v.findViewById(R.id.title);
            tabTitle.setText(getPageTitle(position));
            // Only the first tab starts in the accent colour, matching the initial page 0 before
            // any page change calls highlightTab.
            if (position == 0)
                tabTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
            return v;
        }

        @Override
        public int getCount() {
            // Must equal the number of entries in fragments.
            return pageCount;
        }
    }
}
