/*
 * Shows a list of help videos in a RecyclerView, one row per video with a thumbnail, title and
 * description, and reports row taps to the listener given at construction. The list starts empty.
 * setVideos swaps in a new list and asks for a full rebind. After that, onCreateViewHolder
 * inflates rows from item_help_video and onBindViewHolder hands each video to its holder's bind.
 */
package com.rendalix.admin.ui.notice_board.help.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeHelpVideo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HelpVideoAdapter extends RecyclerView.Adapter<HelpVideoAdapter.VideoViewHolder> {

    /**
     * After setVideos this field holds the caller's list itself, not a copy, and getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<WeHelpVideo> videos;
    private HelpVideoAdapter.OnVideoClickListener listener;

    public HelpVideoAdapter(final HelpVideoAdapter.OnVideoClickListener listener) {
        this.listener = listener;
        videos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(HelpVideoAdapter.VideoViewHolder holder, int position) {
        holder.bind(videos.get(position));
    }

    @Override
    public HelpVideoAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_video,
                parent, false);
        return new HelpVideoAdapter.VideoViewHolder(view);
    }

    public void setVideos(List<WeHelpVideo> helpVideos) {
        this.videos = helpVideos;
        // notifyDataSetChanged rebinds every visible row, since no per-item difference between the
        // old and new lists is worked out.
        notifyDataSetChanged();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView thumbnailView;
        TextView titleView;
        TextView descriptionView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
            titleView = itemView.findViewById(R.id.tv_title);
            descriptionView = itemView.findViewById(R.id.tv_description);
        }

        void bind(WeHelpVideo weHelpVideo) {

            // A null or empty URL skips the network load and fills the image with the black color
            // resource. Either way the view is loaded again, so a recycled row never keeps the
            // previous video's thumbnail.
            if (weHelpVideo.getThumbnailImageURL() != null && !weHelpVideo.getThumbnailImageURL().isEmpty()) {
                Picasso.get().load(weHelpVideo.getThumbnailImageURL()).placeholder(
                        android.R.color.black).into(thumbnailView);
            } else {
                Picasso.get().load(android.R.color.black).into(thumbnailView);
            }

            titleView.setText(weHelpVideo.getTitle());
            descriptionView.setText(weHelpVideo.getDescription());
            // The click listener is set again on every bind, so a recycled row reports the video
            // it shows now, not the one it was first bound to.
            itemView.setOnClickListener(view -> onItemClick(weHelpVideo, view));
        }

        private void onItemClick(WeHelpVideo helpVideo, View view) {
            listener.onVideoClick(helpVideo);
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(WeHelpVideo helpVideo);
    }
}
