/*
 * RecyclerView adapter that renders one card per PartsDiagnosisData in the carousel. Each card
 * shows its title and OBD code, and shows the description, symptoms, cause and quick-resolution
 * sections only when their text is non-empty. The card header takes the drawable id passed in by
 * the fragment as its background. When both description and cause are empty, the card swaps its
 * detail container for a placeholder container. Each ViewHolder forwards taps on its
 * nearby-service text to the OnNearbyServiceClickListener given to the constructor, which
 * SeverityDetailFragment implements.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisData;
import ai.tangerine.jido.lite.R;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SeverityDetailListAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the list passed in; getItemCount reads its size, so it must be non-null, and the
     * fragment passes only non-empty lists.
     */
    private final List<PartsDiagnosisData> items;
    /**
     * Drawable resource id applied as each card header's background; the constructor sets it from
     * gradientColor.
     */
    private int severityColor = R.color.high_severity_color;
    private OnNearbyServiceClickListener listener;

    public SeverityDetailListAdapter(final List<PartsDiagnosisData> items,
                                     final int gradientColor,
                                     final OnNearbyServiceClickListener onNearbyServiceClickListener) {
        this.items = items;
        this.severityColor = gradientColor;
        this.listener = onNearbyServiceClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_severity_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder type.
        bindData((ViewHolder) holder, position);
    }

    /**
     * Every section sets its visibility in both branches because holders are recycled: a holder
     * that hid a section for one item must show it again for the next item.
     */
    public void bindData(ViewHolder holder, int position) {
        final PartsDiagnosisData item = items.get(position);
        holder.severityTitleTV.setText(item.getTitle());
        holder.severityCodeTV.setText(item.getObdCode());

        if (!TextUtils.isEmpty(item.getDescription())) {
            holder.descriptionTitleTV.setVisibility(View.VISIBLE);
            holder.descriptionTV.setVisibility(View.VISIBLE);
            holder.descriptionTV.setText(item.getDescription());
        } else {
            holder.descriptionTitleTV.setVisibility(View.GONE);
            holder.descriptionTV.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getSymptoms())) {
            holder.symptomTitleTV.setVisibility(View.VISIBLE);
            holder.symptomDescTV.setVisibility(View.VISIBLE);
            holder.symptomDescTV.setText(item.getSymptoms());
        } else {
            holder.symptomTitleTV.setVisibility(View.GONE);
            holder.symptomDescTV.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCause())) {
            holder.causeTitleTV.setVisibility(View.VISIBLE);
            holder.causeDescTV.setVisibility(View.VISIBLE);
            holder.causeDescTV.setText(item.getCause());
        } else {
            holder.causeTitleTV.setVisibility(View.GONE);
            holder.causeDescTV.setVisibility(View.GONE);
        }

        // Without description and cause the placeholder container is shown instead of the details.
        if (TextUtils.isEmpty(item.getDescription()) && TextUtils.isEmpty(item.getCause())) {
            holder.detailContainer.setVisibility(View.GONE);
            holder.noDetailContainer.setVisibility(View.VISIBLE);
        } else {
            holder.detailContainer.setVisibility(View.VISIBLE);
            holder.noDetailContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getResolution())) {
            holder.quickResolutionTV.setText(item.getResolution());
            holder.quickResolutionTV.setVisibility(View.VISIBLE);
            holder.quickResolutionTitleTV.setVisibility(View.VISIBLE);
        } else {
            holder.quickResolutionTitleTV.setVisibility(View.GONE);
            holder.quickResolutionTV.setVisibility(View.GONE);
        }

        // The drawable is loaded from the header's own context on every bind, so recycled holders
        // always take this adapter's colour.
        holder.headerLL.setBackground(ContextCompat.getDrawable(holder.headerLL.getContext(), severityColor));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder reads the enclosing adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.description_title_tv)
        AppCompatTextView descriptionTitleTV;

        @BindView(R.id.description_tv)
        AppCompatTextView descriptionTV;

        @BindView(R.id.detail_container)
        LinearLayout detailContainer;

        @BindView(R.id.no_detail_container)
        RelativeLayout noDetailContainer;

        @BindView(R.id.severity_code_tv)
        AppCompatTextView severityCodeTV;

        @BindView(R.id.severity_title_tv)
        AppCompatTextView severityTitleTV;

        @BindView(R.id.symptom_desc_tv)
        AppCompatTextView symptomDescTV;

        @BindView(R.id.cause_title_tv)
        AppCompatTextView causeTitleTV;

        @BindView(R.id.cause_desc_tv)
        AppCompatTextView causeDescTV;

        @BindView(R.id.symptom_title_tv)
        AppCompatTextView symptomTitleTV;

        @BindView(R.id.quick_resolution_tv)
        AppCompatTextView quickResolutionTV;

        @BindView(R.id.quick_resolution_title_tv)
        AppCompatTextView quickResolutionTitleTV;

        @BindView(R.id.nearyby_service_center_tv)
        AppCompatTextView nearybyServiceCenterTV;

        @BindView(R.id.header_container)
        LinearLayout headerLL;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row and the nearby-service text share this listener. Only the nearby-service id
            // matches the switch in onClick, so a tap elsewhere on the card triggers nothing.
            view.setOnClickListener(this);
            nearybyServiceCenterTV.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.nearyby_service_center_tv:
                    // Uses the listener passed to the adapter's constructor; the fragment passes
                    // itself.
                    listener.openNearbyServiceCenter();
                    break;
            }
        }
    }

    /**
     * Callback that lets the adapter ask its host to open the nearby service-center screen.
     */
    public interface OnNearbyServiceClickListener {
        void openNearbyServiceCenter();
    }
}
