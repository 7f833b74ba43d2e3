/*
 * Shows history rows in a RecyclerView, one RideHistoryVH per TripList. A TripList with no start
 * date is drawn as a no-rides-month placeholder. Binding such a row sets noRidesMonthShown, which
 * makes a real trip at position 1 show its month header. Real trips show a local date and time
 * computed with the offset given at construction, plus either a pending state or a score and map
 * image. addTrips appends pages, and clicks report the row position to OnRideClickListener.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.datamanager.network.response.getTripList.TripList;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.util.DateTimeUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Adapter for recycler view which lists rides that belong to {@link HistoryFragment}.
 */
public class RideHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<TripList> trips = new ArrayList<>();
  private Context context;
  private OnRideClickListener listener;
  private int timezoneOffsetMinutes;
  /**
   * Set when any placeholder row is bound and never cleared by binding, so it stays set until
   * resetNoRidesMonth runs.
   */
  private boolean noRidesMonthShown = false;
  /**
   * Shared by every map image load: one drawable covers both loading and failure, and both source
   * and transformed images go to the disk cache.
   */
  private RequestOptions glideOptions = new RequestOptions()
      .placeholder(R.drawable.map_placeholder)
      .error(R.drawable.map_placeholder)
      .diskCacheStrategy(DiskCacheStrategy.ALL);

  RideHistoryAdapter(Context context, OnRideClickListener listener, int timezoneOffsetMinutes) {
    this.context = context;
    this.listener = listener;
    this.timezoneOffsetMinutes = timezoneOffsetMinutes;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createRideHistoryVH(parent, viewType);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    bindRideHistoryVH((RideHistoryVH) holder, position);
  }

  public RideHistoryVH createRideHistoryVH(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_ride_history_list_item, parent, false);
    return new RideHistoryVH(view);
  }

  public void bindRideHistoryVH(RideHistoryVH holder, int position) {
    TripList rideInfo = trips.get(position);

    if (trips.get(position).getStartDate() == null) {
      holder.noRidesMonthLayout.setVisibility(View.VISIBLE);
      holder.container_cv.setVisibility(View.INVISIBLE);
      holder.headerTitle.setVisibility(View.GONE);

      // A placeholder at the top gets no month title; at any later position it shows the month of
      // its TripList.
      if (position == 0) {
        holder.noRideMonthTitle.setVisibility(View.GONE);

      } else {
        holder.noRideMonthTitle.setVisibility(View.VISIBLE);
        holder.noRideMonthTitle.setText(trips.get(position).getMonth());
      }
      noRidesMonthShown = true;

    } else {
      // With the placeholder at 0 and a trip at 1, the trip gets the month header. The flag can
      // also come from a placeholder bound at another position.
      if (noRidesMonthShown && position == 1) {
        holder.headerTitle.setVisibility(View.VISIBLE);
        holder.headerTitle.setText(rideInfo.getMonth());
      } else {
        holder.headerTitle.setVisibility(View.GONE);
      }
      holder.noRidesMonthLayout.setVisibility(View.GONE);
      holder.container_cv.setVisibility(View.VISIBLE);

      holder.tripDateTV.setText(formatDate(rideInfo.getStartDate()));
      holder.tripTimeTV.setText(DateTimeUtils.convertGmtToLocalTime(rideInfo.getStartDate(), timezoneOffsetMinutes));

      // Status 0 shows a dash, the generating-scores layout, a fixed placeholder image, and date
      // and time at 30 percent opacity. Any other status shows the score and the map image at full
      // opacity, so recycled rows are reset both ways.
      if (rideInfo.getCurrentStatus() == 0) {
        holder.tripScoreTV.setText("-");
        holder.gradientLayer.setVisibility(View.INVISIBLE);
        holder.generatingScoresLayout.setVisibility(View.VISIBLE);
        holder.placeholder_gradient.setVisibility(View.VISIBLE);
        Glide.with(context)
            .load(R.drawable.trip_history_placeholder)
            .into(holder.tripImageBg);
        holder.tripDateTV.setAlpha(0.3f);
        holder.tripTimeTV.setAlpha(0.3f);
      } else {
        holder.tripScoreTV.setText(String.valueOf(rideInfo.getScore()));
        holder.gradientLayer.setVisibility(View.VISIBLE);
        holder.generatingScoresLayout.setVisibility(View.INVISIBLE);
        holder.placeholder_gradient.setVisibility(View.INVISIBLE);
        Glide.with(context).load(rideInfo.getImageRect()).apply(glideOptions).into(holder.tripImageBg);
        holder.tripDateTV.setAlpha(1.0f);
        holder.tripTimeTV.setAlpha(1.0f);
      }

      // Only an isCrash value of 1 shows the collision icon; INVISIBLE keeps its space so the row
      // layout does not shift.
      if (rideInfo.getIsCrash() == 1) {
        holder.collisionIcon.setVisibility(View.VISIBLE);
      }else{
        holder.collisionIcon.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public int getItemCount() {
    return trips != null ? trips.size() : 0;
  }

  @SuppressLint("SimpleDateFormat")
  private String formatDate(String tripCreationTimestamp) {
    String dateGmt = DateTimeUtils.convertGmtToLocal(tripCreationTimestamp, timezoneOffsetMinutes);
    //e.g. initial format: Sun Apr 08 11:40:00 GMT+05:30 2018
    //taking the month, day and the year at the end from it
    String[] dates = dateGmt.split(" ");
    // Fields are split on single spaces: index 1 is the month, 2 the day and 5 the year.
    // Subtracting 2000 gives the short year, so 2018 prints as '18. Parsing the year again strips
    // any padding before isToday compares it.
    String year = String.valueOf(Integer.valueOf(dates[5]) - 2000);
    String month = dates[1];
    String day = dates[2];
    if (isToday(String.valueOf(Integer.valueOf(dates[5])), month, day)) {
      return "Today";
    } else {
      return String.format("%s %s '%s", ordinalDay(day), month, year);
    }
  }

  /**
   * Matches only two-digit, zero-padded days, so 22 gives 22nd, and 11 to 13 fall through to th.
   */
  private String ordinalDay(String day) {
    switch (day) {
      case "01":
      case "21":
      case "31":
        return day + "st";
      case "02":
      case "22":
        return day + "nd";
      case "03":
      case "23":
        return day + "rd";
      default:
        return day + "th";
    }
  }

  /**
   * Expects English three-letter abbreviations; anything else returns 0, which no current month
   * equals, so isToday is then false.
   */
  private int monthNumber(String month) {
    switch (month) {
      case "Jan":
        return 1;
      case "Feb":
        return 2;
      case "Mar":
        return 3;
      case "Apr":
        return 4;
      case "May":
        return 5;
      case "Jun":
        return 6;
      case "Jul":
        return 7;
      case "Aug":
        return 8;
      case "Sep":
        return 9;
      case "Oct":
        return 10;
      case "Nov":
        return 11;
      case "Dec":
        return 12;
      default:
        return 0;
    }
  }

  private boolean isToday(String year, String monthStr, String day) {

    // Adding the offset to epoch time and reading the fields in UTC gives the wall-clock date at
    // that offset; 330 minutes adds 19,800,000 ms. The product is computed as int, which fits for
    // offsets up to 35,791 minutes.
    long offsetMillis = timezoneOffsetMinutes * 60 * 1000;
    long currentTimeMillis = System.currentTimeMillis() + offsetMillis;

    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    c.setTimeInMillis(currentTimeMillis);

    int currentYear = c.get(Calendar.YEAR);
    int currentMonth = c.get(Calendar.MONTH) + 1;  // Calendar months are zero-based
    int currentDay = c.get(Calendar.DAY_OF_MONTH);

    return Integer.parseInt(year) == currentYear
        && monthNumber(monthStr) == currentMonth
        && Integer.parseInt(day) == currentDay;
  }

  public interface OnRideClickListener {
    /**
     * Receives the adapter position of the clicked row, as passed by RideHistoryVH.onClick.
     */
    void onRideClick(int rideId);
  }

  void addTrips(List<TripList> tripList) {
    if (trips != null) {
      int currSize = trips.size();

      // The first batch after an empty list redraws everything. Later batches announce only the
      // new range, so 10 existing rows plus 5 new ones notifies positions 10 to 14.
      trips.addAll(tripList);
      if (currSize == 0) {
        notifyDataSetChanged();
      } else {
        notifyItemRangeInserted(currSize, tripList.size());
      }
    }
  }

  void clearTrips() {
    if (trips != null) {
      // No change is notified here, so the next addTrips sees size 0 and calls
      // notifyDataSetChanged.
      trips.clear();
    }
  }

  void resetNoRidesMonth() {
    noRidesMonthShown = false;
  }

  class RideHistoryVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.trip_time) AppCompatTextView tripTimeTV;
    @BindView(R.id.trip_date) AppCompatTextView tripDateTV;
    @BindView(R.id.score) AppCompatTextView tripScoreTV;
    @BindView(R.id.map_bg) AppCompatImageView tripImageBg;
    @BindView(R.id.collision_icon) AppCompatImageView collisionIcon;
    @BindView(R.id.no_rides_month_layout) ConstraintLayout noRidesMonthLayout;
    @BindView(R.id.container_cv) CardView container_cv;
    @BindView(R.id.header_title) AppCompatTextView headerTitle;
    @BindView(R.id.no_ride_month_title) AppCompatTextView noRideMonthTitle;
    @BindView(R.id.gradient_layer) ConstraintLayout gradientLayer;
    @BindView(R.id.generating_scores_layout) ConstraintLayout generatingScoresLayout;
    @BindView(R.id.placeholder_gradient) View placeholder_gradient;

    RideHistoryVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // getAdapterPosition accounts for pending adapter changes and returns NO_POSITION for a
      // holder being removed, which the check below rejects.
      int position = getAdapterPosition();
      //Check to avoid clicks on no-rides-month placeholder items and trips not in status 1
      if (position != RecyclerView.NO_POSITION
          && trips.get(position).getStartDate() != null && trips.get(position).getCurrentStatus() == 1)
        listener.onRideClick(position);
    }
  }
}
