/*
 * Shows media saved on the device as a grid of images read from their local file paths and reports
 * taps by position. The owner passes a click listener at construction and replaces the whole list
 * through setMedias. Each holder inflates item_media_list, and bind decodes the file at the item's
 * local path into the tile with Picasso, scaled to the view and center-cropped.
 */
package com.rendalix.admin.ui.view_offline_media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.Media;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineMediaAdapter extends RecyclerView.Adapter<OfflineMediaAdapter.OfflineMediaViewHolder> {
    private List<Media> mediaList = new ArrayList<>();

    private OnMediaClickListener itemClickListener;

    public OfflineMediaAdapter(OnMediaClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(OfflineMediaViewHolder holder, int position) {
        holder.bind(mediaList.get(position));
    }

    @NonNull
    @Override
    public OfflineMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_list, parent, false);
        return new OfflineMediaViewHolder(view);
    }

    /**
     * Copies the items into the adapter's own list, dropping earlier ones, and redraws all rows;
     * the positions reported on click index this copied order.
     */
    public void setMedias(List<Media> mediaList) {
        this.mediaList.clear();
        this.mediaList.addAll(mediaList);
        notifyDataSetChanged();
    }

    class OfflineMediaViewHolder extends RecyclerView.ViewHolder {
        Media media;

        ImageView imageView;

        OfflineMediaViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onViewClicked);
            imageView = itemView.findViewById(R.id.iv_image);
        }

        private void onViewClicked(View view) {
            // Reports the holder's current adapter position, which is RecyclerView.NO_POSITION
            // (-1) if the row is tapped while its data is being reset.
            itemClickListener.onItemClick(getAdapterPosition());
        }

        void bind(Media media) {
            this.media = media;
            File file = new File(this.media.getLocalMediaPath());
            // fit waits until the ImageView has been measured. The placeholder shows while the
            // file is decoding, and the error drawable shows if the file cannot be read.
            Picasso.get()
                    .load(file)
                    .centerCrop()
                    .fit()
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_not_found)
                    .into(imageView);
        }
    }

    public interface OnMediaClickListener {
        void onItemClick(int position);
    }
}
