/*
 * Shows the dashboard notifications in a list, with an empty-state layout when there are none, and
 * reports the count to a static listener. Each onStart clears the shown list and asks the injected
 * presenter to fetch; the presenter answers through showNotifications, which builds a new adapter
 * over the returned list. Dismiss taps travel from the adapter to the presenter and, after the
 * server accepts them, back into removeNotification, which edits the list the adapter reads.
 * Collision clicks are sent to the presenter for tracking.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getNotifications.NotificationResponse;
import ai.tangerine.jido.lite.R;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends BaseFragment implements
        NotificationsAdapter.NotificationClickListener,
        NotificationsAdapter.NotificationDismissListener,
        NotificationsView {

    private NotificationsAdapter adapter;

    @Inject
    NotificationsPresenter presenter;

    @BindView(R.id.notifications_rv)
    RecyclerView notificationsRV;

    @BindView(R.id.no_notifications_message)
    ConstraintLayout noNotificationsLayout;

    /**
     * Shared by reference with the current adapter, so edits here change what the list shows after
     * notifyDataSetChanged.
     */
    private List<NotificationResponse> notifications;

    /**
     * This field is static, so every instance reports to the listener from the latest newInstance
     * call, or to the parent that implements the listener when the fragment is attached.
     */
    private static NotificationCountListener countListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener wins over the activity, and either one
        // overrides the listener given to newInstance.
        if (getParentFragment() instanceof NotificationCountListener) {
            countListener = (NotificationCountListener) getParentFragment();
        } else if (context instanceof NotificationCountListener) {
            countListener = (NotificationCountListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Clears the shared listener only if it is this fragment's own parent or activity, so a
        // listener that points elsewhere stays in place.
        if (countListener == getParentFragment() || countListener == getActivity()) {
            countListener = null;
        }
        super.onDetach();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected void initViews(View v) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Serves as the empty state: it runs when a fetch returns no items or the last item is
        // removed.
        noNotificationsLayout.setVisibility(View.VISIBLE);
        notificationsRV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showError(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs after every non-empty fetch, so each fetch gets a new adapter over the new list.
     */
    public void setupRecyclerView(Context context) {
        adapter = new NotificationsAdapter(
                context, notifications, this, this);
        notificationsRV.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        notificationsRV.setLayoutManager(linearLayoutManager);
        notificationsRV.setHasFixedSize(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing before refetching removes stale rows at once; the adapter reads this same list,
        // so it must be notified right away.
        if (notifications != null) {
            notifications.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
        refreshNotifications();
    }

    @Override
    public void showNotifications(List<NotificationResponse> notifications, Context context) {
        this.notifications = notifications;
        // The count is reported before the empty or non-empty layout is chosen, so a count of zero
        // is reported too.
        if (countListener != null)
            countListener.onCountChanged(notifications.size());
        if (this.notifications.size() == 0) {
            hideLoading();
        } else {
            notificationsRV.setVisibility(View.VISIBLE);
            noNotificationsLayout.setVisibility(View.INVISIBLE);
            setupRecyclerView(context);
        }
    }

    @Override
    public void onDismissRequested(int notificationId) {
        presenter.dismissNotification(notificationId);
    }

    @Override
    public void removeNotification(int notificationId) {
        // Removes only the first row with a matching id; the break also keeps the loop from
        // reading past the end of the shorter list, because size was saved before the removal. For
        // ids [5, 7, 9], dismissing 7 leaves [5, 9].
        int size = notifications.size();
        for (int i = 0; i < size; i++) {
            if (notifications.get(i).getNotifId() == notificationId) {
                notifications.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        if (notifications.isEmpty())
            hideLoading();
        if (countListener != null)
            countListener.onCountChanged(notifications.size());
    }

    public void refreshNotifications() {
        // Skips the fetch if the presenter has not been injected yet.
        if (presenter != null)
            presenter.fetchNotifications();
    }

    /**
     * The listener is stored before the fragment is attached; onAttach can later replace it with a
     * parent fragment or activity that implements the interface.
     */
    public static Fragment newInstance(NotificationCountListener listener) {
        NotificationsFragment fragment = new NotificationsFragment();
        countListener = listener;
        return fragment;
    }

    @Override
    public void onNotificationClicked(int tripId) {
        presenter.trackCrashNotificationClick(tripId);
    }
}
