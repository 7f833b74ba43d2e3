/*
 * Turns a list of notifications into rows and wires each row's buttons. onBindViewHolder picks the
 * image, the score display and the action for the view-details button from the notification type;
 * that button opens trip details, profile setup, diagnosis or the collision report. The dismiss
 * button only forwards the id to the dismiss listener; the fragment removes the row later by
 * editing the same list this adapter holds and calling notifyDataSetChanged.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.datamanager.network.response.getNotifications.NotificationResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.diagnosis.DiagnosisActivity;
import ai.tangerine.jido.screens.collisionReport.CollisionReportActivity;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsVH> {

    /**
     * Type codes compared with getNotifType in onBindViewHolder; types 1 and 2 are matched by
     * literal there.
     */
    private int collisionType = 3;
    private int diagnosisType = 4;
    private final Resources resources;
    private final Context context;
    private List<NotificationResponse> notifications = new ArrayList<>();
    private final NotificationDismissListener dismissListener;
    private final NotificationClickListener clickListener;

    NotificationsAdapter(Context context,
                         List<NotificationResponse> notifications,
                         NotificationDismissListener dismissListener,
                         NotificationClickListener clickListener) {
        this.context = context;
        // The list is stored by reference, so removals the fragment makes to its own list show up
        // here once it notifies the adapter.
        this.notifications = notifications;
        resources = context.getResources();
        this.dismissListener = dismissListener;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public NotificationsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notifications_item, parent, false);
        return new NotificationsVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsVH holder, int position) {

        // getItemCount returns this list's size, so position is always a valid index for the
        // current list.
        NotificationResponse notification = notifications.get(position);
        int type = notification.getNotifType();
        String description = notification.getNotifText();
        String heading = notification.getNotifHeader();
        float score = notification.getScore();
        // Kept in final locals so each click lambda carries the ids of the notification it was
        // bound to, not whatever sits at this position when the click happens.
        final int notificationId = notification.getNotifId();
        final int tripId = notification.getTripId();

        // Holders are reused across types, so each known branch sets score visibility and the
        // button's listener explicitly instead of relying on the state left by an earlier bind.
        if (type == 1) {
            holder.featuredImage.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_score_bg));
            holder.featuredImage.setImageResource(R.drawable.ic_good_driving_illustration);
            holder.viewDetailsTV.setText(resources.getString(R.string.view_details));
            holder.scoreTV.setVisibility(View.VISIBLE);
            holder.score_bg.setVisibility(View.VISIBLE);
            // String.valueOf on a float always shows a decimal part: a score of 87.5 shows "87.5"
            // and 90 shows "90.0".
            holder.scoreTV.setText(String.valueOf(score));
            holder.scoreTV.setTextColor(Color.WHITE);
            holder.viewDetailsTV.setOnClickListener(v -> {
                openTripDetails(tripId, v);
            });
        } else if (type == 2) {
            holder.featuredImage.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_bg));
            holder.featuredImage.setImageResource(R.drawable.background_getting_smarter);
            holder.scoreTV.setVisibility(View.INVISIBLE);
            holder.score_bg.setVisibility(View.INVISIBLE);
            holder.viewDetailsTV.setText(context.getString(R.string.set_up));
            holder.viewDetailsTV.setOnClickListener(v -> {
                openProfileSetup(v);
            });
        } else if (type == diagnosisType) {
            holder.featuredImage.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_issue_bg));
            if (notification.getSeverity() >= 3) {
                holder.featuredImage.setImageResource(R.drawable.ic_red_issue_graphic);
            } else {
                holder.featuredImage.setImageResource(R.drawable.ic_amber_issue_graphic);
            }
            holder.scoreTV.setVisibility(View.INVISIBLE);
            holder.score_bg.setVisibility(View.INVISIBLE);
            holder.viewDetailsTV.setText(resources.getString(R.string.view_details));
            holder.viewDetailsTV.setOnClickListener(v -> {
                openDiagnosis(v);
            });
        } else if (type == collisionType) {
            holder.featuredImage.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_bg));
            holder.featuredImage.setImageResource(R.drawable.ic_collision_icon);
            holder.scoreTV.setVisibility(View.INVISIBLE);
            holder.score_bg.setVisibility(View.INVISIBLE);
            holder.viewDetailsTV.setText(resources.getString(R.string.view_details));
            holder.viewDetailsTV.setOnClickListener(v -> {
                openCollisionReport(tripId, v);
            });
        } else {
            holder.scoreTV.setVisibility(View.INVISIBLE);
            holder.score_bg.setVisibility(View.INVISIBLE);
            holder.viewDetailsTV.setOnClickListener(null);
        }

        holder.headingTV.setText(heading);
        holder.descriptionTV.setText(description);

        // Set for every type, so every row can be dismissed whatever its type.
        holder.dismissTV.setOnClickListener(v -> {
            dismissNotification(notificationId, v);
        });
    }

    private void openTripDetails(int tripId, View view) {
        Intent intent = new Intent(context, DetailsRideHistoryActivity.class);
        intent.putExtra("EXTRA_TRIP_ID", tripId);
        // NEW_TASK lets startActivity work when context is not an Activity, for instance the
        // context passed in through showNotifications; SINGLE_TOP reuses the trip screen if it is
        // already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void openProfileSetup(View view) {
        Intent intent = new Intent(context, ProfileSetupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openDiagnosis(View view) {
        Intent intent = new Intent(context, DiagnosisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openCollisionReport(int tripId, View view) {
        // The trip id goes to the report screen as the same EXTRA_TRIP_ID key used for trip
        // details.
        Intent intent = new Intent(context, CollisionReportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_TRIP_ID", tripId);
        context.startActivity(intent);
        // Collision clicks are the only ones reported to the click listener, and only after the
        // activity has been started; the fragment passes them on to the presenter's tracking.
        if (clickListener != null)
            clickListener.onNotificationClicked(tripId);
    }

    private void dismissNotification(int notificationId, View view) {
        // The row stays visible until the server confirms the dismissal and the fragment calls
        // removeNotification.
        dismissListener.onDismissRequested(notificationId);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Holds one row's views; the fields are filled by the generated binding that ButterKnife.bind
     * runs in the constructor.
     */
    static class NotificationsVH extends RecyclerView.ViewHolder {

        @BindView(R.id.featured_image)
        AppCompatImageView featuredImage;

        @BindView(R.id.score_bg)
        AppCompatImageView score_bg;

        @BindView(R.id.heading)
        AppCompatTextView headingTV;

        @BindView(R.id.description)
        AppCompatTextView descriptionTV;

        @BindView(R.id.dismiss)
        AppCompatTextView dismissTV;

        @BindView(R.id.view_details)
        AppCompatTextView viewDetailsTV;

        @BindView(R.id.scoreTV)
        AppCompatTextView scoreTV;

        NotificationsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Implemented by the fragment, which sends the id to the presenter for the server call.
     */
    public interface NotificationDismissListener {
        void onDismissRequested(int notificationId);
    }

    /**
     * Receives the trip id of a clicked collision notification.
     */
    public interface NotificationClickListener {
        void onNotificationClicked(int tripId);
    }
}
