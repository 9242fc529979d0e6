/*
 * Shows remote media as a list of images loaded from their URLs and reports taps by position. The
 * owner supplies a click listener at construction and pushes the full list through setMedias.
 * RecyclerView then creates holders that inflate item_media_list and binds each holder to the item
 * at its position. A tapped row calls back with an adapter position, so the receiver must index
 * into the same list it last passed to setMedias.
 */
package com.rendalix.admin.ui.view_images.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WeMediaAdapter extends RecyclerView.Adapter<WeMediaAdapter.WeMediaViewHolder> {
    private List<WeMedia> mediaList = new ArrayList<>();

    private OnWeMediaClickListener itemClickListener;

    private Context context;

    public WeMediaAdapter(Context context, OnWeMediaClickListener onItemClickListener) {
        this.context = context;
        itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(WeMediaViewHolder holder, int position) {
        holder.bind(mediaList.get(position));
    }

    @Override
    public WeMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_list, parent, false);
        return new WeMediaViewHolder(view);
    }

    /**
     * Copies the given items into the adapter's own list, replacing all earlier ones, then redraws
     * every row; later changes to the caller's list are not seen until setMedias runs again.
     */
    public void setMedias(List<WeMedia> weMediaList) {
        mediaList.clear();
        mediaList.addAll(weMediaList);
        notifyDataSetChanged();
    }

    class WeMediaViewHolder extends RecyclerView.ViewHolder {
        WeMedia weMedia;

        ImageView imageView;

        WeMediaViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onViewClicked);
            imageView = itemView.findViewById(R.id.iv_image);
        }

        private void onViewClicked(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped while
            // its data is being reset, and that value is passed on unchanged.
            itemClickListener.onItemClick(getAdapterPosition());
        }

        void bind(WeMedia weMedia) {
            this.weMedia = weMedia;
            Picasso.get()
                    .load(this.weMedia.getUrl())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_not_found)
                    .into(imageView);
        }
    }

    public interface OnWeMediaClickListener {
        void onItemClick(int position);
    }
}
