/*
 * Lets the user pick one year-month from a sectioned grid and toggle a collision-only filter, then
 * stores both through the presenter and opens the dashboard with them as extras. initViews greys
 * out the Apply button and the Clear all menu. initData fills the grid from the presenter and
 * restores the saved collision choice. After that, the adapter's selection callback, the checkbox
 * listener and Clear all keep the two controls in step with the selection fields. The chosen month
 * lives in selectedYear, selectedMonth and selectedDate, and it becomes a saved value only when
 * Apply is pressed.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;

import android.content.Intent;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class FilterRideHistoryActivity extends BaseActivity implements FilterRideHistoryView, FilterRideHistoryAdapter.FilterSelectionListener {
    @BindView(R.id.toolbar_small) Toolbar toolbar;
    @BindView(R.id.toolbar_title) AppCompatTextView toolbarTitle;
    @BindView(R.id.menu_options) AppCompatTextView menuOptionsTV;
    @BindView(R.id.filter_rv) RecyclerView filterRV;
    @BindView(R.id.apply_btn) Button applyBtn;
    @BindView(R.id.collision_checkbox) CheckBox collisionCheckBox;

    FilterRideHistoryPresenter presenter;

    /**
     * Zero or -1 means no month is chosen; every check here requires both values to be positive.
     */
    private int selectedYear = 0;
    private int selectedMonth = 0;
    /**
     * Year and zero-padded month joined by a dash. It is set on each selection and emptied when
     * the selection is invalid or when Apply follows Clear all.
     */
    private String selectedDate;
    private FilterRideHistoryAdapter filterAdapter;
    /**
     * 1 when only collision rides are wanted, 0 otherwise. It is saved as a boolean and sent to
     * the dashboard as an int.
     */
    private int collisionFilter = 0;
    /**
     * Set by Clear all so that Apply saves an empty date; any later valid selection cancels it.
     */
    private boolean clearAllRequested = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter_ride_history;
    }

    @Override
    protected void initData() {
        final ArrayList<Pair<String, List<String>>> filterOptions = presenter.getFilterOptions();
        // Without options, no adapter is built and the checkbox listener is never attached.
        if (filterOptions == null) {
            return;
        }

        final String savedDate = presenter.getSelectedDate();
        filterAdapter = new FilterRideHistoryAdapter(this, filterOptions, savedDate);

        // The checkbox is checked before its listener is attached, so collisionFilter is set here
        // by hand. Attaching the listener first would route this through updateButtonStates, which
        // would also enable Clear all.
        if (presenter.isCollisionFiltered()) {
            collisionCheckBox.setChecked(true);
            collisionFilter = 1;
            disableApplyButton();
        }
        setupRecyclerView();
        setupCollisionCheckBox();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getResources().getString(R.string.filter_title));
        menuOptionsTV.setText(getResources().getString(R.string.clear_all));
        disableMenuOptions();
        disableApplyButton();
    }

    @OnClick(R.id.menu_options)
    public void OnClickClearAllMenu() {
        // Unchecking may fire the checkbox listener, which runs updateButtonStates before the
        // selection is reset. The explicit calls that follow fix the final state: Apply enabled,
        // Clear all disabled, no month selected.
        filterAdapter.reset();
        collisionCheckBox.setChecked(false);
        enableApplyButton();
        resetSelection();
        disableMenuOptions();
        clearAllRequested = true;
    }

    @OnClick(R.id.toolbar_back)
    public void ToolbarBackButtonOnClick() {
        finish();
    }

    @OnClick(R.id.apply_btn)
    public void ApplyButtonOnClick() {
        // The date is saved only after Clear all or with a valid month; otherwise the stored date
        // is left as it was. The collision choice is always saved. Example: after Clear all, the
        // empty string is stored and also sent as EXTRA_SELECTED_DATE.
        if (clearAllRequested || (selectedYear > 0 && selectedMonth > 0)) {
            if (clearAllRequested) {
                selectedDate = "";
            }
            saveSelectedDate(selectedDate);
            clearAllRequested = false;
        }
        saveCollisionFilter();
        final Intent dashboardIntent = new Intent(this, DashboardActivity.class);
        dashboardIntent.putExtra("EXTRA_SELECTED_DATE", selectedDate);
        dashboardIntent.putExtra("EXTRA_IS_CRASH", collisionFilter);
        startActivity(dashboardIntent);
        // Finishing keeps this screen from staying in the back stack beneath the dashboard it just
        // opened.
        finish();
    }

    @Override
    public void onSelectionChanged(final int year, final int month, final boolean isSelected) {
        // The date string is rebuilt before the check, so an invalid year or month briefly
        // overwrites it until it is emptied just below.
        setSelectedYearMonth(year, month);
        if (!(selectedYear > 0 && selectedMonth > 0)) {
            selectedDate = "";
            disableMenuOptions();
            disableApplyButton();
            return;
        }

        // For a valid month, isSelected false enables both Apply and Clear all, while isSelected
        // true enables only Clear all and leaves Apply as it was. Either way, a pending Clear all
        // is cancelled.
        if (!isSelected) {
            enableApplyButton();
            enableMenuOptions();
        } else {
            enableMenuOptions();
        }
        clearAllRequested = false;
    }

    public void saveSelectedDate(final String selectedDate) {
        presenter.saveSelectedDate(selectedDate);
    }

    public void enableApplyButton() {
        applyBtn.setAlpha(1f);
        applyBtn.setEnabled(true);
    }

    public void disableApplyButton() {
        applyBtn.setAlpha(0.5f);
        applyBtn.setEnabled(false);
    }

    public void enableMenuOptions() {
        menuOptionsTV.setAlpha(1f);
        menuOptionsTV.setEnabled(true);
    }

    public void disableMenuOptions() {
        menuOptionsTV.setAlpha(0.5f);
        menuOptionsTV.setEnabled(false);
    }

    public void setSelectedYearMonth(final int year, final int month) {
        String formattedMonth = String.valueOf(month);
        // Pads single-digit months: month 3 gives "<year>-03", and month 11 gives "<year>-11".
        if (month <= 9) {
            formattedMonth = "0" + month;
        }
        selectedDate = String.format("%s-%s", year, formattedMonth);
        selectedYear = year;
        selectedMonth = month;
    }

    public void setupRecyclerView() {
        // Three columns; the sectioned span lookup lets the adapter's section rows take their own
        // span sizes in this grid.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup(filterAdapter, layoutManager));
        filterRV.setLayoutManager(layoutManager);
        filterRV.setHasFixedSize(true);
        filterRV.setAdapter(filterAdapter);
    }

    public void setupCollisionCheckBox() {
        collisionCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onCollisionCheckedChanged(buttonView, isChecked));
    }

    private void onCollisionCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        collisionFilter = isChecked ? 1 : 0;
        updateButtonStates();
    }

    public void saveCollisionFilter() {
        if (collisionFilter == 1) {
            presenter.saveCollisionFilter(true);
        } else {
            presenter.saveCollisionFilter(false);
        }
    }

    public void resetSelection() {
        // -1 fails the positive checks the same way 0 does.
        selectedYear = -1;
        selectedMonth = -1;
    }

    /**
     * Any valid month enables both controls. With no month, Apply stays disabled, and Clear all
     * stays usable only while the collision filter is on.
     */
    public void updateButtonStates() {
        if (selectedYear > 0 && selectedMonth > 0) {
            enableApplyButton();
            enableMenuOptions();
        } else if (collisionFilter == 0) {
            disableApplyButton();
            disableMenuOptions();
        } else if (collisionFilter == 1) {
            disableApplyButton();
            enableMenuOptions();
        }
    }
}
