/*
 * Shows a paged list of announcement notifications in a RecyclerView. The backing list mixes real
 * entries with placeholder entries flagged as loader or retry, which are added and removed only at
 * the tail. getItemViewType maps each entry to one of three row kinds, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands the entry to that holder. Callers replace the
 * whole list with setNotifications, toggle the tail placeholders, and patch single rows after like
 * or share responses. Clicks leave through NotificationClickListener together with the row's
 * adapter position.
 */
package com.rendalix.admin.ui.notice_board.notification.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeLike;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeNotification;
import com.rendalix.admin.data.remote.model.notice_board.notification.WeShare;
import com.rendalix.admin.databinding.ItemRetryBinding;
import com.rendalix.admin.databinding.AnnouncementItemBinding;
import com.rendalix.admin.databinding.ItemLoadingBinding;
import com.rendalix.admin.ui.video_player.FullscreenVideoActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MediaUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "NotificationListAdapter";
    /**
     * View type codes used as switch labels in onCreateViewHolder; a null or loader entry maps to
     * the loader code, and a retry entry maps to the retry code.
     */
    private final int itemViewType = 1;
    private final int loaderViewType = 2;
    private final int retryViewType = 3;
    /**
     * Owned by the adapter and never replaced, so setNotifications copies into it rather than
     * keeping the caller's list.
     */
    private List<WeNotification> notifications;
    private NotificationClickListener listener;
    private Context context;

    public NotificationListAdapter(Context context, NotificationClickListener listener) {
        this.context = context;
        this.notifications = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is treated as a loader row, and the loader flag is checked before the retry
        // flag, so an entry flagged as both renders as a loader.
        if (notifications.get(position) != null) {
            if (!notifications.get(position).isLoader()) {
                if (notifications.get(position).isRetry())
                    return retryViewType;
                else
                    return itemViewType;
            } else
                return loaderViewType;
        } else
            return loaderViewType;
    }

    public void showLoader() {
        // Appends a loader entry only when the list is empty or its last entry is not already a
        // loader, so repeated calls add one spinner. For example, with two entries the loader is
        // inserted at position 2.
        if (notifications.isEmpty() || !notifications.get(getItemCount() - 1).isLoader()) {
            int position = getItemCount();
            WeNotification stream = new WeNotification();
            stream.setLoader(true);
            notifications.add(position, stream);
            notifyItemInserted(position);
        }

    }

    public void showRetry() {
        // Mirrors showLoader for the retry row; it checks only the last entry, so a loader at the
        // tail does not stop a retry row from being appended after it.
        if (notifications.isEmpty() || !notifications.get(getItemCount() - 1).isRetry()) {
            int position = getItemCount();
            WeNotification stream = new WeNotification();
            stream.setRetry(true);
            notifications.add(position, stream);
            notifyItemInserted(position);
        }
    }

    public void removeLoader() {
        // Removes the tail entry only if it is a loader; a loader anywhere else in the list is
        // left in place.
        if (!notifications.isEmpty() && notifications.get(getItemCount() - 1).isLoader()) {
            int position = getItemCount() - 1;
            notifications.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeRetry() {
        // Removes the tail entry only if it is a retry row, so callers can call this without first
        // checking the adapter state.
        if (!notifications.isEmpty() && notifications.get(getItemCount() - 1).isRetry()) {
            int position = getItemCount() - 1;
            notifications.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The loader holder ignores the entry, and the retry holder reads the adapter's list
        // rather than this entry.
        final WeNotification stream = notifications.get(position);
        if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).bind(stream);
        } else if (holder instanceof LoaderViewHolder) {
            ((LoaderViewHolder) holder).bindLoader(stream);
        } else if (holder instanceof RetryViewHolder) {
            // bindRetry is declared to throw, so its failures are logged here instead of escaping
            // from the RecyclerView bind pass.
            try {
                ((RetryViewHolder) holder).bindRetry(stream);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "onBindViewHolder: ", e);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case itemViewType:
                AnnouncementItemBinding bind = AnnouncementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NotificationViewHolder(bind);

            case loaderViewType:

                ItemLoadingBinding itemLoadingBinding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LoaderViewHolder(itemLoadingBinding);
            case retryViewType:
                ItemRetryBinding itemRetryBinding = ItemRetryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RetryViewHolder(itemRetryBinding);
            // Any other code yields no holder; getItemViewType only ever returns the three codes
            // above.
            default:
                return null;
        }
    }

    /**
     * Copies the server's like count and liked flag into the row and rebinds only that position. A
     * null response, or a response whose count is null, leaves the row unchanged, including the
     * liked flag that onLikeClick has already flipped locally.
     */
    public void updateLikeCount(WeLike response, int position) {
        if (response != null) {
            if (response.getTopAnnoucementDTO().getLikeCount() != null) {
                notifications.get(position).setLikeCount(response.getTopAnnoucementDTO().getLikeCount());
                notifications.get(position).setLiked(response.getTopAnnoucementDTO().getLiked());
                notifyItemChanged(position);
            }

        }
    }

    /**
     * Row of the notification with this id, or -1 when no row holds it.
     */
    public int positionOf(Long id) {
        for (int i = 0; i < notifications.size(); i++) {
            // A null id never matches, so positionOf(null) scans the whole list and returns -1.
            if (id != null && id.equals(notifications.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void setNotifications(List<WeNotification> notifications) {
        // Clearing first drops any loader or retry placeholders too, so callers have to show them
        // again after a reload.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    /**
     * Copies only the shared count and rebinds the row; the row is untouched when the response or
     * its count is null.
     */
    public void updateShareCount(WeShare response, int position) {
        if (response != null) {
            if (response.getTopAnnoucementDTO().getSharedCount() != null) {
                notifications.get(position).setSharedCount(response.getTopAnnoucementDTO().getSharedCount());
                notifyItemChanged(position);
            }

        }
    }

    public void updateNotification(WeNotification stream, int itemPosition) {
        // Removing and then inserting at the same index replaces the entry in place, so the list
        // size does not change and one change notification is enough.
        notifications.remove(itemPosition);
        notifications.add(itemPosition, stream);
        notifyItemChanged(itemPosition);
    }

    /**
     * Implemented by the hosting screen. Positions come from getAdapterPosition, so they refer to
     * the adapter's current list and can include rows after placeholders.
     */
    public interface NotificationClickListener {
        void onLikeClick(int pos, WeNotification stream);

        void onShareClick(int pos, WeNotification stream);

        void onRetryClick();

        void onCommentClick(int position, WeNotification stream);
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        AnnouncementItemBinding binding;

        NotificationViewHolder(AnnouncementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onLikeClick(WeNotification stream, View v) {

            // A null liked flag counts as not liked, so the first tap sets it to true. Only the
            // flag is flipped here; the count changes when updateLikeCount applies the server
            // result.
            if (stream.getLiked() != null && stream.getLiked()) {
                stream.setLiked(false);
            } else {
                stream.setLiked(true);
            }

            listener.onLikeClick(getAdapterPosition(), stream);

        }

        private void onShareClick(WeNotification stream, View v) {
            listener.onShareClick(getAdapterPosition(), stream);
        }

        private void onVideoClick(String videoUrl, View v) {
            // Opens the fullscreen player for the first URL found in the description; the URL is
            // captured when the row binds.
            Intent intent = FullscreenVideoActivity.newIntent(context, videoUrl);
            context.startActivity(intent);
        }


        private void onCommentClick(WeNotification notifications, View v) {
            listener.onCommentClick(getAdapterPosition(), notifications);
        }

        private void bindAccessVisibility(WeNotification stream) {

            // A null access flag hides the group. INVISIBLE rather than GONE keeps the like,
            // comment and share groups in fixed positions across rows.
            if (stream.getLikeAccess() != null && stream.getLikeAccess()) {
                binding.likeGroup.setVisibility(View.VISIBLE);
            } else {
                binding.likeGroup.setVisibility(View.INVISIBLE);
            }
            if (stream.getCommentAccess() != null && stream.getCommentAccess()) {
                binding.commentGroup.setVisibility(View.VISIBLE);
            } else {
                binding.commentGroup.setVisibility(View.INVISIBLE);
            }
            if (stream.getShareAccess() != null && stream.getShareAccess()) {
                binding.shareGroup.setVisibility(View.VISIBLE);
            } else {
                binding.shareGroup.setVisibility(View.INVISIBLE);
            }
        }

        private void bindCommentCount(WeNotification stream) {
            // A missing count shows as "0"; otherwise StringUtils.formatCount formats the number.
            binding.commentCountText.setText(stream.getCommentCount() != null ? StringUtils.formatCount(stream.getCommentCount()) : "0");
        }

        private void bindLikeIcon(Boolean liked) {

            // Tints the like icon with the dark primary color when liked and with grey otherwise.
            if (liked != null && liked) {
                binding.likeImage.setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                binding.likeImage.setColorFilter(context.getResources().getColor(R.color.grey_b0b0b0));
            }

        }

        private void bindLikeCount(WeNotification stream) {
            bindLikeIcon(stream.getLiked());
            binding.likeCountText.setText(stream.getLikeCount() != null ? StringUtils.formatCount(stream.getLikeCount()) : "0");
            // The lambda captures this row's entry, so each rebind swaps in a listener for the
            // entry now shown.
            binding.likeImage.setOnClickListener(v -> onLikeClick(stream, v));
        }

        private void bindShareCount(WeNotification stream) {
            binding.shareCountText.setText(stream.getSharedCount() != null ? StringUtils.formatCount(stream.getSharedCount()) : "0");
            binding.shareImage.setOnClickListener(v -> onShareClick(stream, v));
        }

        private void bindDetails(WeNotification stream) {
            bindAccessVisibility(stream);
            binding.titleText.setText(stream.getTitle() != null ? stream.getTitle() : "-");
            if (stream.getDescription() == null) {
                binding.subTitleText.setVisibility(View.GONE);
                binding.playImage.setVisibility(View.GONE);
            } else {
                String description = stream.getDescription();

                binding.subTitleText.setVisibility(View.VISIBLE);
                // Only the first URL in the description gets a play button. For "Watch X now",
                // where X is a URL, the text shown becomes "Watch  now" and the play image opens
                // X.
                String videoUrl = MediaUtils.INSTANCE.extractFirstUrl(description);
                if (videoUrl == null || videoUrl.isEmpty()) {
                    binding.subTitleText.setText(description);
                    binding.playImage.setVisibility(View.GONE);
                } else {
                    binding.playImage.setVisibility(View.VISIBLE);
                    binding.playImage.setOnClickListener(v -> onVideoClick(videoUrl, v));
                    binding.subTitleText.setText(description.replace(videoUrl, ""));
                }
            }
            // Media needs a non-empty path; an empty path falls into the no-media branch.
            if (stream.getAnnoucementMediaDTO() != null && stream.getAnnoucementMediaDTO().getPath() != null && !stream.getAnnoucementMediaDTO().getPath().isEmpty()) {
                binding.certificateImage.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(android.R.color.black)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(android.R.color.black);
                Glide.with(context).load(stream.getAnnoucementMediaDTO().getPath())
                        .apply(options)
                        .into(binding.certificateImage);

            } else {
                // Must follow the description branch above: without media, the black image area
                // stays visible only when a play button is shown, and is GONE otherwise.
                binding.certificateImage.setVisibility(binding.playImage.getVisibility());
                // Clearing cancels any Glide load left from the entry this recycled row showed
                // before, so an older image cannot arrive into this row.
                Glide.with(context).clear(binding.certificateImage);
                binding.certificateImage.setImageDrawable(context.getDrawable(android.R.color.black));
            }
            // Tapping the card reports a comment click for the entry.
            binding.performerCard.setOnClickListener(v -> onCommentClick(stream, v));
            bindLikeCount(stream);
            bindCommentCount(stream);
            bindShareCount(stream);

        }

        @SuppressLint("SetTextI18n")
        void bind(WeNotification stream) {
            // Loads the media bitmap with Picasso and stores it on the entry itself, separate from
            // the Glide image shown on screen. Failures are ignored, so the entry keeps whatever
            // bitmap it had.
            if (stream.getAnnoucementMediaDTO() != null && stream.getAnnoucementMediaDTO().getPath() != null && !stream.getAnnoucementMediaDTO().getPath().isEmpty()) {
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        stream.setBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.get().load(stream.getAnnoucementMediaDTO().getPath()).into(target);
                // Picasso keeps only a weak reference to a Target, so the anonymous target is held
                // as a view tag to keep it alive until the load finishes.
                binding.certificateImage.setTag(R.id.tag_share_announcement, target);
            } else {
                // Entries without media carry no bitmap, which also clears one stored on an
                // earlier bind.
                stream.setBitmap(null);
            }
            bindDetails(stream);

        }

    }

    class LoaderViewHolder extends RecyclerView.ViewHolder {

        ItemLoadingBinding binding;


        LoaderViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        void bindLoader(WeNotification stream) {
        }

    }

    class RetryViewHolder extends RecyclerView.ViewHolder {

        ItemRetryBinding binding;

        RetryViewHolder(ItemRetryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void onRetryClick(View v) {
            listener.onRetryClick();
        }

        /**
         * Offline always shows the no-internet text. Online, the title is hidden while the adapter
         * list has notification entries besides placeholders, and "no records" is shown otherwise.
         */
        void bindRetry(WeNotification notifications) throws Exception {
            // Online, the title checks only the first entry of the whole list: if it is a real
            // notification the title is hidden, and if it is null or a placeholder "no records" is
            // shown.
            binding.ivRetry.setOnClickListener(this::onRetryClick);
            if (!NetworkUtils.isConnected(context)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(context.getString(R.string.snackbar_internet_unavailable));
            } else {
                WeNotification first = NotificationListAdapter.this.notifications != null && NotificationListAdapter.this.notifications.size() != 0 ? NotificationListAdapter.this.notifications.get(0) : null;
                if (first != null && !first.isLoader() && !first.isRetry()) {
                    binding.tvTitle.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(context.getString(R.string.no_records_found));
                }
            }

        }

    }
}
