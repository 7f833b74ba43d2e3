/*
 * Shows a ride's general pages under a tab strip: only the help page normally, and help, raise
 * claim and collision report pages for a trip flagged as a crash. onCreate reads the trip detail
 * from the hosting DetailsRideHistoryActivity, settles the page count and builds the pager
 * adapter. onCreateView then binds the views, attaches the adapter, links the tabs to the pager
 * and installs custom tab views. A page-change listener restyles the tab titles so only the
 * selected one uses the medium typeface and accent colour.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments;

import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.GeneralHelpFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimFragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GeneralFragment extends Fragment {
    private GeneralPagerAdapter pagerAdapter;
    /**
     * Number of pages the adapter exposes. It is 1 by default and is raised to 3 in onCreate, and
     * it must be settled before the adapter is attached in onCreateView.
     */
    private int pageCount = 1;

    /**
     * All three pages are built even when pageCount is 1. getItem is only asked for positions
     * below getCount, so the extra pages then go unused.
     */
    private Fragment[] fragments = {new GeneralHelpFragment(),
            new RaiseClaimFragment(),
            new CollisionReportFragment()};

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.general_tab_viewpager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general, container, false);
        ButterKnife.bind(this, view);
        // Stays null if onCreate found no activity.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Fires for both swipes and tab taps, since the tabs are linked to the pager.
                updateTabStyles(position);
            }

            @Override public void onPageScrollStateChanged(int state) { }
        });

        // Runs after setupWithViewPager has made one tab per page, so a non-crash trip gets a
        // single custom tab.
        setupTabs();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the host is not DetailsRideHistoryActivity, the cast throws. If getActivity returns
        // null, pageCount stays 1 and no adapter is built.
        DetailsRideHistoryActivity activity = ((DetailsRideHistoryActivity)getActivity());
        if (activity == null) {
            return;
        }
        // Example: getIsCrash() of 1 gives three tabs. Any other value, or no trip detail yet,
        // leaves the help tab alone.
        TripDetailResponse tripDetail = activity.getTripDetail();
        // Crash trips also get the claim and collision report pages
        if (tripDetail != null && tripDetail.getIsCrash() == 1) {
            pageCount = 3;
        }
        // Built only after pageCount is final, since getCount reads it.
        pagerAdapter = new GeneralPagerAdapter(getChildFragmentManager());
    }

    /**
     * The tab at position gets the medium typeface and accent colour, and the rest get the regular
     * typeface and text colour. The loop quits at the first tab lacking a custom view.
     */
    private void updateTabStyles(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout == null || tabLayout.getTabAt(i) == null) {
                return;
            }
            
            View view = tabLayout.getTabAt(i).getCustomView();
            if (view == null) {
                return;
            }

            TextView titleTV = view.findViewById(R.id.titleTV);
            if (i == position) {
                titleTV.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
                if (getActivity() != null) {
                    titleTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                }
            } else {
                titleTV.setTextAppearance(getActivity(), R.style.TextRobotoRegular);
                if (getActivity() != null) {
                    titleTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColor));
                }
            }
        }
    }

    /**
     * Swaps each tab's default view for the adapter's custom view, with tab 0 starting out in the
     * selected style.
     */
    private void setupTabs() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (tabLayout.getTabAt(i) != null) {
                tabLayout.getTabAt(i).setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private class GeneralPagerAdapter extends FragmentStatePagerAdapter {
        GeneralPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each of the three positions indexes the fragments array directly, and out-of-range
            // positions return null.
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
            // With no activity attached there are no resources, so the title falls back to empty.
            if (getActivity() == null) return "";

            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.help);
                case 1:
                    return getActivity().getResources().getString(R.string.raise_claim);
                case 2:
                    return getActivity().getResources().getString(R.string.collision_report);
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Inflates a tab view without a parent and sets its title. Index 0 is pre-styled as
         * selected because the pager opens on it. It returns null when detached.
         */
        public View createTabView(int index) {
            if (getActivity() == null) {
                return null;
            }
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_layout, null);
            AppCompatTextView titleTV = convertView.findViewById(R.id.titleTV);

            titleTV.setText(this.getPageTitle(index));
            if (index == 0) {
                titleTV.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
                titleTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            }
            return convertView;
        }
    }



}
