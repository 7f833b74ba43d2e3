/*
 * Shows a list of part diagnosis entries as rows, each with a title and an OBD code, and colours
 * the code by one severity level fixed for the whole adapter. Row views are inflated per holder,
 * bound through ButterKnife and reused by position. A tap is turned back into the item at the
 * holder's current position, and that item and position go to the listener.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisData;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.diagnosis.detail.SeverityClickListener;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PartSeverityListAdapter extends RecyclerView.Adapter<PartSeverityListAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor, so the row count and clicks always read the caller's
     * current list.
     */
    private final List<PartsDiagnosisData> items;
    private final SeverityClickListener listener;
    /**
     * Sets the code colour for every row: 3 picks the high colour, 2 the medium colour, and any
     * other value, 1 included, the low colour.
     */
    private final int severityLevel;
    public PartSeverityListAdapter(int severityLevel, List<PartsDiagnosisData> items, SeverityClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.severityLevel = severityLevel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_severity, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        PartsDiagnosisData item = items.get(position);
        viewHolder.severityTitleTV.setText(item.getTitle());
        viewHolder.severityCodeTV.setText(item.getObdCode());
        // Example: an adapter built with level 2 paints every code in medium_severity_color and
        // leaves the title colour unchanged.
        if(severityLevel == 3){
            viewHolder.severityCodeTV.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.high_severity_color));
        }else if(severityLevel ==  2 ){
            viewHolder.severityCodeTV .setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.medium_severity_color));
        }else {
            viewHolder.severityCodeTV .setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.low_severity_color));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so a tap can read the adapter's items and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.severity_code_tv)
        AppCompatTextView severityCodeTV;
        @BindView(R.id.severity_title_tv)
        AppCompatTextView severityTitleTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION while a row is being removed or updates are
            // pending, so such a tap is dropped instead of indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PartsDiagnosisData item = items.get(position);
            listener.onSeverityClick(item, position);
        }
    }
}
