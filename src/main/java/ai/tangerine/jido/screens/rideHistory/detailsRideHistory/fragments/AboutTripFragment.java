/*
 * Shows two swipeable pages, trip details and score details, under a tab strip whose tabs use
 * custom title views that are restyled on every page change. onCreate builds the pager adapter
 * from the child fragment manager. onCreateView then binds the views, attaches that adapter, links
 * the tabs to the pager and installs the custom tab views, so the adapter must exist before the
 * view is created. The selected tab gets the medium typeface and accent colour, and the others get
 * the regular typeface and text colour.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.TripScoreDetailsFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsFragment;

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

public class AboutTripFragment extends Fragment {
    private TripPagerAdapter pagerAdapter;
    /**
     * Number of pages the adapter reports. It has to match the positions getItem and getPageTitle
     * handle, 0 and 1. The local tabCount in setupTabs shadows it and reads the tab layout's count
     * instead.
     */
    private final int tabCount = 2;
    private final int defaultTab = 1;


    /**
     * Pages indexed by position, 0 for trip details and 1 for score details. They are created once
     * per instance, and getItem hands them back as they are.
     */
    private Fragment[] fragments = {new TripDetailsFragment(), new TripScoreDetailsFragment()};

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.about_trip_viewpager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_trip, container, false);
        ButterKnife.bind(this, view);
        // pagerAdapter is still null here if onCreate returned early for a missing activity.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override public void onPageScrollStateChanged(int state) { }
        });

        // Must follow setupWithViewPager, which creates the tabs this loop decorates; before it
        // there are no tabs.
        setupTabs();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // Built here rather than in onCreateView, so the adapter is reused when the view is
        // recreated. The child fragment manager owns the pages nested inside this fragment.
        pagerAdapter = new TripPagerAdapter(getChildFragmentManager());
    }

    /**
     * Styles the tab at position as selected and every other tab as unselected. It stops at the
     * first tab without a custom view, so it relies on setupTabs having run. Example: with
     * position 1, tab 0 gets regular text colour and tab 1 gets medium accent.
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
                if(getActivity() != null) {
                    titleTV.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
                    titleTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                }
            } else {
                if (getActivity() != null){
                    titleTV.setTextAppearance(getActivity(), R.style.TextRobotoRegular);
                    titleTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColor));
                }
            }
        }
    }

    private void setupTabs() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (tabLayout.getTabAt(i) != null) {
                // Tab 0 comes back already in the selected style, matching the pager's initial
                // page 0.
                tabLayout.getTabAt(i).setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private class TripPagerAdapter extends FragmentStatePagerAdapter {
        TripPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 index the array directly, and other positions give null.
            switch (position) {
                case 0:
                case 1:
                    return fragments[position];
                default:
                    return null;
            }
        }
        @Override
        public CharSequence getPageTitle(int position) {
            if (getActivity() == null) return "";
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.trip_details);
                case 1:
                    return getActivity().getResources().getString(R.string.score_details_title);
                default:
                    return super.getPageTitle(position);
            }
        }
        @Override
        public int getCount() {
            // Both the trip details and score details pages are paged in
            return tabCount;
        }

        /**
         * Inflates the tab without a parent and sets its title. Only index 0 is pre-styled as
         * selected. When no activity is attached it returns null, which leaves that tab without a
         * custom view.
         */
        View createTabView(int index) {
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
