/*
 * Shows a sectioned grid of month chips grouped under year headers and lets the user pick at most
 * one month to filter ride history by. The constructor parses a dash-separated filter string. The
 * first bindChild that meets the matching chip selects it and reports it to the hosting context
 * with refresh true. After that, taps toggle the selection through selectedGroup and selectedChild
 * and report year and month numbers to the same listener. Each tap also rebinds everything, so
 * only the selected chip is drawn filled. reset clears both the selection and the filter, and
 * sections never have footers.
 */
package ai.tangerine.jido.screens.rideHistory.filterRideHistory;

import ai.tangerine.jido.lite.R;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterRideHistoryAdapter extends SectionedRecyclerViewAdapter {

    /**
     * Each pair is one section: first is the header title, which bindChild also parses as the
     * year, and second is that year's month labels in display order.
     */
    private ArrayList<Pair<String, List<String>>> groups;
    private Context context;
    /**
     * Position of the selected chip; both at -1 means nothing is selected, and the two are always
     * set or cleared together.
     */
    private int selectedGroup = -1, selectedChild = -1;
    /**
     * Taken from the constructor's context, so that context must implement FilterSelectionListener
     * or the cast throws ClassCastException.
     */
    private FilterSelectionListener listener;
    /**
     * Filled only by parseFilter, from the first and second dash-separated parts of the filter;
     * bindChild shows how each part is matched.
     */
    private String filterMonth = "";
    private String filterYear = "";

    /**
     * Lets the filter-driven selection happen on one bind only, although bindChild runs again on
     * every scroll and every notifyDataSetChanged.
     */
    private boolean initialSelectionDone = false;

    @Override
    protected PlaceholderHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return createPlaceholder(parent, viewType);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        bindPlaceholder((PlaceholderHolder) holder, groupPosition);
    }

    @Override
    protected boolean hasFooterInSection(int groupPosition) {
        return false;
    }

    protected void bindPlaceholder(PlaceholderHolder holder, int groupPosition) {
    }

    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeader(parent, viewType);
    }

    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        bindHeader((HeaderViewHolder) holder, groupPosition);
    }

    @Override
    protected ChildViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) { return createChild(parent, viewType); }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) { bindChild((ChildViewHolder) holder, groupPosition, childPosition); }

    public interface FilterSelectionListener {
        /**
         * Receives a year and a month number (1 to 12, or 0 for an unknown label), or -1 and -1
         * when the selection is cleared; refresh is true only for the selection made from the
         * initial filter.
         */
        void onSelectionChanged(int year, int month, boolean refresh);
    }

    FilterRideHistoryAdapter(Context context, ArrayList<Pair<String, List<String>>> groups, String filter) {
        this.context = context;
        this.groups = groups;
        listener = (FilterSelectionListener) context;
        parseFilter(filter);
    }

    /**
     * groups must be non-null here, although getItemCountForSection and bindChild check it for null.
     */
    @Override
    protected int getSectionCount() {
        return this.groups.size();
    }

    @Override
    protected int getItemCountForSection(int groupPosition) {
        // A null list, a null pair or a null month list counts as an empty section.
        if (groups != null && groups.get(groupPosition) != null && groups.get(groupPosition).second != null)
            return groups.get(groupPosition).second.size();
        return 0;
    }

    protected HeaderViewHolder createHeader(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_ride_history, parent, false);
        return new HeaderViewHolder(itemView);
    }

    protected ChildViewHolder createChild(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_child_item, parent, false);
        return new ChildViewHolder(itemView);
    }

    protected PlaceholderHolder createPlaceholder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void bindHeader(HeaderViewHolder holder, int groupPosition) {
        if (groups.get(groupPosition) != null && groups.get(groupPosition).first != null)
            holder.headerText.setText(groups.get(groupPosition).first);
    }

    protected void bindChild(ChildViewHolder holder, int groupPosition, int childPosition) {
        // Binding is skipped entirely when the title or the months are missing, so a recycled chip
        // keeps whatever it last showed.
        if (groups != null && groups.get(groupPosition) != null && groups.get(groupPosition).first != null && groups.get(groupPosition).second != null) {
            String year = groups.get(groupPosition).first;
            List<String> months = groups.get(groupPosition).second;

            // Select the entry matching the filter passed in, only once
            if (!initialSelectionDone && year.equals(filterMonth) && months.get(childPosition).equals(monthName(Integer.valueOf(filterYear)))) {
                initialSelectionDone = true;
                selectedGroup = groupPosition;
                selectedChild = childPosition;
                // The section title must be a decimal integer or parseInt throws.
                int filterY = Integer.parseInt(year);
                int filterM = parseMonth(months.get(childPosition));
                listener.onSelectionChanged(filterY, filterM, true);
            }

            holder.childText.setText(months.get(childPosition));
            // The lambda captures the positions from this bind, and the notifyDataSetChanged after
            // each tap rebinds every chip so listeners and colours stay in step. Tapping the
            // selected chip clears it, and tapping any other chip moves the selection there: label
            // "March" in section "2019" reports 2019 and 3.
            holder.childText.setOnClickListener(view -> {
                if (selectedGroup == groupPosition && selectedChild == childPosition) {
                    selectedGroup = selectedChild = -1;
                    listener.onSelectionChanged(-1, -1, false);
                } else {
                    selectedGroup = groupPosition;
                    selectedChild = childPosition;
                    int filterY = Integer.parseInt(year);
                    int filterM = parseMonth(months.get(childPosition));
                    listener.onSelectionChanged(filterY, filterM, false);
                }
                notifyDataSetChanged();
            });

            // Colours are set in both branches because holders are recycled and would otherwise
            // keep another chip's highlight.
            if (selectedGroup == groupPosition && selectedChild == childPosition) {
                holder.childText.setBackgroundResource(R.drawable.ripple_green_background);
                holder.childText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.childText.setBackgroundResource(R.drawable.ripple_green_outline);
                holder.childText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        }
    }

    /**
     * Matches English month names and the names from monthName, ignoring case. Any other text
     * gives 0.
     */
    private int parseMonth(String month) {
        switch (month.toLowerCase()) {
            case "january": return 1;
            case "february": return 2;
            case "march": return 3;
            case "april": return 4;
            case "may": return 5;
            case "june": return 6;
            case "july": return 7;
            case "august": return 8;
            case "september": return 9;
            case "october": return 10;
            case "november": return 11;
            case "december": return 12;
        }
        // Checked from 1 upward, so if two month resources held the same text the lower month
        // number would win.
        for (int i = 1; i <= 12; i++) {
            if (month.equalsIgnoreCase(monthName(i))) return i;
        }
        return 0;
    }

    private void parseFilter(String filter) {
        // A null filter, or one that does not split into exactly two parts such as "2019-03-01",
        // leaves both filter strings empty.
        if (filter != null) {
            String[] params = filter.split("-");
            if (params.length==2) {
                filterMonth = params[0];
                filterYear = params[1];
            }
        }
    }

    private String monthName(int month) {
        // Labels come from the context's string resources, so they follow its locale; numbers
        // outside 1 to 12 give an empty string.
        switch (month) {
            case 1: return context.getResources().getString(R.string.january);
            case 2: return context.getResources().getString(R.string.february);
            case 3: return context.getResources().getString(R.string.march);
            case 4: return context.getResources().getString(R.string.april);
            case 5: return context.getResources().getString(R.string.may);
            case 6: return context.getResources().getString(R.string.june);
            case 7: return context.getResources().getString(R.string.july);
            case 8: return context.getResources().getString(R.string.august);
            case 9: return context.getResources().getString(R.string.september);
            case 10: return context.getResources().getString(R.string.october);
            case 11: return context.getResources().getString(R.string.november);
            case 12: return context.getResources().getString(R.string.december);
        }
        return "";
    }

    void reset() {
        // Does not call the listener. The rebind redraws every chip unselected, and initial
        // selection is armed again against the now-emptied filter strings.
        selectedGroup = selectedChild = -1;
        initialSelectionDone = false;
        filterMonth = "";
        filterYear = "";
        notifyDataSetChanged();
    }

    /**
     * Holds the section title view, found by header_tv in the inflated header layout.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.header_tv);
        }
    }

    /**
     * childText is the tappable chip found by child_btn; bindChild sets its label, its click
     * handler and its colours.
     */
    static class ChildViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView childText;
        ChildViewHolder(View itemView) {
            super(itemView);
            childText = itemView.findViewById(R.id.child_btn);
        }
    }

    static class PlaceholderHolder extends RecyclerView.ViewHolder {
        protected PlaceholderHolder() {
            super(null);
        }
    }

}
