/*
 * Hosts four bar-chart pages, one per title resource, above a shared score list. Each tab index
 * owns a chart-data list and a score list. The presenter fills these through showScoreChart and
 * showScoreSummary, keyed by tab position, then calls onScoresLoaded or onRefreshed so the list or
 * chart redraws. Switching pages retitles the toolbar and rebuilds the list adapter over the
 * selected tab's stored scores. initData builds the lists, pager and page listener, then sets up
 * tab 0 with loading on.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.DateWiseScoreResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.viewScoreDetails.fragments.BarChartFragment;
import ai.tangerine.jido.uiutil.viewpagerindicator.IconProvider;
import ai.tangerine.jido.uiutil.viewpagerindicator.TabPageIndicator;
import ai.tangerine.jido.util.EndlessScrollListener;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScoreViewDetailsActivity extends BaseActivity implements ScoreDetailsView {

    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.score_view_pager)
    ViewPager viewPager;
    @BindView(R.id.score_view_rv)
    RecyclerView scoreRV;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @Inject
    ScoreViewDetailsPresenter presenter;

    /**
     * Each outer list holds one inner list per tab, indexed like fragments and tabTitles; the
     * inner lists go to the adapter and fragments by reference.
     */
    private List<List<DateWiseScoreResponse>> chartDataByTab, scoresByTab;
    private ScoreDetailsAdapter adapter;
    /**
     * One page counter shared by all tabs. The initial load takes page 1, scrolling may take page
     * 2, and after that the listener stops requesting.
     */
    private int nextPage = 1;

    private final Fragment[] fragments = {
            new BarChartFragment(),
            new BarChartFragment(),
            new BarChartFragment(),
            new BarChartFragment()
    };
    private final int tabCount = fragments.length;
    /**
     * Index i is the toolbar title for page i, so this array must stay the same length and order
     * as fragments.
     */
    private final int[] tabTitles = {
            R.string.acceleration,
            R.string.hard_braking,
            R.string.cornering,
            R.string.speed_limit
    };

    private final int initialPage = 1;
    /**
     * Only compared with initialPage in setupTab, and every tab starts marked for an initial load.
     */
    private final int[] needsInitialLoad = new int[]{initialPage, initialPage, initialPage, initialPage};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_score_view_details_dashboard;
    }

    @Override
    protected void initData() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));

        // The lists must exist before setupTab, which reads scoresByTab right away.
        initLists();

        setupViewPager();
        setupPageListener();

        // Only this call passes true, so tab 0 alone gets the scroll listener and the initial
        // request.
        setupTab(0, true);
    }

    private void initLists() {
        chartDataByTab = new ArrayList<>();
        scoresByTab = new ArrayList<>();

        // One inner list per fragment keeps the tab indices aligned.
        for (int i = 0; i < fragments.length; ++i) {
            scoresByTab.add(new ArrayList<DateWiseScoreResponse>());
            chartDataByTab.add(new ArrayList<DateWiseScoreResponse>());
        }
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        // Matches tabTitles[0], because page 0 is shown first.
        setToolbarTitle(R.string.acceleration);
    }

    private void setToolbarTitle(int text) {
        toolbarTitle.setText(text);
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void onScoresLoaded() {
        // The adapter wraps the current tab's list, so this displays whatever showScoreSummary
        // appended.
        adapter.notifyDataSetChanged();
    }

    private void setupTab(final int position, boolean bindChart) {
        // A fresh adapter is made on every tab setup, over that tab's list, so scores already
        // stored for the tab show at once.
        adapter = new ScoreDetailsAdapter(scoresByTab.get(position), this);

        scoreRV.setAdapter(adapter);

        // Reuses the existing LinearLayoutManager across tab switches; the scroll listener relies
        // on it to detect the end of the list.
        final LinearLayoutManager linearLayoutManager = scoreRV.getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) scoreRV.getLayoutManager() : new LinearLayoutManager(this);
        scoreRV.setLayoutManager(linearLayoutManager);

        if (bindChart) {
            // The captured position is the tab this was set up for. Because only initData passes
            // true, this is tab 0.
            scoreRV.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Stop after the second page
                    if (nextPage > 2) return;

                    presenter.loadScores(position, nextPage, false);
                    nextPage++;
                }
            });
        }

        // With bindChart false, as on a page change, no request is made and the tab shows only
        // what its lists already hold.
        if (needsInitialLoad[position] == initialPage && bindChart) {
            presenter.loadScores(position, nextPage, true);
            nextPage++;
        }
        updateChartFragment(position, bindChart);
    }

    public void updateChartFragment(int position, boolean refresh) {
        // Only the first chart entry of a tab is used; an empty list leaves the fragment
        // untouched.
        if (!chartDataByTab.get(position).isEmpty()) {
            ((BarChartFragment) fragments[position]).bindScores(chartDataByTab.get(position).get(0), refresh);
        }
    }

    @Override
    public void showScoreChart(int position, DateWiseScoreResponse chartData) {
        // Only appends; the chart does not change until updateChartFragment runs, for example
        // through onRefreshed.
        chartDataByTab.get(position).add(chartData);
    }

    @Override
    public void showScoreSummary(int position, DateWiseScoreResponse scoreSummary) {
        // Appends to the list the adapter holds; onScoresLoaded is the call that makes it visible.
        scoresByTab.get(position).add(scoreSummary);
    }

    @Override
    public void onRefreshed() {
        // Refreshes whichever page is showing now, which may differ from the tab the data was
        // stored for.
        updateChartFragment(viewPager.getCurrentItem(), true);
    }

    public void setupViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        // The indicator reads the pager's adapter, so the adapter is set first.
        indicator.setViewPager(viewPager);
    }

    public void setupPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setToolbarTitle(tabTitles[position]);
                // Passes false, so selecting a page rebinds from stored data without a new
                // request.
                setupTab(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns the prebuilt fragment instances, so each page is the same object that
     * updateChartFragment calls bindScores on.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter implements IconProvider {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public int getIconRes(int index) {
            // Every tab uses the same indicator drawable, whatever the index.
            return R.drawable.indicator_score_detail;
        }

    }
}
