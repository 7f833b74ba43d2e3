/*
 * Feeds a RecyclerView a fixed count of 20 rows built from the layout_video_list_rv layout, and
 * labels each row's title with its position. Each view holder registers itself as its row's click
 * handler and passes the tapped row's adapter position to the OnVideoClickListener given to the
 * constructor. That listener must therefore be non-null before any row is tapped.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class VideoEventAdapter extends RecyclerView.Adapter {

    private OnVideoClickListener listener;

    public VideoEventAdapter(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list_rv, parent, false);
        return new VideoEventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates VideoEventViewHolder instances.
        VideoEventViewHolder viewHolder = (VideoEventViewHolder) holder;
        // String concatenation turns the position into text, so position 7 shows "7". The
        // thumbnail and time views keep whatever the layout sets.
        viewHolder.title.setText(position+"");
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    class VideoEventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView thumbnail;

        AppCompatTextView title;

        AppCompatTextView time;

        public VideoEventViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.videoThumbnailIV);
            title = itemView.findViewById(R.id.eventTitle);
            time = itemView.findViewById(R.id.eventTime);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer
            // in the adapter, and that value is passed on unchanged.
            int position = getAdapterPosition();
            listener.onVideoClick(position);
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(int position);
    }
}
