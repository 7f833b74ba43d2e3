/*
 * Shows one tab's scores as a sectioned list: each DateWiseScoreResponse is a week section with a
 * header, and each entry of its weekly score list is a day row. The list is held by reference, so
 * the activity appends to it and then calls notifyDataSetChanged to show new weeks. The first
 * week's header reads as this week, and later weeks are named by their last entry's date. Each row
 * formats its date, rounds the average score to one decimal and shows the tick when the score is
 * below that week's threshold; sections have no footers.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.DateWiseScoreResponse;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.WeeklyScore;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.util.DateTimeUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ScoreDetailsAdapter extends SectionedRecyclerViewAdapter<ScoreDetailsAdapter.HeaderVH, ScoreDetailsAdapter.ChildVH, ScoreDetailsAdapter.ParentVH> {

    /**
     * The same list object the activity fills; it is stored without copying, so appended weeks
     * appear after a notify.
     */
    private List<DateWiseScoreResponse> dateWiseScores;
    private Context context;

    ScoreDetailsAdapter(List<DateWiseScoreResponse> dateWiseScoreResponses, Context context) {
        this.dateWiseScores = dateWiseScoreResponses;
        this.context = context;
    }

    // Number of weeks
    @Override
    protected int getSectionCount() {
        return dateWiseScores.size();
    }

    // Number of daily scores in the given week
    @Override
    protected int getItemCountForSection(int parentPosition) {
        // Needs a non-null weekly score list for every week; an empty list gives a section with
        // only a header.
        return dateWiseScores.get(parentPosition).getWeeklyScore().size();
    }

    @Override
    protected boolean hasFooterInSection(int parentPosition) {
        // Returning false for every section is what lets the footer hooks below return null and do
        // nothing.
        return false;
    }

    // Week header
    @Override
    protected HeaderVH onCreateSectionHeaderViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard_score_header_item, parent, false);
        return new HeaderVH(view);
    }

    @Override
    protected ParentVH onCreateSectionFooterViewHolder(final ViewGroup parent, int viewType) {
        return null;
    }

    // One row per day
    @Override
    protected ChildVH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard_score_child_item, parent, false);
        return new ChildVH(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onBindSectionHeaderViewHolder(HeaderVH headerVH, int parentPosition) {
        DateWiseScoreResponse weeklyScores = dateWiseScores.get(parentPosition);

        // Section 0 is the newest week and gets the fixed label; every other week is named from
        // its data.
        if (parentPosition == 0) {
            headerVH.weekNameTV.setText(context.getResources().getString(R.string.this_week_score_label));
        } else {
            int size = weeklyScores.getWeeklyScore().size();
            // The last entry's date is split on '-', and parts 1 and 2 are used as month and day.
            // The week must be non-empty and the date must have at least three parts, or the
            // indexing throws.
            String date = weeklyScores.getWeeklyScore().get(size - 1).getDate();
            String[] splittedDate = splitDate(date);
            String monthName = DateTimeUtils.getMonthName(splittedDate[1]);
            String dayOfMonth = DateTimeUtils.getDayWithSuffix(splittedDate[2]);
            String week = String.format(context.getResources().getString(R.string.week_of), monthName, dayOfMonth);
            headerVH.weekNameTV.setText(week);
        }
        float threshold = weeklyScores.getThreshold();

        // The week's threshold float is passed into the resource's format placeholder, and it is
        // the same value the rows compare against.
        String scoreInfo = String.format(context.getResources().getString(R.string.indicates_score_less_than), threshold);
        headerVH.scoreInfoTV.setText(scoreInfo);

    }

    @Override
    protected void onBindSectionFooterViewHolder(ParentVH parentVH, int parentPosition) {
    }

    @Override
    protected void onBindItemViewHolder(ChildVH childVH, int parentPosition, int childPosition) {
        DateWiseScoreResponse response = dateWiseScores.get(parentPosition);
        float threshold = response.getThreshold();

        WeeklyScore responseWeeklyScore = response.getWeeklyScore().get(childPosition);

        // Only the first row of the first section is treated as today: it gets the today title and
        // the medium style. Other rows of that week are prefixed with a three-letter day name, and
        // older weeks show only the date.
        if (parentPosition == 0) {
            if (childPosition == 0) {
                String text = String.format(context.getResources().getString(R.string.today_title), formatDate(responseWeeklyScore.getDate()));
                childVH.weekTV.setText(text);
                // Each branch sets its own style because holders are recycled; without this, a
                // reused today row would keep the medium style.
                childVH.weekTV.setTextAppearance(context, R.style.TextRobotoMedium);
            } else {
                String date = String.format("%s, %s", getDayName(responseWeeklyScore.getDay()), formatDate(responseWeeklyScore.getDate()));
                childVH.weekTV.setText(date);
                childVH.weekTV.setTextAppearance(context, R.style.TextRobotoRegular);
            }

        } else {
            String date = formatDate(responseWeeklyScore.getDate());
            childVH.weekTV.setText(date);
            childVH.weekTV.setTextAppearance(context, R.style.TextRobotoRegular);
        }

        // A score is shown only when the row has a date. A null or non-numeric average makes
        // Float.parseFloat throw, and the catch shows '-' just like a missing date.
        if (responseWeeklyScore.getDate() != null) {
            try {
                float score = roundScore(Float.parseFloat(responseWeeklyScore.getAverageScore()));
                childVH.scoreTV.setText(String.format("%s", score));

                if (parentPosition == 0 && childPosition == 0) {
                    childVH.scoreTV.setTextAppearance(context, R.style.TextRobotoMediumWithoutPadding);
                } else {
                    childVH.scoreTV.setTextAppearance(context, R.style.TextRobotoRegularWithoutPadding);
                }

                // Example: an average of 2.96 rounds to 3.0, and 3.0 < 3.0 is false with a
                // threshold of 3.0, so the tick hides. An average of 2.94 rounds to 2.9 and shows
                // the tick.
                if (score < threshold) {
                    childVH.tickTV.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the tick's space in the row, and both states are set because
                    // a recycled holder may carry the other one.
                    childVH.tickTV.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                childVH.tickTV.setVisibility(View.INVISIBLE);
                childVH.scoreTV.setText("-");
                childVH.scoreTV.setTextAppearance(context, R.style.TextRobotoRegularWithoutPadding);
            }
        } else {
            childVH.tickTV.setVisibility(View.INVISIBLE);
            childVH.scoreTV.setText("-");
            childVH.scoreTV.setTextAppearance(context, R.style.TextRobotoRegularWithoutPadding);
        }
    }

    // Rounds to one decimal; US symbols keep the output parseable
    private float roundScore(float score) {
        // Formatting and then reparsing rounds half-even to at most one decimal: 4.25 gives "4.2".
        // A whole value such as 3 formats as "3" but parses back to 3.0.
        DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return Float.valueOf(df.format(score));
    }

    private String[] splitDate(String date) {
        // A null date yields an empty array, so callers can test the length instead of null.
        String[] splittedDate = new String[0];
        if (date != null) {
            splittedDate = date.split("-");
        }
        return splittedDate;
    }

    private String formatDate(String date) {
        String[] splittedDate = splitDate(date);

        // Only a three-part date is formatted, as day-with-suffix, a space, then the first three
        // characters of the month name. Any other shape returns "", so the row shows a blank date.
        // getMonthName must return at least three characters.
        if (splittedDate.length == 3) {
            String dayOfMonth = DateTimeUtils.getDayWithSuffix(splittedDate[2]);
            String monthName = DateTimeUtils.getMonthName(splittedDate[1]);
            monthName = monthName.substring(0, 3);
            return String.format("%s %s", dayOfMonth, monthName);
        } else {
            return "";
        }
    }

    private String getDayName(String day) {
        if (day != null) {
            // Takes the first three characters, so a non-null day must be at least that long.
            return day.substring(0, 3);
        }
        return "";
    }

    /**
     * Fills the footer type slot of the generic adapter; this adapter never creates one because
     * footers are off.
     */
    static class ParentVH extends RecyclerView.ViewHolder {
        protected ParentVH() {
            super(null);
        }
    }

    /**
     * Holds the week title and threshold hint views; ButterKnife.bind fills the annotated fields
     * from itemView.
     */
    static class HeaderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.week_name)
        AppCompatTextView weekNameTV;

        @BindView(R.id.score_info_TV)
        AppCompatTextView scoreInfoTV;

        HeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One day row: the date label, the rounded score, and the tick that onBindItemViewHolder shows
     * below threshold.
     */
    static class ChildVH extends RecyclerView.ViewHolder {
        @BindView(R.id.week_tv)
        AppCompatTextView weekTV;

        @BindView(R.id.score_tv)
        AppCompatTextView scoreTV;

        @BindView(R.id.tick_tv)
        AppCompatTextView tickTV;

        ChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
