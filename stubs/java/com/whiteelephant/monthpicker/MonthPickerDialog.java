// Stand-in for the MonthAndYearPicker library's com.whiteelephant.monthpicker.MonthPickerDialog (library not served).
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A dialog listing the selectable years (newest first), with a month wheel unless year-only. Tapping a
 * year reports it to the OnYearChangedListener; OK reports the month and year to the OnDateSetListener.
 */
public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener dateSetListener;
        private int year;
        private int month;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private boolean yearOnly;
        private OnYearChangedListener yearChangedListener;

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.dateSetListener = listener;
            this.year = activatedYear;
            this.month = activatedMonth;
        }

        /**
         * An inverted range is stored as given, and the year list then comes out empty. The
         * library's setYearRange throws IllegalArgumentException when minYear is greater than
         * maxYear.
         */
        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setActivatedMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder showYearOnly() {
            this.yearOnly = true;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            this.yearChangedListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            final int[] selected = {Math.max(minYear, Math.min(maxYear, year)), month};
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);

            NumberPicker monthWheel = null;
            if (!yearOnly) {
                monthWheel = new NumberPicker(context);
                monthWheel.setMinValue(0);
                monthWheel.setMaxValue(11);
                monthWheel.setDisplayedValues(new DateFormatSymbols().getShortMonths());
                monthWheel.setValue(Math.max(0, Math.min(11, month)));
                monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selected[1] = newVal);
                content.addView(monthWheel);
            }

            List<String> years = new ArrayList<>();
            for (int y = maxYear; y >= minYear; y--) {
                years.add(String.valueOf(y));
            }
            ListView yearList = new ListView(context);
            yearList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            yearList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, years));
            int checked = maxYear - selected[0];
            yearList.setItemChecked(checked, true);
            yearList.setSelection(checked);
            yearList.setOnItemClickListener((parent, view, position, id) -> {
                selected[0] = maxYear - position;
                if (yearChangedListener != null) {
                    yearChangedListener.onYearChanged(selected[0]);
                }
            });
            content.addView(yearList, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> {
                        if (dateSetListener != null) {
                            dateSetListener.onDateSet(selected[1], selected[0]);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            return new MonthPickerDialog(alertDialog);
        }
    }
}
