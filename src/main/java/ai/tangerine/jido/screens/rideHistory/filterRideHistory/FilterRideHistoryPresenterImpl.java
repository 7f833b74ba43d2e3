/*
 * Builds the filter's month list and persists the filter choices in the key-value store.
 * getFilterOptions parses the stored profile's creation date and finds the current year and month
 * in the user's offset time zone. It then walks backwards from the current month through earlier
 * years, using two helpers that share the monthCount cap, so at most twelve month names appear
 * across all sections. The remaining methods each read or write a single key: the selected date
 * string, the collision flag or the time zone offset.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class FilterRideHistoryPresenterImpl implements FilterRideHistoryPresenter {
    private FilterRideHistoryView view;
    private DataManager dataManager;
    /**
     * Month of the profile's creation date, 1-based. It is set on each getFilterOptions call and
     * bounds the first and last sections.
     */
    private int createdMonth = 0;
    /**
     * Shared cap across all sections: once twelve names are added, every helper stops. The count
     * lives on the instance and is reset at the start of getFilterOptions.
     */
    private int monthCount = 0;
    /**
     * Taken from the data manager once, in the constructor, and used only to look up month name
     * strings.
     */
    private Context context;

    public FilterRideHistoryPresenterImpl(FilterRideHistoryView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        this.context = dataManager.getContext();
    }

    @Override
    public void attachView(FilterRideHistoryView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    // Builds one section per year, newest first, with at most twelve months back to the account creation month
    @Override
    public ArrayList<Pair<String, List<String>>> getFilterOptions() {
        final String profileData = dataManager.getKeyValueStore().getString("USER_PROFILE");
        final Gson gson = new Gson();
        // A missing profile string makes Gson return null, so the method returns null and the
        // activity builds no options.
        final GetProfileResponse profile = gson.fromJson(profileData, GetProfileResponse.class);
        if (profile == null) {
            return null;
        }
        final String createdAt = profile.getCreatedAt();
        if (TextUtils.isEmpty(createdAt)) {
            return null;
        }

        final ArrayList<Pair<String, List<String>>> options = new ArrayList<>();
        // Expects year and month as the first two dash-separated parts, with the month as a
        // 1-based number; for example, a second part of 05 gives createdMonth 5.
        final String[] createdAtArr = createdAt.split("-");
        final String createdYear = createdAtArr[0];
        createdMonth = Integer.parseInt(createdAtArr[1]);
        monthCount = 0;

        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The clock is shifted by the stored offset and read in UTC, so the calendar fields give
        // the user's local year and month. For example, an offset of 330 adds 19,800,000 ms.
        final long localTimeInMillis = System.currentTimeMillis() + (getTimezoneOffsetMinutes() * 60 * 1000);
        calendar.setTimeInMillis(localTimeInMillis);
        final int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1 in the calls below.
        final int currentMonth = calendar.get(Calendar.MONTH);

        final String currentYearString = String.valueOf(currentYear);
        int yearDiff = currentYear - Integer.parseInt(createdYear);
        // In the creation year, months run from createdMonth up to now, newest first; otherwise
        // the current year runs from now back to January. Example: current month index 5 with
        // createdMonth 4 gives June, May, April.
        if (yearDiff == 0) {
            options.add(new Pair<>(currentYearString, getMonthNamesInRange(createdMonth, currentMonth + 1)));
        } else {
            options.add(new Pair<>(currentYearString, getMonthNamesDescending(1, currentMonth + 1)));
        }

        // The oldest year, the creation year, stops at createdMonth, and years in between run from
        // December down. Example: created in May one year back with March as the current month
        // gives March to January, then December down to May, eleven names in all. Two years back,
        // the middle year stops at April with twelve names, and the creation year is never added.
        for (int i = 1; i <= yearDiff; i++) {
            if (monthCount == 12) {
                break;
            }
            int year = currentYear - i;
            if (i == yearDiff) {
                options.add(new Pair(String.valueOf(year), getMonthNamesDescending(createdMonth, 12)));
            } else {
                options.add(new Pair(String.valueOf(year), getMonthNamesDescending(1, 12)));
            }
        }
        return options;
    }

    public List<String> getMonthNamesInRange(int startMonth, int endMonth) {
        final List<String> monthNameList = new ArrayList<>(endMonth - startMonth);
        // Both ends are inclusive; the list is built ascending, then reversed so the newest month
        // comes first.
        for (int i = startMonth; i <= endMonth; i++) {
            if (monthCount == 12) {
                break;
            }
            String name = getMonthName(i);
            monthNameList.add(name);
            monthCount++;
        }
        Collections.reverse(monthNameList);
        return monthNameList;
    }

    public List<String> getMonthNamesDescending(int startMonth, int endMonth) {
        final List<String> monthNameList = new ArrayList<>();
        // Walks from endMonth down to startMonth inclusive, so the list is already newest first.
        // It stops early at the shared cap: with nine names already taken, a 1 to 12 call returns
        // December, November and October.
        for (int i = endMonth; i >= startMonth; i--) {
            if (monthCount == 12) {
                break;
            }
            String name = getMonthName(i);
            monthNameList.add(name);
            monthCount++;
        }
        return monthNameList;
    }

    public String getMonthName(final int monthNumber) {
        // Numbers 1 to 12 map to localized string resources; any other number yields an empty
        // string.
        switch (monthNumber) {
            case 1:
                return context.getResources().getString(R.string.january);
            case 2:
                return context.getResources().getString(R.string.february);
            case 3:
                return context.getResources().getString(R.string.march);
            case 4:
                return context.getResources().getString(R.string.april);
            case 5:
                return context.getResources().getString(R.string.may);
            case 6:
                return context.getResources().getString(R.string.june);
            case 7:
                return context.getResources().getString(R.string.july);
            case 8:
                return context.getResources().getString(R.string.august);
            case 9:
                return context.getResources().getString(R.string.september);
            case 10:
                return context.getResources().getString(R.string.october);
            case 11:
                return context.getResources().getString(R.string.november);
            case 12:
                return context.getResources().getString(R.string.december);
        }
        return "";
    }

    @Override
    public String getSelectedDate() {
        // Returns whatever was last saved under selected_date; the activity hands it to the
        // adapter.
        final String selectedDatePref = dataManager.getKeyValueStore().getString("selected_date");
        return selectedDatePref;
    }

    @Override
    public void saveSelectedDate(String selectedDate) {
        dataManager.getKeyValueStore().putString("selected_date", selectedDate);
    }

    @Override
    public void saveCollisionFilter(boolean isFiltered) {
        dataManager.getKeyValueStore().putBoolean("filter_collision_option", isFiltered);
    }

    @Override
    public boolean isCollisionFiltered() {
        return dataManager.getKeyValueStore().getBoolean("filter_collision_option");
    }

    public int getTimezoneOffsetMinutes() {
        // Minutes added to the current time in getFilterOptions.
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }
}
