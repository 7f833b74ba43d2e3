/*
 * Shows one row per ScoreStats section. Wins, losses and draws are displayed as high, medium and
 * low severity counts, and they decide the colour of the row's text and icon. A loading flag set
 * by showLoading and hideLoading dims and disables every row. Each of these calls rebinds the
 * whole list. A tap is passed to the PartSelectionListener only if the tapped section has a
 * non-zero count.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.ScoreStats;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for showing the diagnostic sections
 */
public class DiagnosisSectionsAdapter extends RecyclerView.Adapter<DiagnosisSectionsAdapter.SectionVH> {

  private final Context context;
  private final PartSelectionListener listener;
  /**
   * Starts as an empty list so getItemCount is 0 before data arrives; setSections later replaces
   * the reference.
   */
  private List<ScoreStats> sections;
  /**
   * Read during every bind, so changing it only shows after a notifyDataSetChanged.
   */
  private boolean loading = false;

  public DiagnosisSectionsAdapter(Context context, PartSelectionListener listener) {
    this.context = context;
    this.listener = listener;
    sections = new ArrayList<>();
  }

  @Override public SectionVH onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_diagnostic_section, parent, false);
    return new SectionVH(view);
  }

  @Override public void onBindViewHolder(SectionVH holder, int position) {
    ScoreStats section = sections.get(position);
    holder.sectionTV.setText(section.getName());

    bindSeverityCounts(holder, section);

    applySeverityStyle(holder, section);

    // The divider is hidden on the last row only; with 4 sections, position 3 has no divider and
    // positions 0 to 2 show one.
    if (position == sections.size() - 1) {
      holder.bottomDivider.setVisibility(View.GONE);
    } else {
      holder.bottomDivider.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Colors the text & icon by the dominant severity, or the normal color when there is no error
   */
  private void applySeverityStyle(SectionVH holder, ScoreStats section) {
    int color = ContextCompat.getColor(context, R.color.normal_diagnostic_text_color);
    // getStreak is used as a drawable resource id; mutate gives this row its own drawable state so
    // the colour filter below does not tint other rows sharing the same resource.
    Drawable wrappedDrawable = context.getResources().getDrawable(section.getStreak()).mutate();
    holder.sectionArrowIV.setVisibility(View.VISIBLE);
    // A strict maximum picks the colour: wins 3, losses 1, draws 1 gives high severity.
    if (section.getWins() > section.getLosses() && section.getWins() > section.getDraws()) {

      color = ContextCompat.getColor(context, R.color.high_severity_color);
    } else if (section.getLosses() > section.getWins() &&
        section.getLosses() > section.getDraws()) {

      color = ContextCompat.getColor(context, R.color.medium_severity_color);
    } else if (section.getDraws() > section.getWins() &&
        section.getDraws() > section.getLosses()) {

      color = ContextCompat.getColor(context, R.color.low_severity_color);
    } else if (section.getWins() > 0) {

      // Reached only on ties. The first non-zero count in the order wins, losses, draws decides
      // the colour: wins 2, losses 2, draws 0 gives high severity; wins 0, losses 1, draws 1 gives
      // medium.
      color = ContextCompat.getColor(context, R.color.high_severity_color);
    } else if (section.getLosses() > 0) {

      color = ContextCompat.getColor(context, R.color.medium_severity_color);
    } else if (section.getDraws() > 0) {

      color = ContextCompat.getColor(context, R.color.low_severity_color);
    } else {
      // All three counts are zero, so the arrow is hidden and the normal text colour stays.
      holder.sectionArrowIV.setVisibility(View.GONE);
    }
    holder.sectionTV.setTextColor(color);
    // SRC_IN keeps the icon's shape but replaces its colours with the chosen one.
    wrappedDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    holder.sectionImage.setImageDrawable(wrappedDrawable);
  }

  private void bindSeverityCounts(SectionVH holder, ScoreStats section) {
    if (section.getWins() != 0) {
      // Each zero count hides both its number and its title, so a section with only draws shows
      // just the low row.
      holder.highSeverityTV.setText("" + section.getWins());
      holder.highSeverityTV.setVisibility(View.VISIBLE);
      holder.highSeverityTitleTV.setVisibility(View.VISIBLE);
    } else {
      holder.highSeverityTV.setVisibility(View.GONE);
      holder.highSeverityTitleTV.setVisibility(View.GONE);
    }

    if (section.getLosses() != 0) {
      holder.mediumSeverityTV.setText("" + section.getLosses());
      holder.mediumSeverityTV.setVisibility(View.VISIBLE);
      holder.mediumSeverityTitleTV.setVisibility(View.VISIBLE);
    } else {
      holder.mediumSeverityTV.setVisibility(View.GONE);
      holder.mediumSeverityTitleTV.setVisibility(View.GONE);
    }

    if (section.getDraws() != 0) {
      holder.lowSeverityTV.setText("" + section.getDraws());
      holder.lowSeverityTV.setVisibility(View.VISIBLE);
      holder.lowSeverityTitleTV.setVisibility(View.VISIBLE);
    } else {
      holder.lowSeverityTV.setVisibility(View.GONE);
      holder.lowSeverityTitleTV.setVisibility(View.GONE);
    }
    // Applied on every bind, so toggling the flag followed by notifyDataSetChanged dims or
    // restores all visible rows.
    if (loading) {
      holder.itemView.setEnabled(false);
      holder.itemView.setAlpha(0.5f);
    } else {
      holder.itemView.setAlpha(1f);
      holder.itemView.setEnabled(true);
    }
  }

  @Override public int getItemCount() {
    return sections.size();
  }

  /**
   * Keeps the caller's list reference rather than a copy, then redraws every row.
   */
  public void setSections(List<ScoreStats> sections) {
    this.sections = sections;
    notifyDataSetChanged();
  }

  /**
   * Inner, not static, so a click can read the adapter's current sections and listener.
   */
  public class SectionVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.section_tv)
    AppCompatTextView sectionTV;

    @BindView(R.id.section_arrow_iv)
    AppCompatImageView sectionArrowIV;

    @BindView(R.id.section_image)
    AppCompatImageView sectionImage;

    @BindView(R.id.high_severity_title)
    AppCompatTextView highSeverityTitleTV;

    @BindView(R.id.high_severity_tv)
    AppCompatTextView highSeverityTV;

    @BindView(R.id.medium_severity_title)
    AppCompatTextView mediumSeverityTitleTV;

    @BindView(R.id.medium_severity_tv)
    AppCompatTextView mediumSeverityTV;

    @BindView(R.id.low_severity_title)
    AppCompatTextView lowSeverityTitleTV;

    @BindView(R.id.low_severity_tv)
    AppCompatTextView lowSeverityTV;

    @BindView(R.id.diagnosis_section_divider)
    View bottomDivider;

    public SectionVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
      int position = getAdapterPosition();
      // NO_POSITION means the holder is no longer tied to an item, for example while the list is
      // being changed, so the tap is dropped.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      ScoreStats selectedSection = sections.get(position);
      // Sections with no counts are not clickable. While loading, the row is disabled, so a click
      // listener on it is not triggered.
      if (selectedSection.getWins() > 0
          || selectedSection.getLosses() > 0
          || selectedSection.getDraws() > 0) {
        // Call back if there is something to show
        listener.onPartSelected(selectedSection);
      }
    }
  }

  /**
   * Sets the flag and rebinds all rows so they dim and stop responding to taps.
   */
  public void showLoading() {
    loading = true;
    notifyDataSetChanged();
  }

  /**
   * Clears the flag and rebinds all rows, restoring full opacity and clicks.
   */
  public void hideLoading() {
    loading = false;
    notifyDataSetChanged();
  }
}
